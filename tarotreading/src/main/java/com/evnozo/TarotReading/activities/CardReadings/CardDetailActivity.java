/*
 * Shows one card's full reading. It reads the name, description and number from the nested
 * "bundle" extra, builds the view binding by hand, and fills in the name text, the card image and
 * the description. It also sets up a banner ad and an interstitial ad. For card numbers above 78,
 * the upright image is drawn turned 180 degrees. The interstitial is loaded in onCreate and may be
 * shown when the user leaves through either menu action; both ads are released in onDestroy.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.CardViews;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SixViewBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackPressHandler;

import deck.CardDeck;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import tasks.DelayedShowRunnable;

import ui.binding.ReadingBinding;

import app.tarot.CardImageResolver;

import views.ViewFinder;

public class CardDetailActivity extends BaseActivity {

    public final String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
    public boolean isPermissionRequested = false;

    /**
     * Root binding built in onCreate. Its content field holds a SixViewBinding whose b, c, d and e
     * fields are cast and used as banner container, description text, card image and name text.
     */
    public ReadingBinding binding;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public Bundle extras;
    public String type, cardName, cardDescription, cardNumber;
    public CardImageResolver cardResources;
    public CardDeck helper;
    public final BackPressHandler backCallback = new BackPressHandler(15, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the detail layout by hand; a missing view fails with its resource name
        View root = getLayoutInflater().inflate(R.layout.activity_card_detail_main, null, false);
        // missingParent and missingId always hold the view and ID of the next lookup. If any
        // lookup returns null, the exception below names the first missing view. For example, if
        // card_description is found but card_image is not, missingId is still R.id.card_image.
        View missingParent = root;
        int missingId = R.id.main;
        SixViewBinding contentBinding = null;
        View main = ViewFinder.findChildViewById(root, R.id.main);
        if (main != null) {
            missingParent = main;
            missingId = R.id.banner_container;
            LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(main, R.id.banner_container);
            if (bannerContainer != null) {
                missingId = R.id.card_description;
                TextView descriptionView = (TextView) ViewFinder.findChildViewById(main, R.id.card_description);
                if (descriptionView != null) {
                    missingId = R.id.card_image;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(main, R.id.card_image);
                    if (imageView != null) {
                        missingId = R.id.card_name;
                        TextView nameView = (TextView) ViewFinder.findChildViewById(main, R.id.card_name);
                        if (nameView != null) {
                            missingId = R.id.view;
                            View divider = ViewFinder.findChildViewById(main, R.id.view);
                            if (divider != null) {
                                contentBinding = new SixViewBinding((RelativeLayout) main, bannerContainer, descriptionView,
                                        imageView, nameView, divider);
                            }
                        }
                    }
                }
            }
        }
        // contentBinding stays null whenever any of the six lookups fails, so creation stops here
        // with that view's resource name.
        if (contentBinding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingParent.getResources().getResourceName(missingId)));
        }
        // The toolbar is checked after the content views, so a missing content view is reported
        // before a missing toolbar.
        Toolbar toolbarView = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        binding = new ReadingBinding((CoordinatorLayout) root, contentBinding, toolbarView, 0);
        setContentView(binding.getRoot());

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, and the next
        // three calls depend on that.
        setSupportActionBar(toolbar);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Card Detail");

        // Expects the nested Bundle that FinanceCardReading.cardDetail puts under "bundle".
        // Without it, extras is null and the next getString throws NullPointerException.
        extras = getIntent().getExtras().getBundle("bundle");
        type = extras.getString("type");
        cardName = extras.getString("card_name");
        cardDescription = extras.getString("card_description");
        // The parseInt below throws NumberFormatException for any value that is not a decimal
        // integer, including this default.
        cardNumber = extras.getString("card_number", "");
        cardResources = new CardImageResolver();
        helper = new CardDeck(this);

        ((TextView) ((SixViewBinding) binding.content).e).setText(cardName);

        // Numbers past 78 stand for reversed cards: the upright image is shown rotated
        if (Integer.parseInt(cardNumber) > 78) {
            // Example: card_number "80" gives 2, so card 2's drawable is set and rotated; 79 to
            // 156 map back onto 1 to 78.
            int newCardPosition = Integer.parseInt(cardNumber) - 78;
            ((ImageView) ((SixViewBinding) binding.content).d).setRotation(180);
            ((ImageView) ((SixViewBinding) binding.content).d).setBackgroundResource(CardImageResolver.getCardDrawable(String.valueOf(newCardPosition)));
        } else {
            // Numbers of 78 and below go through CardViews with the resolver and are left
            // unrotated.
            CardViews.showCardImage(cardResources, cardNumber, (ImageView) ((SixViewBinding) binding.content).d);
        }


        ((TextView) ((SixViewBinding) binding.content).c).setText(cardDescription);

        // The banner is added to the binding's banner container before loading, and destroyed in
        // onDestroy.
        bannerAd = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) ((SixViewBinding) binding.content).b).addView(bannerAd);
        bannerAd.loadAd();

        // Loaded during creation so that isAdLoaded can already be true when the user leaves
        // through the menu.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.full_scree_add));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().build());

        // Posts a DelayedShowRunnable built with this activity to the main thread, to run 8000 ms
        // (8 seconds) after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedShowRunnable(3, this), 8000);

        // Registered with this activity as lifecycle owner, so the dispatcher drops backCallback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Adds the home_menu items, including action_home handled below. Returning true lets the
        // menu be shown.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up arrow: shows the interstitial only if it has finished loading, then finishes with a
        // slide-right transition. An ad still loading is skipped, not waited for.
        if (id == android.R.id.home) {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }

            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else if (id == R.id.action_home) {

            // NEW_TASK with CLEAR_TOP clears activities above an existing home instance instead of
            // stacking another copy. This activity is not finished here.
            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
        // Both branches fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Each ad is destroyed before super.onDestroy. The null checks cover an onCreate that
        // threw, for example on a missing view, before the ads were created.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
