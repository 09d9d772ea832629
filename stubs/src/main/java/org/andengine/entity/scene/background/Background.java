package org.andengine.entity.scene.background;

import android.graphics.Canvas;
import android.graphics.Color;

/** Stand-in for AndEngine's Background (the engine can't be had here): fills the camera with a colour. */
public class Background {
    private final int color;

    public Background(float red, float green, float blue) {
        color = Color.rgb((int) (red * 255), (int) (green * 255), (int) (blue * 255));
    }

    public void draw(Canvas canvas, float width, float height) {
        canvas.drawColor(color);
    }
}
