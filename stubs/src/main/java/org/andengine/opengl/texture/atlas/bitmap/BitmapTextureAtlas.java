package org.andengine.opengl.texture.atlas.bitmap;

/** Stand-in for AndEngine's BitmapTextureAtlas (the engine can't be had here): an atlas type (regions are whole bitmaps here). */
public class BitmapTextureAtlas {
}
