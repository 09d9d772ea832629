/*
 * Walks the card meanings flow under Robolectric: from the home screen to the meanings menu, into
 * the major and minor arcana lists, and onto a card's description screen. Along the way it checks
 * titles, drawables, meaning text and back navigation. A third test opens a description directly
 * by cardIndex and checks the copy and share actions. The helpers click a view, let the main
 * looper run, and take the intent that the click started; each later screen is built from that
 * intent.
 */
package com.evnozo.TarotReading.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.application.TarotApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.HoroscopeFeedServer;

@RunWith(RobolectricTestRunner.class)
public class CardMeaningsTest {
    /**
     * Returns and consumes the next started intent, or null if the click started nothing.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static TarotCardDescriptionActivity openCard(Activity list, int position) {
        // Idling first lets the list lay out; findViewHolderForAdapterPosition returns null for a
        // position that has no bound view holder.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = list.findViewById(R.id.arcana_recycler);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(TarotCardDescriptionActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int imageOf(Activity activity, int id) {
        // Reads back the resource id the view's background drawable was created from, so tests can
        // compare it with R.drawable constants.
        return shadowOf(((ImageView) activity.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void majorArcanaCardShowsItsNameImagesAndMeanings() throws Exception {
        // The home refreshes the horoscope feeds on start: from the stand-in, within onCreate.
        HoroscopeFeedServer feeds = new HoroscopeFeedServer(0);
        feeds.start();
        TarotApplication.feedUrl = feeds.url();
        // Makes AsyncTask work run inline on the calling thread; this is what lets
        // HoroscopeFeedServer be stopped as soon as setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FoldableNewHomeActivity home = Robolectric.buildActivity(FoldableNewHomeActivity.class).setup().get();
        feeds.stop();
        // Calls openDetails for every row whose screen is TarotCardMeaning, before clicking the
        // button that the next assertion expects to open the meanings menu.
        for (FoldableNewHomeActivity.HomeRow row : home.rows) {
            if (row.screen == TarotCardMeaning.class) home.openDetails(home.detailImageView, row);
        }
        home.openCardButton.performClick();
        Intent meanings = shadowOf(home).getNextStartedActivity();
        assertEquals(TarotCardMeaning.class.getName(), meanings.getComponent().getClassName());
        TarotCardMeaning menu = Robolectric.buildActivity(TarotCardMeaning.class, meanings).setup().get();
        MajorArcana list = Robolectric.buildActivity(MajorArcana.class, click(menu, R.id.major_arcana)).setup().get();
        assertEquals(22, list.arcanaRecycler.getAdapter().getItemCount());

        TarotCardDescriptionActivity card = openCard(list, 2);
        // Adapter positions start at 0 and card indexes at 1, so position 2 gives index 3, The
        // High Priestess.
        assertEquals(3, card.cardIndex);
        assertEquals("The High Priestess", text(card, R.id.card_title));
        assertEquals("Reverse The High Priestess", text(card, R.id.reverse_card_title));
        assertEquals(R.drawable.the_high_priestess, imageOf(card, R.id.card_image));
        // The upright and reversed views show the same drawable; only their titles and texts
        // differ.
        assertEquals(R.drawable.the_high_priestess, imageOf(card, R.id.reverse_card_image));
        assertTrue(text(card, R.id.card_description).startsWith("The High Priestess stands for intuition"));
        assertTrue(text(card, R.id.reverse_card_description).startsWith("Reversed, The High Priestess warns"));

        // Each back press must leave the current screen finishing.
        card.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(card.isFinishing());
        menu.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void minorSuitListsItsFourteenCardsAndOpensOne() {
        TarotCardMeaning menu = Robolectric.buildActivity(TarotCardMeaning.class).setup().get();
        MinorCardsList suits = Robolectric.buildActivity(MinorCardsList.class, click(menu, R.id.minor_arcana)).setup().get();
        // The cups suit is chosen inside MinorCardsList itself, and its recycler then holds 14
        // cards.
        suits.findViewById(R.id.suits_of_cups).performClick();
        assertEquals(14, ((RecyclerView) suits.findViewById(R.id.arcana_recycler)).getAdapter().getItemCount());

        TarotCardDescriptionActivity card = openCard(suits, 1);
        // Cups take ids 37 to 50, so adapter position 1 gives 37 + 1 = 38, the Two of Cups.
        assertEquals(38, card.cardIndex);
        assertEquals("Two of Cups", text(card, R.id.card_title));
        assertEquals(R.drawable.two_of_cups, imageOf(card, R.id.card_image));
        assertTrue(text(card, R.id.card_description).startsWith("The Two of Cups stands for partnership"));
        assertTrue(text(card, R.id.reverse_card_description).startsWith("Reversed, the Two of Cups warns"));

        suits.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(suits.isFinishing());
    }

    @Test
    public void copyAndShareSendAShortMeaningWhole() {
        Intent intent = new Intent().putExtra("cardIndex", 14);
        TarotCardDescriptionActivity card = Robolectric.buildActivity(TarotCardDescriptionActivity.class, intent).setup().get();
        String upright = text(card, R.id.card_description);
        // The whole upright text is expected before the six dots, so the test relies on a meaning
        // shorter than this length.
        assertTrue(upright.length() < 300);

        card.findViewById(R.id.copy_button_fab).performClick();
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text must start with the card name, a blank line, the full upright meaning
        // and six dots.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Death\n\n" + upright + "......"));

        card.findViewById(R.id.reverse_share_button_fab).performClick();
        // The reverse share button starts a chooser that wraps an ACTION_SEND intent, whose text
        // follows the copy format but uses the reversed title and meaning.
        Intent chooser = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Reverse Death\n\n" + text(card, R.id.reverse_card_description) + "......"));
    }
}
