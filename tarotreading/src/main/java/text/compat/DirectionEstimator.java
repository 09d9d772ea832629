/*
 * Contract that BidiDelegate.isRtl calls to estimate text direction.
 */
package text.compat;

public interface DirectionEstimator {
    int estimate(CharSequence text, int length);
}
