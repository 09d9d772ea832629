/*
 * Handles a back press for one screen. The screen number given at construction decides which
 * activity class the stored activity is cast to, so that activity's interstitial ad can be read.
 * If an ad was found and has loaded, it is shown. In every case the activity is then finished with
 * the slide transition. Only numbers 15, 23, 29 and 26 have an ad; any other number just closes
 * the screen.
 */
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.CardReadings.CardDetailActivity;
import com.evnozo.TarotReading.activities.CardReadings.ThreeCardsDescription;
import com.evnozo.TarotReading.activities.HoroScope.HoroscopeDetailActivity;
import com.evnozo.TarotReading.activities.CommonSpreads.SpreadsDetailActivity;
import com.facebook.ads.InterstitialAd;

/**
 * The app's back-press callback: the screen number selects the activity; back shows the screen's
 * interstitial where it has one and is loaded, then finishes with the slide transition.
 */
public class BackPressHandler extends OnBackPressedCallback {
    public final int screen;
    public final Activity activity;

    /**
     * OnBackPressedCallback invokes handleOnBackPressed only while the callback is enabled. The
     * screen and activity arguments must belong together, because the screen number decides the
     * cast below.
     */
    public BackPressHandler(int screen, Activity activity, boolean enabled) {
        super(enabled);
        this.screen = screen;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        InterstitialAd interstitialAd = null;
        // Each case casts to one activity class, so screen 15 with an activity that is not a
        // CardDetailActivity throws ClassCastException before anything is finished. The default
        // case leaves the ad null, so no ad is shown.
        switch (screen) {
            case 15:
                interstitialAd = ((CardDetailActivity) activity).interstitialAd;
                break;
            case 23:
                interstitialAd = ((ThreeCardsDescription) activity).interstitialAd;
                break;
            case 29:
                interstitialAd = ((HoroscopeDetailActivity) activity).interstitialAd;
                break;
            case 26:
                interstitialAd = ((SpreadsDetailActivity) activity).interstitialAd;
                break;
            default:
                break;
        }
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        activity.finish();
        // This is called straight after finish so that the closing screen uses these slide
        // animations instead of the default transition.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
