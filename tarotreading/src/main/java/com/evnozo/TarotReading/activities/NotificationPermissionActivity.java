/*
 * Prompts for POST_NOTIFICATIONS and records which button the user chose in preferences before the
 * screen closes. onCreate creates the preferences wrapper and registers the back callback, both of
 * which the buttons rely on.
 */
package com.evnozo.TarotReading.activities;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.evnozo.TarotReading.R;

import app.navigation.BackPressCallback;
import base.BaseActivity;
import deck.CardDeck;

/**
 * Asks for the notification permission. Allow requests it; skip, like back, stores
 * is_user_clicked_on_skip so the prompt is not shown again.
 */
public class NotificationPermissionActivity extends BaseActivity {
    public CardDeck preferences;
    /**
     * Created with the activity and registered in onCreate; skip reaches it through the
     * dispatcher.
     */
    public final BackPressCallback backCallback = new BackPressCallback(this, 3);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_permission);
        preferences = new CardDeck(this);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    public void allow(View view) {
        // Written before the request, so the choice is recorded whatever the system dialog
        // returns.
        preferences.putValue(Boolean.TRUE, "is_user_clicked_on_allow");
        // Request code 1; the result callback below closes the screen for any code or outcome.
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.POST_NOTIFICATIONS}, 1);
    }

    public void skip(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes once the system dialog answers, granted or not; grantResults is not read.
        finish();
    }
}
