package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

/** Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (the engine can't be had here): makes regions of asset images under a base path. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String assetBasePath = "";

    public static void setAssetBasePath(String path) {
        assetBasePath = path;
    }

    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String name) {
        // Reads the image now; AndEngine reads it when the atlas loads.
        TextureRegion region = new TextureRegion(
                AssetBitmapTextureAtlasSource.create(context.getAssets(), assetBasePath + name).onLoadBitmap());
        atlas.regions.add(region);
        return region;
    }
}
