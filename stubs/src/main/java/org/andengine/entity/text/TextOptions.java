package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

/** Stand-in for AndEngine's TextOptions (the engine can't be had here): wrapping, width, alignment and leading of a text. */
public class TextOptions {
    final AutoWrap autoWrap;
    final float autoWrapWidth;
    final HorizontalAlign align;
    final float leading;

    public TextOptions(AutoWrap autoWrap, float autoWrapWidth, HorizontalAlign align, float leading) {
        this.autoWrap = autoWrap;
        this.autoWrapWidth = autoWrapWidth;
        this.align = align;
        this.leading = leading;
    }
}
