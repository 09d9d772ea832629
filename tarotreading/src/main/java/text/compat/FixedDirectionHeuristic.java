/*
 * Heuristic whose fallback direction is a constant set at construction; with a null estimator,
 * isRtl always returns that constant.
 */
package text.compat;

import app.tarot.FirstStrongEstimator;

public final class FixedDirectionHeuristic extends BidiDelegate {
    public final boolean rtlFixed;

    public FixedDirectionHeuristic(FirstStrongEstimator estimator, boolean rtl) {
        super(estimator);
        this.rtlFixed = rtl;
    }

    @Override
    public final boolean defaultRtl() {
        return this.rtlFixed;
    }
}
