package com.evnozo.TarotReading.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import app.navigation.BackPressCallback;

import base.BaseActivity;

import butterknife.ButterKnife;

/**
 * The card meanings menu: the major arcana list or the four minor suits. Its back press is
 * BackPressCallback's default branch.
 */
public class TarotCardMeaning extends BaseActivity {
    public AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarot_card_meaning);
        ButterKnife.bind(this);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 5));
    }

    /**
     * majorArcana and minorArcana take no View, so they cannot be named in an android:onClick
     * attribute, which needs one.
     */
    public void majorArcana() {
        startActivity(new Intent(this, MajorArcana.class));
    }

    public void minorArcana() {
        startActivity(new Intent(this, MinorCardsList.class));
    }
}
