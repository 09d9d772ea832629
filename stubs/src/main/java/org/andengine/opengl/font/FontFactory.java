package org.andengine.opengl.font;

import android.graphics.Typeface;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** Stand-in for AndEngine's FontFactory (the engine can't be had here): makes fonts. */
public class FontFactory {
    public static Font create(FontManager fontManager, TextureManager textureManager, int width, int height,
            TextureOptions options, Typeface typeface, float size, int color) {
        // Ignores the atlas size and options, which AndEngine uses for the font's texture.
        return new Font(typeface, size, color);
    }
}
