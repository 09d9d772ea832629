/*
 * Keeps one card for each calendar day. onCreate compares today's date string with the one saved
 * in CardDeck. On a new day it saves the number from CardPicker.pick along with the date; on the
 * same day it reuses the saved number. flipCard animates the card once and reveals its name.
 * cardDetail goes on only after that flip and with a connection, passing the card's number, name
 * and meaning to CardDetailActivity.
 */
package com.evnozo.TarotReading.activities;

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
import com.evnozo.TarotReading.activities.CardReadings.CardDetailActivity;

import deck.CardDeck;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import network.CardDescriptions;

import picker.CardPicker;

/**
 * One card for the day: drawn on the first visit of a day and kept until the next day; it flips
 * to show its name and opens its detail.
 */
public class CardOfTheDay extends BaseActivity {
    public ImageView cardImage;
    public TextView cardName;
    public AdView adview;

    /**
     * Number of the day's card as read from CardDeck, used to look up its image, name and meaning
     * through CardImageResolver.
     */
    public String cardNumber;
    public boolean flipped = false;
    public CardImageResolver cardImages;
    public CardDescriptions networkHelper;
    public final BackPressHandler backCallback = new BackPressHandler(14, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_of_the_day_main);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Card Of The Day");
        networkHelper = new CardDescriptions(this);
        cardImages = new CardImageResolver();
        CardDeck deck = new CardDeck(this);
        // Locale.US keeps the formatted string the same whatever the device locale, so saved and
        // current dates compare as plain strings.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The empty default never equals a formatted date, so the first visit always picks a card.
        // A later day gives a different string and picks again, while the same day reuses the
        // saved card.
        if (!today.equals(deck.getString("card_of_the_day_date", ""))) {
            deck.putValue(CardPicker.pick(deck), "card_of_the_day");
            deck.putValue(today, "card_of_the_day_date");
        }
        // The default "1" applies only when a date is saved without a card, since the new-day
        // branch writes both keys.
        cardNumber = deck.getString("card_of_the_day", "1");
        CardViews.showCardImage(cardImages, cardNumber, cardImage);
        // setCameraDistance takes pixels, so scaling by density keeps the same 3D perspective on
        // every screen; density 2.0 gives 16000.
        float scale = getResources().getDisplayMetrics().density * 8000;
        findViewById(R.id.card_front).setCameraDistance(scale);
        findViewById(R.id.card_back).setCameraDistance(scale);
        // Passing this activity as owner ties the callback to its lifecycle, so it is dropped when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    public void flipCard(View view) {
        if (!flipped) {
            AnimatorSet out = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
            AnimatorSet in = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
            out.setTarget(findViewById(R.id.card_front));
            in.setTarget(findViewById(R.id.card_back));
            // Both animators start together, turning the front out while the back turns in, so the
            // flip runs as one motion.
            out.start();
            in.start();
            flipped = true;
            cardName.setVisibility(View.VISIBLE);
            CardViews.showCardName(cardImages, cardNumber, cardName);
        }
    }

    /**
     * Opens the detail of the day's card once it is open and the network is there.
     */
    public void cardDetail() {
        // The checks run in order. An unopened card gets the openCardFirst message even when
        // offline, and only an opened card reaches the connection check.
        if (!flipped) {
            Toast.makeText(this, getResources().getString(R.string.openCardFirst), Toast.LENGTH_SHORT).show();
        } else if (networkHelper.isConnected()) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "cardOfTheDay");
            bundle.putString("card_name", CardImageResolver.getCardName(cardNumber));
            bundle.putString("card_description", CardImageResolver.getCardMeaning(cardNumber));
            bundle.putString("card_number", cardNumber);
            startActivity(new Intent(this, CardDetailActivity.class).putExtra("bundle", bundle));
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
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (id == R.id.action_home) {
            // NEW_TASK with CLEAR_TOP returns to an existing home activity and closes the
            // activities above it instead of stacking another copy.
            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }
}
