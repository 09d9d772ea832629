package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's BaseGameActivity (the engine can't be had here): an Activity that makes
 * its engine from onCreateEngineOptions, sets its content, then calls onCreateResources and
 * onCreateScene and shows that scene; the engine's loop runs while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity {
    protected Engine mEngine;

    public abstract EngineOptions onCreateEngineOptions();

    public abstract void onCreateResources();

    public abstract Scene onCreateScene();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resources and scene are made at once in onCreate; AndEngine waits for its GL surface and
        // passes callbacks.
        mEngine = new Engine(onCreateEngineOptions());
        onSetContentView();
        onCreateResources();
        mEngine.setScene(onCreateScene());
    }

    /** Sets the activity's content; the layout activity sets its layout here. */
    protected void onSetContentView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEngine.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
    }

    public Engine getEngine() {
        return mEngine;
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    public void runOnUpdateThread(Runnable runnable) {
        mEngine.runOnUpdateThread(runnable);
    }
}
