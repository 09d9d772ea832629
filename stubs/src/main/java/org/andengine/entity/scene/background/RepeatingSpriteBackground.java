package org.andengine.entity.scene.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for AndEngine's RepeatingSpriteBackground (the engine can't be had here): tiles a bitmap over the camera. */
public class RepeatingSpriteBackground extends Background {
    private final Bitmap bitmap;

    public RepeatingSpriteBackground(float width, float height, TextureManager textureManager,
            AssetBitmapTextureAtlasSource source, VertexBufferObjectManager vbom) {
        super(0, 0, 0);
        bitmap = source.onLoadBitmap();
    }

    @Override
    public void draw(Canvas canvas, float width, float height) {
        super.draw(canvas, width, height);
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return;
        }
        for (float y = 0; y < height; y += bitmap.getHeight()) {
            for (float x = 0; x < width; x += bitmap.getWidth()) {
                canvas.drawBitmap(bitmap, x, y, null);
            }
        }
    }
}
