package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureOptions (the engine can't be had here): texture filtering; BILINEAR draws a bitmap filtered. */
public class TextureOptions {
    public static final TextureOptions NEAREST_PREMULTIPLYALPHA = new TextureOptions(false);
    public static final TextureOptions BILINEAR = new TextureOptions(true);

    public final boolean filter;

    private TextureOptions(boolean filter) {
        this.filter = filter;
    }
}
