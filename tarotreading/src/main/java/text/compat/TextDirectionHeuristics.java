/*
 * Shared heuristic instances: LTR and RTL have no estimator, so they return their fixed direction,
 * while LOCALE_LTR and LOCALE_RTL use FirstStrongEstimator.INSTANCE and only fall back to it.
 */
package text.compat;

import app.tarot.FirstStrongEstimator;

public abstract class TextDirectionHeuristics {
    public static final FixedDirectionHeuristic LOCALE_LTR;
    public static final FixedDirectionHeuristic LOCALE_RTL;
    public static final FixedDirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);
    public static final FixedDirectionHeuristic RTL = new FixedDirectionHeuristic(null, true);

    static {
        FirstStrongEstimator directionEstimator = FirstStrongEstimator.INSTANCE;
        LOCALE_LTR = new FixedDirectionHeuristic(directionEstimator, false);
        LOCALE_RTL = new FixedDirectionHeuristic(directionEstimator, true);
    }
}
