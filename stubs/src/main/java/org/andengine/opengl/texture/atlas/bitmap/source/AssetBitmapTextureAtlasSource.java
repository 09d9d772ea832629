package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import org.andengine.util.debug.Debug;

/** Stand-in for AndEngine's AssetBitmapTextureAtlasSource (the engine can't be had here): a bitmap read from an asset. */
public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
    private final AssetManager assets;
    private final String path;

    private AssetBitmapTextureAtlasSource(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public static AssetBitmapTextureAtlasSource create(AssetManager assets, String path) {
        return new AssetBitmapTextureAtlasSource(assets, path);
    }

    /**
     * This stub takes no Bitmap.Config, unlike AndEngine's onLoadBitmap(Config), and decodes with
     * BitmapFactory's default options.
     */
    @Override
    public Bitmap onLoadBitmap() {
        try (InputStream in = assets.open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Debug.e(e);
            return null;
        }
    }
}
