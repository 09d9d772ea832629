package androidx.activity.result;

/**
 * The app's merged screen binding, the same shape as ui.binding.ReadingBinding: root is the root
 * view, content the content binding (callers cast both).
 */
public final class ScreenBinding {
    public final Object root, content;

    /**
     * Only root and content are kept; toolbar and variant have no effect on the object.
     */
    public ScreenBinding(Object root, Object content, Object toolbar, int variant) {
        this.root = root;
        this.content = content;
    }
}
