package org.andengine.opengl.texture.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/** Stand-in for AndEngine's BitmapTexture (the engine can't be had here): reads its stream into a bitmap, which gives its size. */
public class BitmapTexture implements ITexture {
    private final Bitmap bitmap;

    /**
     * This stub decodes the whole image here, while AndEngine's constructor reads only its bounds
     * and decodes on loading.
     */
    public BitmapTexture(TextureManager textureManager, IInputStreamOpener opener) throws IOException {
        InputStream in = opener.open();
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("not an image");
        }
    }

    @Override
    public void load() {
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }
}
