package com.evnozo.TarotReading.activities;

import android.os.Bundle;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import app.navigation.BackPressCallback;

import base.BaseActivity;

import butterknife.ButterKnife;

/**
 * The four minor suits; a tap on a suit lists its 14 cards (card ids 23-36 wands, 37-50 cups,
 * 51-64 swords, 65-78 pentacles) in the same kind of list as MajorArcana.
 */
public class MinorCardsList extends BaseActivity {
    public AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minor_cards_list);
        ButterKnife.bind(this);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
    }

    public void suitOfWands() {
        // All four suits fill the same R.id.arcana_recycler, which this layout must contain; a new
        // suit replaces the one shown.
        MajorArcana.showCards(this, findViewById(R.id.arcana_recycler), 23, 14);
    }

    public void suitOfCups() {
        // Cups start 14 ids after wands: 23 + 14 = 37.
        MajorArcana.showCards(this, findViewById(R.id.arcana_recycler), 37, 14);
    }

    public void suitOfSwords() {
        MajorArcana.showCards(this, findViewById(R.id.arcana_recycler), 51, 14);
    }

    public void suitOfPentacles() {
        MajorArcana.showCards(this, findViewById(R.id.arcana_recycler), 65, 14);
    }
}
