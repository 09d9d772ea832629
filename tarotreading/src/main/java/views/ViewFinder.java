package views;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id among the children of a parent; null when none has it. */
public class ViewFinder {
    public static View findChildViewById(View parent, int id) {
        // A parent that is not a ViewGroup has no children, so nothing matches. The parent's own
        // id is never checked.
        if (!(parent instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById matches the child itself or any descendant, so the first match in child
            // order wins.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
