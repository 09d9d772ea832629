/*
 * Shows a fixed page of text, with a banner ad view, and routes back presses through
 * BackPressCallback.
 */
package com.evnozo.TarotReading.activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.evnozo.TarotReading.R;
import com.google.android.gms.ads.AdView;

import app.navigation.BackPressCallback;

import base.BaseActivity;

/** Shows a plain text on how a tarot reading works. */
public class HowTarotWorks extends BaseActivity {
    public AdView adview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_tarot_works);
        ButterKnife.bind(this);
        // Registered with this activity as lifecycle owner, so the dispatcher removes it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 0));
    }
}
