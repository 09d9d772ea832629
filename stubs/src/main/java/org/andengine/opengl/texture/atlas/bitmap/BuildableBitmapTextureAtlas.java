package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

/** Stand-in for AndEngine's BuildableBitmapTextureAtlas (the engine can't be had here): its regions hold whole bitmaps; building checks that each was read. */
public class BuildableBitmapTextureAtlas {
    final ArrayList<TextureRegion> regions = new ArrayList<TextureRegion>();

    public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height) {
    }

    /**
     * AndEngine packs the sources here; this only checks each bitmap was read.
     */
    public void build(ITextureAtlasBuilder<?, ?> builder) throws TextureAtlasBuilderException {
        for (TextureRegion region : regions) {
            if (region.getBitmap() == null) {
                throw new TextureAtlasBuilderException("a source could not be read");
            }
        }
    }

    public void load() {
    }
}
