package app.tarot;

import text.compat.DirectionEstimator;

/**
 * The first-strong direction estimator of text/compat: it hands on to CardImageResolver.j, which
 * holds that algorithm.
 */
public final class FirstStrongEstimator implements DirectionEstimator {
    /**
     * The estimator holds no state, so this one instance is shared by all callers.
     */
    public static final FirstStrongEstimator INSTANCE = new FirstStrongEstimator();

    @Override
    public int estimate(CharSequence text, int length) {
        // Text and length are passed on unchanged, so the first-strong rule lives only in the
        // resolver.
        return CardImageResolver.FIRST_INSTANCE.j(text, length);
    }
}
