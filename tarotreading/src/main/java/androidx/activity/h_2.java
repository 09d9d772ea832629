package androidx.activity;

import android.view.View;
import android.widget.TextView;
import app.tarot.CardImageResolver;
import java.util.List;
import model.FeatureCard;

/** The app's outlined card-view helpers, and the home screen's feed list helper. */
public final class h_2 {
    /** Shows the card's image. */
    public static void t(CardImageResolver resolver, String card, View view) {
        view.setBackgroundResource(CardImageResolver.getCardDrawable(card));
    }

    /** Shows the card's name. */
    public static void u(CardImageResolver resolver, String card, TextView view) {
        view.setText(CardImageResolver.getCardName(card));
    }

    /** Shows the card's meaning (upright for 1-78, reversed for 79-156). */
    public static void x(CardImageResolver resolver, String card, TextView view) {
        view.setText(CardImageResolver.getCardMeaning(card));
    }

    /** Adds the horoscope feed (its loaded flag key, data key and feed path) to the list. */
    public static void s(String isCategoryKey, String categoryKey, String feedLink, List list) {
        list.add(new FeatureCard(isCategoryKey, categoryKey, feedLink));
    }
}
