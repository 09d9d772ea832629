package functions;

import android.view.View;
import android.view.ViewParent;

import b1.t_2;

/** Stand-in for the navigation library's two lookup lambdas: a view's parent view, a view's controller. */
public enum ViewFunctions {
    GET_PARENT, GET_NAV_CONTROLLER;

    public Object apply(Object value) {
        View view = (View) value;
        if (this == GET_PARENT) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? parent : null;
        }
        // Reads the view's plain tag, where the library reads a tag keyed by an id.
        return view.getTag() instanceof t_2 ? view.getTag() : null;
    }
}
