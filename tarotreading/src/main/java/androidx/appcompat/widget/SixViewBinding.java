package androidx.appcompat.widget;

/**
 * The app's merged six-view screen binding: holds the views a screen looked up, in the order it
 * passes them (callers cast each field to its view type).
 */
public final class SixViewBinding {
    public final Object a, b, c, d, e, f;

    /**
     * Each argument goes to the field of the same letter, so callers must pass views in the order
     * they later read a to f.
     */
    public SixViewBinding(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
