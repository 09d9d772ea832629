/*
 * Sets up a screen whose content is switched by a navigation controller, driven by a bottom
 * navigation bar, with a toolbar, a banner ad and a preloaded interstitial ad. onCreate binds the
 * required views and finds the controller by walking up from the nav host view. It then links the
 * bottom bar to the controller in both directions, sets a looked-up title, posts a task to run
 * after eight seconds and starts loading both ads. Leaving through the up arrow or the home item
 * first shows the interstitial if it has loaded, and onDestroy releases both ads.
 */
package com.evnozo.TarotReading.activities.HoroScope;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SixViewBinding;
import androidx.fragment.app.BackPressHandler;

import b1.a0_2;
import b1.j_2;
import b1.t_2;

import deck.CardDeck;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import routing.NavListener;

import tasks.DelayedShowRunnable;

import java.lang.ref.WeakReference;

import callbacks.NavItemSelectedListener;

import sequences.MappedSequence;
import sequences.NonNullSequence;
import sequences.SequenceIterator;
import sequences.ViewParents;
import sequences.ViewSequences;

import views.ViewFinder;

import functions.ViewFunctions;

import lookup.ViewIds;
import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * interstitialAd and bannerAdView are set only near the end of a successful onCreate, so the menu
 * handler and onDestroy check them for null.
 */
public class HoroscopeDetailActivity extends BaseActivity {

    public SixViewBinding binding;
    public CardDeck localizer;
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;

    public final BackPressHandler backCallback = new BackPressHandler(29, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        // Binds the layout by hand; a missing view fails with its resource name
        View root = inflater.inflate(R.layout.activity_horoscope_detail, null, false);
        // Set before each lookup, or in the else branches for nav_view and toolbar, so the final
        // throw always names the first view that was not found.
        int missingId = R.id.actionbar;
        AppBarLayout actionBar = (AppBarLayout) ViewFinder.findChildViewById(root, R.id.actionbar);
        if (actionBar != null) {
            missingId = R.id.banner_container;
            LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(root, R.id.banner_container);
            if (bannerContainer != null) {
                // The inflated root is used directly as the content view, so it must be a
                // RelativeLayout or this cast throws.
                RelativeLayout rootLayout = (RelativeLayout) root;
                BottomNavigationView navView = (BottomNavigationView) ViewFinder.findChildViewById(root, R.id.nav_view);
                if (navView != null) {
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
                    if (toolbar != null) {
                        // The root layout fills two of the constructor's slots.
                        this.binding = new SixViewBinding(rootLayout, actionBar, bannerContainer, rootLayout, navView, toolbar);
                        this.setContentView(rootLayout);
                        BottomNavigationView navigationBarView = (BottomNavigationView) this.findViewById(R.id.nav_view);
                        setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
                        int state = ViewIds.state;
                        View navHost;
                        // From API 28 the platform's requireViewById throws by itself when the id
                        // is absent; on older versions the null check below throws the same
                        // exception type.
                        if (Build.VERSION.SDK_INT >= 28) {
                            navHost = (View) ActivityCompat.requireViewById(this, R.id.nav_host_fragment_activity_horoscope_detail);
                        } else {
                            navHost = this.findViewById(R.id.nav_host_fragment_activity_horoscope_detail);
                            if (navHost == null) {
                                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(navHost, "requireViewById<View>(activity, viewId)");
                        // Walks up from the nav host view to the first view holding a navigation controller
                        ViewParents parents = ViewSequences.generate(navHost, ViewFunctions.GET_PARENT);
                        ViewFunctions toController = ViewFunctions.GET_NAV_CONTROLLER;
                        // Each view in the chain is mapped to its controller and nulls are
                        // dropped, so the iterator yields the first view that has one; e.g. if
                        // only the second view in the chain has a controller, that one is used.
                        MappedSequence controllers = new MappedSequence(parents, toController, 1);
                        NonNullSequence nonNullControllers = new NonNullSequence(controllers);
                        SequenceIterator iterator = new SequenceIterator(nonNullControllers);
                        t_2 navController = (t_2) (iterator.hasNext() ? iterator.next() : null);
                        // No controller anywhere up the chain is a setup error that stops the
                        // activity.
                        if (navController == null) {
                            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment_activity_horoscope_detail);
                        } else {
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setDisplayShowHomeEnabled(true);
                            Intrinsics.checkNotNullParameter(navigationBarView, "navigationBarView");
                            // Taps on the bottom bar are forwarded to the controller through this
                            // listener.
                            navigationBarView.setOnNavigationItemSelectedListener(new NavItemSelectedListener(2, navController));
                            // Keeps the bottom navigation selection in step with the current destination
                            WeakReference weakNavController = new WeakReference<BottomNavigationView>(navigationBarView);
                            // Holding the bar through a weak reference lets the listener stay
                            // registered without keeping the view alive.
                            NavListener listener = new NavListener(weakNavController, navController);
                            navController.p.add(listener);
                            // If g already holds entries, the listener is called once now with the
                            // destination of the last one, so the bar is in step before any later
                            // change.
                            if(!navController.g.isEmpty()) {
                                j_2 entry = (j_2) navController.g.last();
                                a0_2 destination = entry.q;
                                entry.c();
                                listener.onDestinationChanged(navController, destination);
                            }
                            localizer = new CardDeck(HoroscopeDetailActivity.this);
                            // The title is looked up by the key choose_sign rather than written
                            // into the code.
                            this.getSupportActionBar().setTitle((CharSequence) this.localizer.getValue("", "choose_sign"));
                            // Registered only after navigation is wired, with this activity as
                            // lifecycle owner.
                            this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
                            Handler handler = new Handler(Looper.getMainLooper());
                            // Runs the task on the main thread 8000 ms, that is eight seconds,
                            // after setup finishes.
                            handler.postDelayed(new DelayedShowRunnable(5, this), 8000);

                            // The banner loads right away, while the interstitial below is only
                            // loaded here and shown later from the menu handler.
                            this.bannerAdView = new AdView(this, this.getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
                            ((LinearLayout) this.binding.c).addView(this.bannerAdView);
                            this.bannerAdView.loadAd();
                            // Instantiate an InterstitialAd object.
                            this.interstitialAd = new InterstitialAd(this, this.getResources().getString(R.string.full_scree_add));
                            // Loading starts now so the ad may be ready by the time the user
                            // leaves; isAdLoaded is checked before it is shown.
                            this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().build());
                            return;
                        }
                    }
                    missingId = R.id.toolbar;
                } else {
                    missingId = R.id.nav_view;
                }
            }
        }
        // Reached for any missing view other than the nav host; missingId holds the first one not
        // found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) { // Back arrow
            // The interstitial is shown only if it has finished loading; either way, the sign list
            // is started next.
            if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
                this.interstitialAd.show();
            }
            // Up starts the sign list screen as a new activity rather than finishing this one.
            Intent cardsIntent = new Intent(HoroscopeDetailActivity.this, HoroScopeSignActivity.class);
            this.startActivity(cardsIntent);
            this.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

        } else if (id == R.id.action_home) {
            // Same check as above, so a missing or unloaded ad never blocks going home.
            if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
                this.interstitialAd.show();
            }
            Intent intent = new Intent(HoroscopeDetailActivity.this, FoldableNewHomeActivity.class);
            this.startActivity(intent.setFlags(335544320));
            this.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        }
        // Handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    // All required permission at one place
    public final String[] PERMISSIONS = {
            Manifest.permission.POST_NOTIFICATIONS
    };
    public boolean permissionRequested = false;
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Same menu as the sign list screen, so the home item is handled above.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Both ads are released only when they were set, since an early throw in onCreate leaves
        // them null.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
