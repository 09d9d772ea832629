/*
 * Holds the two views of the spreads list layout that screens work with, the banner container and
 * the grid RecyclerView, as non-null final fields set once in the constructor.
 */
package layouts;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * Content of the spreads list screen: the banner container and the grid.
 */
public final class ContentBinding {
    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final RecyclerView recyclerView;

    public ContentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerContainer,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleHint) {
        this.bannerContainer = bannerContainer;
        this.recyclerView = recyclerView;
    }
}
