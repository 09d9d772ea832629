package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/** Stand-in for AndEngine's Font (the engine can't be had here): a typeface, size and colour, drawn with a Paint. */
public class Font {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Font(Typeface typeface, float size, int color) {
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        paint.setColor(color);
    }

    /**
     * Empty here; AndEngine's load loads the font's texture.
     */
    public void load() {
    }

    /** A copy of the paint, for measuring and drawing a text. */
    public Paint getPaint() {
        return new Paint(paint);
    }

    public float getLineHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        return height > 0 ? height : paint.getTextSize();
    }
}
