package org.andengine.entity.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.io.FileOutputStream;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;

/**
 * Stand-in for AndEngine's ScreenCapture (the engine can't be had here): attached to a scene, it
 * draws the scene as the engine shows it into a PNG file and calls back.
 */
public class ScreenCapture extends Entity {
    public interface IScreenCaptureCallback {
        void onScreenCaptured(String filePath);

        void onScreenCaptureFailed(String filePath, Exception exception);
    }

    /**
     * Captures at once on the caller's thread; AndEngine waits for its next draw.
     */
    public void capture(int width, int height, String filePath, IScreenCaptureCallback callback) {
        Entity root = this;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        try {
            if (!(root instanceof Scene) || ((Scene) root).getEngine() == null) {
                throw new IllegalStateException("the capture is not attached to a shown scene");
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            ((Scene) root).getEngine().draw(new Canvas(bitmap), width, height);
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            callback.onScreenCaptureFailed(filePath, e);
            return;
        }
        callback.onScreenCaptured(filePath);
    }
}
