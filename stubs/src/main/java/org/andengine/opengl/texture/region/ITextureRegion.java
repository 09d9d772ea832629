package org.andengine.opengl.texture.region;

import android.graphics.Bitmap;

/** Stand-in for AndEngine's ITextureRegion (the engine can't be had here): a part of a texture that a sprite shows. */
public interface ITextureRegion {
    float getWidth();

    float getHeight();

    Bitmap getBitmap();
}
