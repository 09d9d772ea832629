package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseLinear;

/**
 * Stand-in for AndEngine's CardinalSplineMoveModifier (the engine can't be had here): moves the
 * entity along a cardinal spline through the control points, spending the same time between each
 * two.
 */
public class CardinalSplineMoveModifier extends EntityModifier {
    public static class CardinalSplineMoveModifierConfig {
        final float[] xs, ys;
        final float tension;

        /**
         * Any count is taken here, even fewer than two points; AndEngine's config throws
         * IllegalArgumentException below its minimum control-point count.
         */
        public CardinalSplineMoveModifierConfig(int count, float tension) {
            xs = new float[count];
            ys = new float[count];
            this.tension = tension;
        }

        public void setControlPoint(int index, float x, float y) {
            xs[index] = x;
            ys[index] = y;
        }
    }

    private final CardinalSplineMoveModifierConfig config;
    private final EaseLinear ease;

    public CardinalSplineMoveModifier(float duration, CardinalSplineMoveModifierConfig config,
            IEntityModifierListener listener, EaseLinear ease) {
        super(duration, listener);
        this.config = config;
        this.ease = ease;
    }

    @Override
    protected void onSetValue(IEntity item, float percentage) {
        float[] xs = config.xs, ys = config.ys;
        int last = xs.length - 1;
        if (last < 1) {
            if (last == 0) {
                item.setPosition(xs[0], ys[0]);
            }
            return;
        }
        float t = ease.getPercentage(percentage, 1) * last;
        int i = Math.min(last - 1, (int) t);
        float u = t - i;
        item.setPosition(point(xs, i, u), point(ys, i, u));
    }

    private float point(float[] p, int i, float u) {
        int last = p.length - 1;
        float scale = (1 - config.tension) / 2;
        float m0 = scale * (p[Math.min(last, i + 1)] - p[Math.max(0, i - 1)]);
        float m1 = scale * (p[Math.min(last, i + 2)] - p[i]);
        float u2 = u * u, u3 = u2 * u;
        return (2 * u3 - 3 * u2 + 1) * p[i] + (u3 - 2 * u2 + u) * m0 + (-2 * u3 + 3 * u2) * p[i + 1] + (u3 - u2) * m1;
    }
}
