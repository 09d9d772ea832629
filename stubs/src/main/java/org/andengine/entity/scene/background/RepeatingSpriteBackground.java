package org.andengine.entity.scene.background;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for AndEngine's RepeatingSpriteBackground (the engine can't be had here): tiles a bitmap over the camera. */
public class RepeatingSpriteBackground extends Background {
    private final Bitmap bitmap;

    /**
     * The width, height and both managers are ignored: tiles fill the size given to draw, unlike
     * AndEngine's constructor-sized sprite.
     */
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
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        canvas.drawRect(0, 0, width, height, paint);
    }
}
