package org.andengine.ui.activity;

import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Stand-in for AndEngine's SimpleLayoutGameActivity (the engine can't be had here): its content is
 * the given layout, and the RenderSurfaceView with the given id shows the engine's scene.
 */
public abstract class SimpleLayoutGameActivity extends BaseGameActivity {
    protected RenderSurfaceView mRenderSurfaceView;

    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    @Override
    protected void onSetContentView() {
        setContentView(getLayoutID());
        mRenderSurfaceView = (RenderSurfaceView) findViewById(getRenderSurfaceViewID());
        mRenderSurfaceView.setRenderer(mEngine);
    }
}
