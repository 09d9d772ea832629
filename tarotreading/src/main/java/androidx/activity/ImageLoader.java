/*
 * Four static aliases that forward to CardViews. setCardImage and loadCardImage both set the
 * card's drawable as the view's background, while showCardName and setCardName both set the card's
 * name as text. The resolver argument is passed through unchanged.
 */
package androidx.activity;

import android.view.View;
import android.widget.TextView;
import app.tarot.CardImageResolver;

/** The card-view helpers under the names some screens call them by (see CardViews). */
public final class ImageLoader {
    public static void setCardImage(CardImageResolver resolver, String card, View view) {
        CardViews.showCardImage(resolver, card, view);
    }

    public static void loadCardImage(CardImageResolver resolver, String card, View view) {
        CardViews.showCardImage(resolver, card, view);
    }

    public static void showCardName(CardImageResolver resolver, String card, TextView view) {
        CardViews.showCardName(resolver, card, view);
    }

    public static void setCardName(CardImageResolver resolver, String card, TextView view) {
        CardViews.showCardName(resolver, card, view);
    }
}
