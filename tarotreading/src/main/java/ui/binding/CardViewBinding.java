/*
 * Holds three views of a single-card screen: a root LinearLayout, the card back ImageView and the
 * card name TextView, each set once by the constructor.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class CardViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView cardBackImage;

    @NonNull
    public final TextView cardNameText;

    /**
     * Both single-card factories in ReadingBinding pass banner_container as rootLayout.
     */
    public CardViewBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView cardBackImage,
            @NonNull TextView cardNameText) {
        this.rootLayout = rootLayout;
        this.cardBackImage = cardBackImage;
        this.cardNameText = cardNameText;
    }
}
