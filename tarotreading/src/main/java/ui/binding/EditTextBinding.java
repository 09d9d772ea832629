/*
 * Pairs a root LinearLayout with a FloatingEditText input field, both final public fields that the
 * constructor sets once.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evnozo.TarotReading.Utils.FloatingEditText;

public final class EditTextBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FloatingEditText inputField;

    public EditTextBinding(@NonNull LinearLayout rootLayout,
            @NonNull FloatingEditText inputField) {
        this.rootLayout = rootLayout;
        this.inputField = inputField;
    }
}
