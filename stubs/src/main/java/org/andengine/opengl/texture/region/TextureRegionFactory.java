package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** Stand-in for AndEngine's TextureRegionFactory (the engine can't be had here): makes a region of a whole texture. */
public class TextureRegionFactory {
    public static TextureRegion extractFromTexture(ITexture texture) {
        return new TextureRegion(texture.getBitmap());
    }
}
