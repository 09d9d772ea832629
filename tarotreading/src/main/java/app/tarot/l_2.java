package app.tarot;

import text.compat.DirectionEstimator;

/**
 * The first-strong direction estimator of text/compat, under its obfuscated name: it hands on to
 * CardImageResolver.j, which holds that algorithm.
 */
public final class l_2 implements DirectionEstimator {
    public static final l_2 u = new l_2();

    @Override
    public int estimate(CharSequence text, int length) {
        return CardImageResolver.FIRST_INSTANCE.j(text, length);
    }
}
