package org.andengine.entity.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.ArrayList;
import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

/**
 * Stand-in for AndEngine's Text (the engine can't be had here): lines of text in a font, wrapped
 * letter by letter at the options' width, aligned and spaced by the leading; its size is that of
 * the lines.
 */
public class Text extends Entity {
    private final Font font;
    private final TextOptions options;
    private CharSequence text;
    private float leading;
    private final ArrayList<String> lines = new ArrayList<String>();

    public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vbom) {
        this(x, y, font, text, text.length(), new TextOptions(AutoWrap.NONE, 0, HorizontalAlign.LEFT, 0), vbom);
    }

    /**
     * maxChars and the buffer manager are ignored, so longer text is laid out here; AndEngine
     * throws OutOfCharactersException instead.
     */
    public Text(float x, float y, Font font, CharSequence text, int maxChars, TextOptions options, VertexBufferObjectManager vbom) {
        setPosition(x, y);
        this.font = font;
        this.options = options;
        this.leading = options.leading;
        setText(text);
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        layout();
    }

    public void setLeading(float leading) {
        this.leading = leading;
        layout();
    }

    private void layout() {
        Paint paint = font.getPaint();
        lines.clear();
        float width = 0;
        for (String paragraph : text.toString().split("\n", -1)) {
            String line = paragraph;
            // WORDS wraps letter by letter here, just like LETTERS; AndEngine breaks WORDS text
            // only between words.
            if (options.autoWrap != AutoWrap.NONE && options.autoWrapWidth > 0) {
                int start = 0;
                for (int end = 1; end <= paragraph.length(); end++) {
                    if (end - start > 1 && paint.measureText(paragraph, start, end) > options.autoWrapWidth) {
                        lines.add(paragraph.substring(start, end - 1));
                        width = Math.max(width, paint.measureText(paragraph, start, end - 1));
                        start = end - 1;
                    }
                }
                line = paragraph.substring(start);
            }
            lines.add(line);
            width = Math.max(width, paint.measureText(line));
        }
        if (options.autoWrap != AutoWrap.NONE && options.autoWrapWidth > 0) {
            width = options.autoWrapWidth;
        }
        setSize(width, lines.size() * font.getLineHeight() + (lines.size() - 1) * leading);
    }

    @Override
    protected void drawSelf(Canvas canvas, int alpha) {
        Paint paint = font.getPaint();
        paint.setAlpha(alpha * paint.getAlpha() / 255);
        float lineHeight = font.getLineHeight();
        float baseline = -paint.getFontMetrics().ascent;
        for (int i = 0; i < lines.size(); i++) {
            float lineWidth = paint.measureText(lines.get(i));
            float left = options.align == HorizontalAlign.CENTER ? (getWidth() - lineWidth) / 2
                    : options.align == HorizontalAlign.RIGHT ? getWidth() - lineWidth : 0;
            canvas.drawText(lines.get(i), left, baseline + i * (lineHeight + leading), paint);
        }
    }
}
