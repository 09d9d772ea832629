package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's RatioResolutionPolicy (the engine can't be had here): keeps the camera's aspect ratio; the surface view draws the camera scaled to its own size. */
public class RatioResolutionPolicy {
    private final float ratio;

    public RatioResolutionPolicy(float width, float height) {
        this.ratio = width / height;
    }

    public float getRatio() {
        return ratio;
    }
}
