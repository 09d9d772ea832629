package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/** Stand-in for AndEngine's EngineOptions (the engine can't be had here): the camera and settings an engine is made with. */
public class EngineOptions {
    private final boolean fullscreen;
    private final ScreenOrientation orientation;
    private final RatioResolutionPolicy resolutionPolicy;
    private final Camera camera;

    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, RatioResolutionPolicy resolutionPolicy, Camera camera) {
        this.fullscreen = fullscreen;
        this.orientation = orientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public ScreenOrientation getScreenOrientation() {
        return orientation;
    }

    public Camera getCamera() {
        return camera;
    }
}
