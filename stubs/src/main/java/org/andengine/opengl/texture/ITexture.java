package org.andengine.opengl.texture;

import android.graphics.Bitmap;

/** Stand-in for AndEngine's ITexture (the engine can't be had here): a texture, held as a bitmap. */
public interface ITexture {
    void load();

    int getWidth();

    int getHeight();

    Bitmap getBitmap();
}
