package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

/** Stand-in for AndEngine's IBitmapTextureAtlasSource (the engine can't be had here): where an atlas' bitmap comes from. */
public interface IBitmapTextureAtlasSource {
    Bitmap onLoadBitmap();
}
