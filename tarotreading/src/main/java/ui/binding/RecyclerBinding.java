/*
 * Pairs a root LinearLayout with a RecyclerView, both final and set once by either constructor.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Same fields as the other constructor with the arguments swapped; Java picks the constructor
     * from the argument types, so either order compiles and yields the same binding.
     */
    public RecyclerBinding(@NonNull RecyclerView recyclerView,
            @NonNull LinearLayout rootLayout) {
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
