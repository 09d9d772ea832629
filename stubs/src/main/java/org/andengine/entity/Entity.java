package org.andengine.entity;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for AndEngine's Entity and shape (the engine can't be had here): a node of the scene
 * tree with position (relative to its parent), size, rotation about its centre, alpha, visibility,
 * z-index, tag, children and entity modifiers, which the engine's update advances. contains and
 * collidesWith work in scene coordinates on the unrotated bounds and, as in the engine, ignore
 * visibility. Drawing is plain Canvas drawing.
 */
public class Entity implements IEntity {
    private float x, y, width, height, rotation, alpha = 1;
    /** As in the engine, rotation turns about the centre of the size the entity was made with. */
    private float rotationCenterX, rotationCenterY;
    private boolean visible = true;
    private int zIndex, tag;
    private Entity parent;
    private final ArrayList<Entity> children = new ArrayList<Entity>();
    private final ArrayList<IEntityModifier> modifiers = new ArrayList<IEntityModifier>();

    public Entity() {
    }

    public Entity(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        rotationCenterX = width / 2;
        rotationCenterY = height / 2;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public void setX(float x) { this.x = x; }

    public void setY(float y) { this.y = y; }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getRotation() { return rotation; }

    public void setRotation(float rotation) { this.rotation = rotation; }

    public float getAlpha() { return alpha; }

    public void setAlpha(float alpha) { this.alpha = alpha; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public int getZIndex() { return zIndex; }

    public void setZIndex(int zIndex) { this.zIndex = zIndex; }

    public int getTag() { return tag; }

    public void setTag(int tag) { this.tag = tag; }

    public Entity getParent() { return parent; }

    public int getChildCount() { return children.size(); }

    public Entity getChildByIndex(int index) { return children.get(index); }

    public void attachChild(Entity child) {
        if (child.parent != null) {
            throw new IllegalStateException("the entity already has a parent");
        }
        child.parent = this;
        children.add(child);
    }

    public boolean detachChild(Entity child) {
        if (children.remove(child)) {
            child.parent = null;
            return true;
        }
        return false;
    }

    public boolean detachSelf() {
        return parent != null && parent.detachChild(this);
    }

    /** Sorts the children by z-index; equal ones keep their order. */
    public void sortChildren() {
        Collections.sort(children, new Comparator<Entity>() {
            @Override
            public int compare(Entity a, Entity b) {
                return Integer.compare(a.zIndex, b.zIndex);
            }
        });
    }

    public void registerEntityModifier(IEntityModifier modifier) {
        modifiers.add(modifier);
    }

    public void clearEntityModifiers() {
        modifiers.clear();
    }

    /** Advances the modifiers (dropping the finished ones), then the children. */
    public void onUpdate(float seconds) {
        for (IEntityModifier modifier : new ArrayList<IEntityModifier>(modifiers)) {
            if (modifiers.contains(modifier)) {
                modifier.onUpdate(seconds, this);
                if (modifier.isFinished()) {
                    modifiers.remove(modifier);
                }
            }
        }
        for (Entity child : new ArrayList<Entity>(children)) {
            child.onUpdate(seconds);
        }
    }

    /**
     * Adds up the parents' offsets only, where the engine also applies their rotation and scale.
     */
    public float getSceneX() {
        return parent == null ? x : parent.getSceneX() + x;
    }

    public float getSceneY() {
        return parent == null ? y : parent.getSceneY() + y;
    }

    public boolean contains(float sceneX, float sceneY) {
        float left = getSceneX(), top = getSceneY();
        return sceneX >= left && sceneX <= left + width && sceneY >= top && sceneY <= top + height;
    }

    public boolean collidesWith(Entity other) {
        float left = getSceneX(), top = getSceneY(), otherLeft = other.getSceneX(), otherTop = other.getSceneY();
        return left <= otherLeft + other.width && otherLeft <= left + width
                && top <= otherTop + other.height && otherTop <= top + height;
    }

    /** Draws this entity (if visible) and its children, in the parent's coordinates. */
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        canvas.save();
        canvas.translate(x, y);
        canvas.save();
        canvas.rotate(rotation, rotationCenterX, rotationCenterY);
        drawSelf(canvas, Math.max(0, Math.min(255, (int) (alpha * 255))));
        canvas.restore();
        for (Entity child : new ArrayList<Entity>(children)) {
            child.draw(canvas);
        }
        canvas.restore();
    }

    /** Draws the entity itself at (0,0) with the given alpha (0..255); a plain entity draws nothing. */
    protected void drawSelf(Canvas canvas, int alpha) {
    }
}
