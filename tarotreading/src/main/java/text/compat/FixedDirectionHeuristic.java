package text.compat;

import app.tarot.l_2;

/**
 * Heuristic whose fallback direction is fixed at construction. rtl set to true means
 * right-to-left.
 */
public final class FixedDirectionHeuristic extends BidiDelegate {
    public final boolean rtlFixed;

    public FixedDirectionHeuristic(l_2 estimator, boolean rtl) {
        super(estimator);
        this.rtlFixed = rtl;
    }

    @Override
    public final boolean defaultRtl() {
        return this.rtlFixed;
    }
}
