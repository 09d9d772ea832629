package org.andengine.util.modifier.ease;

/** Stand-in for AndEngine's EaseLinear (the engine can't be had here): the linear easing of a modifier. */
public class EaseLinear {
    private static final EaseLinear INSTANCE = new EaseLinear();

    public static EaseLinear getInstance() {
        return INSTANCE;
    }

    public float getPercentage(float elapsed, float duration) {
        // A duration of zero or less gives 1 here; AndEngine divides without this check.
        return duration <= 0 ? 1 : elapsed / duration;
    }
}
