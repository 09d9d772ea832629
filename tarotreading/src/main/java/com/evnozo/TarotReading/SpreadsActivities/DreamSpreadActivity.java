/*
 * Runs a three-card dream reading screen. On creation it builds its view binding by hand from the
 * inflated layout, shows a banner ad, draws three distinct cards from a deck and puts each card's
 * image on the hidden back face of its slot. Each of the three click handlers flips its slot once
 * with an out/in animator pair, then asks scheduleResultNavigation whether every card is now
 * revealed. When all three flags are set, a delayed runnable is posted once, and onResume clears
 * that guard so a later tap can post it again. The menu leaves the screen either by finishing it
 * or by going back to the home activity.
 */
package com.evnozo.TarotReading.SpreadsActivities;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.CardViews;
import androidx.activity.ShowSpreadRunnable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackPressHandler;

import deck.CardDeck;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;

import ui.binding.ReadingBinding;

import app.tarot.CardImageResolver;

import layouts.SpreadContentBinding;

import views.ViewFinder;

import picker.CardPicker;

public class DreamSpreadActivity extends BaseActivity {
    /**
     * There is a separate out/in pair for each slot, so each slot's flip keeps its own targets and
     * can run while another slot's flip is still playing.
     */
    public AnimatorSet secondOutAnimator, secondInAnimator, thirdOutAnimator, thirdInAnimator, firstOutAnimator, firstInAnimator;
    public String firstCard, secondCard, thirdCard;
    public CardDeck cardDeck;
    public CardImageResolver cardResourceMapper;
    public CardPicker cardShuffler;
    /**
     * Holds the drawn card names. Because it is a set, a repeated draw is dropped, and that is
     * what keeps the three cards distinct.
     */
    public HashSet pickedCards;
    /**
     * Each revealed flag turns true on the first tap of its slot and is never reset, so a slot
     * flips only once per activity instance.
     */
    public boolean firstRevealed = false;
    public boolean secondRevealed = false;
    public boolean thirdRevealed = false;
    public ReadingBinding binding;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent. The root is cast to CoordinatorLayout below, so
        // the layout's top element must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_dream_spread_main, null, false);
        View main = requireView(root, R.id.main);
        LinearLayout bannerContainer = (LinearLayout) requireView(main, R.id.banner_container);
        // The same main view is passed to the binding both as its root and as its main layout.
        RelativeLayout mainLayout = (RelativeLayout) main;
        RelativeLayout firstImage = (RelativeLayout) requireView(main, R.id.first_image);
        ImageView firstImageBack = (ImageView) requireView(main, R.id.first_Image_back);
        RelativeLayout firstImageFront = (RelativeLayout) requireView(main, R.id.first_Image_front);
        RelativeLayout secondClick = (RelativeLayout) requireView(main, R.id.second_click);
        ImageView secondImageBack = (ImageView) requireView(main, R.id.second_image_back);
        RelativeLayout secondImageFront = (RelativeLayout) requireView(main, R.id.second_image_front);
        ImageView thirdImageBack = (ImageView) requireView(main, R.id.third_image_back);
        RelativeLayout thirdClick = (RelativeLayout) requireView(main, R.id.thirdImageClick);
        RelativeLayout thirdImageFront = (RelativeLayout) requireView(main, R.id.third_image_front);
        SpreadContentBinding content = new SpreadContentBinding(mainLayout, bannerContainer, mainLayout, firstImage,
                firstImageBack, firstImageFront, secondClick, secondImageBack, secondImageFront, thirdImageBack,
                thirdClick, thirdImageFront);
        Toolbar toolbarView = (Toolbar) requireView(root, R.id.toolbar);
        binding = new ReadingBinding((CoordinatorLayout) root, content, toolbarView, 2);
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The banner is created in code and only shows once it is added to the banner container.
        // The load is requested after it is attached.
        adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = ((SpreadContentBinding) binding.content).bannerContainer;

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // This is non-null here because setSupportActionBar was just called with the layout's
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Dream Spread");

        cardShuffler = new CardPicker();
        cardResourceMapper = new CardImageResolver();
        cardDeck = new CardDeck(this);
        pickedCards = new HashSet();

        // Choose unique cards for the spread
        do {
            // Drawing repeats until the set holds three names, and a duplicate draw just costs
            // another pass. For example, draws A, B, A, C end with size 3 after four passes.
            pickedCards.add(CardPicker.pickCard(cardDeck));
        } while (pickedCards.size() < 3);

        // Convert set to list to read the cards by index
        ArrayList<String> deck = new ArrayList<>(pickedCards);

        // The order comes from the HashSet's iteration order, not the order of drawing, so which
        // card lands in which slot follows the set's hashing.
        firstCard = deck.get(0);
        secondCard = deck.get(1);
        thirdCard = deck.get(2);

        // Load animations
        firstOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        firstInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        secondOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        secondInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        thirdOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        thirdInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // Put each card's image on the back side of its slot
        CardViews.showCardImage(cardResourceMapper, firstCard, ((SpreadContentBinding) binding.content).firstImageBack);
        CardViews.showCardImage(cardResourceMapper, secondCard, ((SpreadContentBinding) binding.content).secondImageBack);
        ((SpreadContentBinding) binding.content).thirdImageBack
                .setBackgroundResource(CardImageResolver.getCardDrawable(thirdCard));

        // The callback field is already set here, because instance field initializers run during
        // construction, before onCreate. Passing this ties the callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher()
                .addCallback(this, backPressedCallback);
    }

    // Returns the child view with the given id or fails with the id's resource name
    private static View requireView(View parent, int id) {
        View view = ViewFinder.findChildViewById(parent, id);
        // A missing view fails at once with the id's resource name, instead of as a later cast or
        // null error.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Keeps the delayed navigation from being posted more than once while all three cards stay
     * revealed.
     */
    private boolean resultPosted = false;

    public final void scheduleResultNavigation() {
        // Navigation is scheduled only once all three cards are revealed, and once until the
        // screen resumes, though repeat clicks on a revealed card also come here.
        if (!resultPosted && firstRevealed && secondRevealed && thirdRevealed) {
            resultPosted = true;
            // The no-argument Handler uses the current thread's looper, so the runnable runs on it
            // 2000 ms after the tap that completed the set.
            new Handler().postDelayed(new ShowSpreadRunnable(25, this), 2000L);
        }
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the guard is false when the screen first
        // appears too.
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    public void firstImageClick(View view) {
        if (!firstRevealed) {
            // The front face is animated out while the back face, which holds the card image, is
            // animated in. Both start together to make one flip.
            firstOutAnimator.setTarget(((SpreadContentBinding) binding.content).firstImageFront);
            firstInAnimator.setTarget(((SpreadContentBinding) binding.content).firstImageBack);
            firstOutAnimator.start();
            firstInAnimator.start();
            firstRevealed = true;
        }
        // This is called even on a repeat tap, so once all cards are shown, any card tap after
        // returning to this screen posts navigation again.
        scheduleResultNavigation();
    }

    public void secondImageClick(View view) {
        if (!secondRevealed) {
            secondOutAnimator.setTarget(((SpreadContentBinding) binding.content).secondImageFront);
            secondInAnimator.setTarget(((SpreadContentBinding) binding.content).secondImageBack);
            secondOutAnimator.start();
            secondInAnimator.start();
            secondRevealed = true;
        }
        scheduleResultNavigation();
    }

    public void thirdImageClick(View view) {
        if (!thirdRevealed) {
            thirdOutAnimator.setTarget(((SpreadContentBinding) binding.content).thirdImageFront);
            thirdInAnimator.setTarget(((SpreadContentBinding) binding.content).thirdImageBack);
            thirdOutAnimator.start();
            thirdInAnimator.start();
            thirdRevealed = true;
        }
        scheduleResultNavigation();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Up closes this screen with a slide transition.
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (id == R.id.action_home) {
            Intent intent = new Intent(this, FoldableNewHomeActivity.class);
            // CLEAR_TOP removes the activities above an existing home instance in the task, so
            // this reading is not kept beneath it on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        // The super result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    public final BackPressHandler backPressedCallback = new BackPressHandler(6, this, true);

    @Override
    public void onDestroy() {
        // adView is assigned in onCreate. The null check covers a destroy that comes before that
        // assignment ran. Destroying it before super releases the ad while the activity is still
        // intact.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
