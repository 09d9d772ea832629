package org.andengine.engine;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Stand-in for AndEngine's Engine (the engine can't be had here). While started, its update loop
 * runs on the main looper about 60 times a second: each tick runs the runnables queued with
 * runOnUpdateThread, the update handlers, then the scene's entity modifiers for the seconds
 * elapsed (by SystemClock, so a test can drive it with Robolectric's clock), and redraws the
 * surface view. Touches reach the scene in camera coordinates.
 */
public class Engine {
    private static final long FRAME_MILLIS = 16;

    private final EngineOptions options;
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
    private final ArrayList<Runnable> updateRunnables = new ArrayList<Runnable>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Scene scene;
    private RenderSurfaceView view;
    private boolean running;
    private long lastTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            float seconds = (now - lastTick) / 1000f;
            lastTick = now;
            onUpdate(seconds);
            if (running) {
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public Engine(EngineOptions options) {
        this.options = options;
    }

    public EngineOptions getEngineOptions() {
        return options;
    }

    public Camera getCamera() {
        return options.getCamera();
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
        if (scene != null) {
            scene.setEngine(this);
        }
    }

    public void setRenderSurfaceView(RenderSurfaceView view) {
        this.view = view;
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public void runOnUpdateThread(Runnable runnable) {
        // Not synchronized, unlike the engine's queue, so call it only from the main thread, where
        // the tick also runs.
        updateRunnables.add(runnable);
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (!running) {
            running = true;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, FRAME_MILLIS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** One tick of the update loop. */
    public void onUpdate(float seconds) {
        ArrayList<Runnable> runnables = new ArrayList<Runnable>(updateRunnables);
        updateRunnables.clear();
        for (Runnable runnable : runnables) {
            runnable.run();
        }
        for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(updateHandlers)) {
            updateHandler.onUpdate(seconds);
        }
        if (scene != null) {
            scene.onUpdate(seconds);
        }
        if (view != null) {
            view.invalidate();
        }
    }

    /** Gives a touch at camera coordinates to the scene. */
    public boolean onTouch(float x, float y, int action) {
        return scene != null && scene.onSceneTouchEvent(TouchEvent.obtain(x, y, action));
    }

    /** Draws the camera's view of the scene scaled to width x height pixels. */
    public void draw(Canvas canvas, int width, int height) {
        if (scene == null) {
            return;
        }
        Camera camera = getCamera();
        canvas.save();
        canvas.scale(width / camera.getWidth(), height / camera.getHeight());
        canvas.translate(-camera.getXMin(), -camera.getYMin());
        scene.drawScene(canvas, camera.getWidth(), camera.getHeight());
        canvas.restore();
    }
}
