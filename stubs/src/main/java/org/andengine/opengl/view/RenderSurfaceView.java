package org.andengine.opengl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;

/**
 * Stand-in for AndEngine's RenderSurfaceView (the engine can't be had here): a plain View that
 * draws the engine's scene scaled to its size and gives its touches to the scene in camera
 * coordinates.
 */
public class RenderSurfaceView extends View {
    private Engine engine;

    public RenderSurfaceView(Context context) {
        super(context);
    }

    public RenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes only the engine; AndEngine's setRenderer also takes a renderer listener.
     */
    public void setRenderer(Engine engine) {
        this.engine = engine;
        engine.setRenderSurfaceView(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (engine == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        Camera camera = engine.getCamera();
        engine.onTouch(camera.getXMin() + event.getX() * camera.getWidth() / getWidth(),
                camera.getYMin() + event.getY() * camera.getHeight() / getHeight(), event.getActionMasked());
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (engine != null && getWidth() > 0 && getHeight() > 0) {
            engine.draw(canvas, getWidth(), getHeight());
        }
    }
}
