package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's ButtonSprite (the engine can't be had here): shows its normal, pressed
 * or disabled region; a press and a release on it while enabled calls the click listener.
 */
public class ButtonSprite extends Sprite {
    public interface OnClickListener {
        void onClick(ButtonSprite button, float localX, float localY);
    }

    private final ITextureRegion normal, pressed, disabled;
    private final OnClickListener listener;
    private boolean enabled = true, down;

    public ButtonSprite(float x, float y, ITextureRegion normal, ITextureRegion pressed, ITextureRegion disabled,
            VertexBufferObjectManager vbom, OnClickListener listener) {
        super(x, y, normal, vbom);
        this.normal = normal;
        this.pressed = pressed;
        this.disabled = disabled;
        this.listener = listener;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        down = false;
        setTextureRegion(enabled ? normal : disabled);
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        if (!enabled) {
            return true;
        }
        // A touch moving off stays pressed here; AndEngine returns it to normal once the touch
        // leaves.
        if (event.getAction() == TouchEvent.ACTION_DOWN) {
            down = true;
            setTextureRegion(pressed);
        } else if (event.getAction() == TouchEvent.ACTION_UP || event.getAction() == TouchEvent.ACTION_CANCEL) {
            boolean click = down && event.getAction() == TouchEvent.ACTION_UP
                    && localX >= 0 && localY >= 0 && localX <= getWidth() && localY <= getHeight();
            down = false;
            setTextureRegion(normal);
            if (click && listener != null) {
                listener.onClick(this, localX, localY);
            }
        }
        return true;
    }
}
