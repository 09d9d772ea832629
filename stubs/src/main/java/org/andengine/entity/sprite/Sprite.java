package org.andengine.entity.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.vbo.ISpriteVertexBufferObject;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.DrawType;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's Sprite (the engine can't be had here): draws its texture region's
 * bitmap stretched to its size (grey if there is none); as a touch area it handles no touch unless
 * a subclass does.
 */
public class Sprite extends Entity {
    private ITextureRegion region;

    public Sprite(float x, float y, ITextureRegion region, VertexBufferObjectManager vbom) {
        this(x, y, region.getWidth(), region.getHeight(), region, vbom, DrawType.STATIC);
    }

    /**
     * vbom and drawType are ignored here; in AndEngine they set up the sprite's vertex buffer.
     */
    public Sprite(float x, float y, float width, float height, ITextureRegion region, VertexBufferObjectManager vbom, DrawType drawType) {
        super(x, y, width, height);
        this.region = region;
    }

    public Sprite(float x, float y, float width, float height, ITextureRegion region, ISpriteVertexBufferObject vbo) {
        super(x, y, width, height);
        this.region = region;
    }

    public ITextureRegion getTextureRegion() {
        return region;
    }

    void setTextureRegion(ITextureRegion region) {
        this.region = region;
    }

    /** Called by the scene for a touch inside this registered touch area; true when handled. */
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        return false;
    }

    @Override
    protected void drawSelf(Canvas canvas, int alpha) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        Bitmap bitmap = region == null ? null : region.getBitmap();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, getWidth(), getHeight()), paint);
        } else {
            paint.setColor(Color.GRAY);
            paint.setAlpha(alpha);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }
}
