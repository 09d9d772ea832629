/*
 * Holds a ThreeCardBinding as its content holder, assigned once in the constructor and exposed as
 * a final field.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ContainerBinding {
    @NonNull
    public final ThreeCardBinding contentHolder;

    public ContainerBinding(@NonNull CoordinatorLayout rootLayout,
            @NonNull ThreeCardBinding contentHolder, int variant) {
        this.contentHolder = contentHolder;
    }
}
