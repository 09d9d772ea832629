package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureManager (the engine can't be had here): textures are plain bitmaps here, so there is nothing to manage. */
public class TextureManager {
}
