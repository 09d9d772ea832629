/*
 * Base class for direction heuristics, holding one delegate object that is a j1_2 or a
 * FirstStrongEstimator, depending on the constructor used. The accessor methods return fields
 * through a cast to j1_2. isRtl casts the same field to DirectionEstimator, and when that is null
 * or its estimate is unclear it asks the subclass's defaultRtl.
 */
package text.compat;

import android.content.Context;

import c3.e1_2;
import c3.f0_2;
import c3.h0_2;
import c3.j1_2;
import c3.r0_2;
import c3.s1_2;
import c3.w3_2;

import com.google.android.gms.internal.measurement.y4_2;

import app.tarot.FirstStrongEstimator;

public abstract class BidiDelegate implements s1_2 {
    public final Object delegate;

    public BidiDelegate(j1_2 components) {
        y4_2.o(components);
        this.delegate = components;
    }

    @Override
    public final Context a() {
        return ((j1_2) this.delegate).p;
    }

    @Override
    public final g2.b_2 c() {
        return ((j1_2) this.delegate).u;
    }

    public final boolean isRtl(CharSequence str, int length) {
        int result;
        // Rejects a null string, a negative length or a length past the end; for "abc", lengths 0
        // to 3 pass and 4 throws.
        if (str == null || length < 0 || str.length() - length < 0) {
            throw new IllegalArgumentException();
        }
        // A null delegate casts to null, as with the instances built with no estimator, so the
        // fixed default is returned without estimating.
        DirectionEstimator directionEstimator = (DirectionEstimator) this.delegate;
        if (directionEstimator == null) {
            return defaultRtl();
        }
        // an estimate of 0 means right-to-left, 1 left-to-right; anything else falls back to the default
        result = directionEstimator.estimate(str, length);
        if (result != 0) {
            return result != 1 ? defaultRtl() : false;
        }
        return true;
    }

    public final c3.e_2 getSettings() {
        return ((j1_2) this.delegate).v;
    }

    @Override
    public final h0_2 f() {
        h0_2 x = ((j1_2) this.delegate).x;
        j1_2.i(x);
        return x;
    }

    @Override
    public final e1_2 g() {
        e1_2 y = ((j1_2) this.delegate).y;
        j1_2.i(y);
        return y;
    }

    @Override
    public final s2.a_2 h() {
        return ((j1_2) this.delegate).C;
    }

    public final f0_2 getTransport() {
        return ((j1_2) this.delegate).B;
    }

    public final r0_2 getTracker() {
        r0_2 w = ((j1_2) this.delegate).w;
        j1_2.e(w);
        return w;
    }

    public final w3_2 getExecutor() {
        w3_2 a = ((j1_2) this.delegate).A;
        j1_2.e(a);
        return a;
    }

    public void release() {
        e1_2 y = ((j1_2) this.delegate).y;
        j1_2.i(y);
        y.m();
    }

    /**
     * Accepts null, which makes isRtl skip estimation and return defaultRtl.
     */
    public BidiDelegate(FirstStrongEstimator directionEstimator) {
        this.delegate = directionEstimator;
    }

    public abstract boolean defaultRtl();
}
