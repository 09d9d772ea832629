/*
 * Handles the system back action for several activities sharing one callback class, chosen by
 * screen: 0 HowTarotWorks, 1 MajorArcana, 2 MinorCardsList, 3 NotificationPermissionActivity, 4
 * TarotCardDescriptionActivity, anything else TarotCardMeaning. Each branch casts the stored
 * activity to its type, finishes it and sets the slide-in-left, slide-out-right exit transition;
 * the activity must match the screen value or the cast throws ClassCastException.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

import com.facebook.ads.InterstitialAd;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.HowTarotWorks;
import com.evnozo.TarotReading.activities.MajorArcana;
import com.evnozo.TarotReading.activities.MinorCardsList;
import com.evnozo.TarotReading.activities.NotificationPermissionActivity;
import com.evnozo.TarotReading.activities.TarotCardDescriptionActivity;
import com.evnozo.TarotReading.activities.TarotCardMeaning;

import base.BaseActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    // Selects which kind of activity this callback closes.
    public final int screen;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity baseActivity, int i) {
        // Created enabled, so it intercepts back presses as soon as it is added to a dispatcher.
        super(true);
        this.screen = i;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        int i = this.screen;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                HowTarotWorks howTarotWorks = (HowTarotWorks) baseActivity;
                howTarotWorks.finish();
                // The transition is set right after finish() so it applies to this activity's
                // exit.
                howTarotWorks.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            case 1:
                MajorArcana majorArcana = (MajorArcana) baseActivity;
                majorArcana.finish();
                majorArcana.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            case 2:
                MinorCardsList minorCardsList = (MinorCardsList) baseActivity;
                minorCardsList.finish();
                minorCardsList.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            case 3:
                NotificationPermissionActivity notificationPermissionActivity = (NotificationPermissionActivity) baseActivity;
                Boolean bool = Boolean.TRUE;
                // Back on the permission screen is recorded as a skip: the skip flag is stored
                // true and the allow flag false before the screen closes.
                notificationPermissionActivity.preferences.putValue(bool, "is_user_clicked_on_skip");
                notificationPermissionActivity.preferences.putValue(Boolean.FALSE, "is_user_clicked_on_allow");
                notificationPermissionActivity.finish();
                notificationPermissionActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            case 4:
                TarotCardDescriptionActivity tarotCardDescriptionActivity = (TarotCardDescriptionActivity) baseActivity;
                InterstitialAd interstitialAd = tarotCardDescriptionActivity.interstitialAd;
                // The ad is shown only when an instance exists and has finished loading; otherwise
                // the screen just closes.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    tarotCardDescriptionActivity.interstitialAd.show();
                }
                // The transition is set both before and after finish().
                tarotCardDescriptionActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                tarotCardDescriptionActivity.finish();
                tarotCardDescriptionActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            default:
                // Reached for every screen value other than 0 through 4.
                TarotCardMeaning tarotCardMeaning = (TarotCardMeaning) baseActivity;
                tarotCardMeaning.finish();
                tarotCardMeaning.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
        }
    }
}
