package org.andengine.entity.primitive;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for AndEngine's Rectangle (the engine can't be had here): a rectangle filled white by default. */
public class Rectangle extends Entity {
    private int color = Color.WHITE;

    /**
     * The buffer manager is ignored; AndEngine builds the rectangle's GPU buffer with it.
     */
    public Rectangle(float x, float y, float width, float height, VertexBufferObjectManager vbom) {
        super(x, y, width, height);
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    protected void drawSelf(Canvas canvas, int alpha) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAlpha(alpha * Color.alpha(color) / 255);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
