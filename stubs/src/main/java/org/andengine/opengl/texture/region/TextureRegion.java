package org.andengine.opengl.texture.region;

import android.graphics.Bitmap;

/** Stand-in for AndEngine's TextureRegion (the engine can't be had here): a whole bitmap (the atlas packing is not needed on a Canvas). */
public class TextureRegion implements ITextureRegion {
    private final Bitmap bitmap;

    public TextureRegion(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public float getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    public float getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }
}
