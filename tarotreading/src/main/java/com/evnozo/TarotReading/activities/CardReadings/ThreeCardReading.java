/*
 * Runs a three-card reading for the question carried in the "question" extra. onCreate draws the
 * past, present and future cards in that order from one CardDeck and puts each card's image on its
 * view. Each flip method plays the shared flip animation once, sets its flag and shows that card's
 * name. cardsDescription needs all three flags and a connection before it hands the question and
 * the three card values to ThreeCardsDescription in one Bundle.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.CardViews;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressHandler;

import app.tarot.CardImageResolver;

import base.BaseActivity;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import deck.CardDeck;

import network.CardDescriptions;

import picker.CardPicker;

/**
 * Three-card reading of the asked question: past, present and future cards, each flipped on its
 * own; the description opens once all three are revealed.
 */
public class ThreeCardReading extends BaseActivity {
    public ImageView pastCardsBackImage, pastCardFrontImage;
    public ImageView presentCardBackImage, presentCardFrontImage;
    public ImageView futureCardBackImage, futureCardImageFront;
    public TextView pastCardName, presentCardName, futureCardName;
    public AdView adview;

    /**
     * question is null when the launching intent had no "question" extra, and it is passed on
     * unchanged.
     */
    public String question, pastCard, presentCard, futureCard;
    /**
     * Each flag is set only by its own flip method and never cleared here, so the cards open
     * independently and in any order.
     */
    public boolean pastFlipped = false, presentFlipped = false, futureFlipped = false;
    public CardImageResolver cardImages;
    public CardDescriptions networkHelper;
    public final BackPressHandler backCallback = new BackPressHandler(22, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_card_reading_main);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Three Card Reading");
        networkHelper = new CardDescriptions(this);
        cardImages = new CardImageResolver();
        question = getIntent().getStringExtra("question");
        CardDeck deck = new CardDeck(this);
        // All three draws use one deck instance, one after another, in past, present, future
        // order.
        pastCard = CardPicker.drawCard(deck);
        presentCard = CardPicker.drawCard(deck);
        futureCard = CardPicker.drawCard(deck);
        CardViews.showCardImage(cardImages, pastCard, pastCardsBackImage);
        CardViews.showCardImage(cardImages, presentCard, presentCardBackImage);
        CardViews.showCardImage(cardImages, futureCard, futureCardBackImage);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    public void flipCardPast(View view) {
        // The guard makes repeat taps do nothing, so the animation never replays on an open card.
        if (!pastFlipped) {
            flip(pastCardFrontImage, pastCardsBackImage);
            pastFlipped = true;
            CardViews.showCardName(cardImages, pastCard, pastCardName);
        }
    }

    public void flipCardPresent(View view) {
        if (!presentFlipped) {
            flip(presentCardFrontImage, presentCardBackImage);
            presentFlipped = true;
            CardViews.showCardName(cardImages, presentCard, presentCardName);
        }
    }

    public void flipCardFuture(View view) {
        if (!futureFlipped) {
            flip(futureCardImageFront, futureCardBackImage);
            futureFlipped = true;
            CardViews.showCardName(cardImages, futureCard, futureCardName);
        }
    }

    /**
     * Both animators start together: out turns the first view away while in turns the second into
     * place, so the flip runs as one motion. Each call inflates fresh animators, so cards flipped
     * close together do not share one.
     */
    private void flip(View front, View back) {
        AnimatorSet out = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        AnimatorSet in = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        out.setTarget(front);
        in.setTarget(back);
        out.start();
        in.start();
    }

    /**
     * Opens the three cards' description with the question once all three cards are open.
     */
    public void cardsDescription() {
        // Checked in past, present, future order, so only the first closed card is named. With
        // past and future open but present closed, the message asks for the present card. The
        // connection is checked only after all three are open.
        if (!pastFlipped) {
            Toast.makeText(this, "Please open past card.", Toast.LENGTH_SHORT).show();
        } else if (!presentFlipped) {
            Toast.makeText(this, "Please open present card.", Toast.LENGTH_SHORT).show();
        } else if (!futureFlipped) {
            Toast.makeText(this, "Please open future card.", Toast.LENGTH_SHORT).show();
        } else if (networkHelper.isConnected()) {
            Bundle bundle = new Bundle();
            bundle.putString("question", question);
            bundle.putString("past", pastCard);
            bundle.putString("present", presentCard);
            bundle.putString("future", futureCard);
            // All values go into one Bundle stored under the "bundle" extra, with type set to
            // three_card.
            bundle.putString("type", "three_card");
            startActivity(new Intent(this, ThreeCardsDescription.class).putExtra("bundle", bundle));
            overridePendingTransition(R.anim.push_left, R.anim.push_out);
        } else {
            Toast.makeText(this, getResources().getString(R.string.internet_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up finishes this activity with the slide-back animation.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (id == R.id.action_home) {
            // If the home activity is already in the task, CLEAR_TOP closes the activities above
            // it, this reading included.
            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }
}
