package androidx.activity.result;

/**
 * The app's merged screen binding under its obfuscated name, the same shape as
 * ui.binding.ReadingBinding: q is the root view, r the content binding (callers cast both).
 */
public final class d_2 {
    public final Object q, r;

    public d_2(Object root, Object content, Object toolbar, int variant) {
        this.q = root;
        this.r = content;
    }
}
