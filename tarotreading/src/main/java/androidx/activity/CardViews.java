package androidx.activity;

import android.view.View;
import android.widget.TextView;
import app.tarot.CardImageResolver;
import java.util.List;
import model.FeatureCard;

/** The app's outlined card-view helpers, and the home screen's feed list helper. */
public final class CardViews {
    /** Shows the card's image. */
    public static void showCardImage(CardImageResolver resolver, String card, View view) {
        // getCardDrawable maps the card string to a drawable id, and that drawable replaces the
        // view's background.
        view.setBackgroundResource(CardImageResolver.getCardDrawable(card));
    }

    /** Shows the card's name. */
    public static void showCardName(CardImageResolver resolver, String card, TextView view) {
        // The name comes from the static lookup on CardImageResolver for the given card string.
        view.setText(CardImageResolver.getCardName(card));
    }

    /** Shows the card's meaning (upright for 1-78, reversed for 79-156). */
    public static void showCardMeaning(CardImageResolver resolver, String card, TextView view) {
        view.setText(CardImageResolver.getCardMeaning(card));
    }

    /** Adds the horoscope feed (its loaded flag key, data key and feed path) to the list. */
    public static void addFeed(String isCategoryKey, String categoryKey, String feedLink, List list) {
        // The three strings are passed to FeatureCard as given and in this order. The list is raw,
        // so nothing checks what else it holds.
        list.add(new FeatureCard(isCategoryKey, categoryKey, feedLink));
    }
}
