/*
 * Shows a nine-card spread. onCreate inflates the layout, checks that every required view exists
 * and wraps them in bindings, draws distinct card names from the deck and paints each name's image
 * on a card back, then loads a banner ad and one pair of flip animators per card. Each card's
 * click handler runs that card's flip once, records it in the card's flag and calls
 * onAllCardsRevealed. Once all nine flags are set, that method posts a ShowSpreadRunnable two
 * seconds later, and resultPosted keeps it from being queued twice until onResume clears it. The
 * options menu either closes the screen or returns to the home activity, and onDestroy releases
 * the ad.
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
import ui.binding.SpreadContentBinding;

import app.tarot.CardImageResolver;

import views.ViewFinder;

import picker.CardPicker;

/**
 * All per-card state lives in parallel fields named first to ninth, so adding or removing a card
 * means touching the matching field in every group, plus its click handler and the check in
 * onAllCardsRevealed.
 */
public class CrossAndTriangleActivity extends BaseActivity {

    /**
     * Created in onCreate, placed in the binding's banner container, and destroyed in onDestroy.
     */
    public AdView adView;
    /**
     * One flag per card, set true by that card's click handler once its flip starts. A set flag
     * stops the flip from running again, and onAllCardsRevealed needs all nine to be true.
     */
    public boolean firstFlipped = false, secondFlipped = false ,thirdFlipped = false, forthFlipped = false, fifthFlipped = false ,sixthFlipped = false,
            seventhFlipped = false, eighthFlipped = false, ninthFlipped = false;

    /**
     * One front-out and one back-in animator per card, each loaded as its own instance in onCreate
     * so cards can flip at the same time without sharing an animator. Their targets are set only
     * when the card is tapped.
     */
    public AnimatorSet firstFrontOutAnimator, firstBackInAnimator, secondFrontOutAnimator, secondBackInAnimator, thirdFrontOutAnimator, thirdBackInAnimator,
            forthFrontOutAnimator, forthBackInAnimator, fifthFrontOutAnimator, fifthBackInAnimator, sixthFrontOutAnimator, sixthBackInAnimator,
            seventhFrontOutAnimator, seventhBackInAnimator, eighthFrontOutAnimator, eighthBackInAnimator, ninthFrontOutAnimator, ninthBackInAnimator;

    /**
     * Collects drawn card names in onCreate. Because it is a set, a repeated name leaves its size
     * unchanged, which is how the draw loop rejects duplicates.
     */
    public HashSet uniqueCards;

    /**
     * Assigned from the drawn list in onCreate; each one picks the image shown on the matching
     * card back.
     */
    public String sixthCardName, firstCardName, secondCardName, thirdCardName, forthCardName, fifthCardName, ninthCardName,
            eighthCardName, seventhCardName;

    /**
     * Used together with the CardDeck held in cardPicker: pickCardName takes that deck and returns
     * one card name per call.
     */
    public CardPicker cardDeck;
    /**
     * Turns a card name into the image for a card back. The ninth card uses it directly and the
     * other eight go through CardViews.
     */
    public CardImageResolver cardImageLoader;

    /**
     * Built with this activity as its argument and only passed to pickCardName.
     */
    public CardDeck cardPicker;
    /**
     * Its content field holds the SpreadContentBinding, which the code casts back each time it
     * needs a card view or the banner container.
     */
    public ReadingBinding binding;

    /**
     * Registered with the back-press dispatcher at the end of onCreate.
     */
    public final BackPressHandler backPressedCallback = new BackPressHandler(5, this, true);

    /**
     * Setup runs in a fixed order: views and bindings, then the card draw, the toolbar, the ad,
     * the animators and the card images. Later steps read views or values set by earlier ones.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and look up every view it must contain
        View root = getLayoutInflater().inflate(R.layout.cross_and_tringle_spread_main, null, false);
        // Every card view is looked up inside this content view, so if it is absent the method
        // stops with an exception naming its ID.
        View content = ViewFinder.findChildViewById(root, R.id.main);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.main)));
        }
        // Holds the ID under check at each step, so after a break it still names the first view
        // found missing.
        int missingId;
        SpreadContentBinding contentBinding = null;
        // Each step sets missingId, looks up one view and breaks out of the labelled block if it
        // is absent, which skips building contentBinding and leaves it null. Views kept in the
        // binding are cast to the types the binding takes; the click views, first_image,
        // middle_layout and upper_part are only checked for presence.
        lookup: {
            missingId = R.id.banner_container;
            LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(content, missingId);
            if (bannerContainer == null) break lookup;
            missingId = R.id.eight_image_back;
            ImageView eightImageBack = (ImageView) ViewFinder.findChildViewById(content, missingId);
            if (eightImageBack == null) break lookup;
            missingId = R.id.eight_image_click;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            missingId = R.id.eight_image_front;
            RelativeLayout eightImageFront = (RelativeLayout) ViewFinder.findChildViewById(content, missingId);
            if (eightImageFront == null) break lookup;
            missingId = R.id.fifth_image_back;
            ImageView fifthImageBack = (ImageView) ViewFinder.findChildViewById(content, missingId);
            if (fifthImageBack == null) break lookup;
            missingId = R.id.fifth_image_click;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            missingId = R.id.fifth_image_front;
            RelativeLayout fifthImageFront = (RelativeLayout) ViewFinder.findChildViewById(content, missingId);
            if (fifthImageFront == null) break lookup;
            missingId = R.id.first_image;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            missingId = R.id.first_Image_back;
            ImageView firstImageBack = (ImageView) ViewFinder.findChildViewById(content, missingId);
            if (firstImageBack == null) break lookup;
            missingId = R.id.first_Image_front;
            RelativeLayout firstImageFront = (RelativeLayout) ViewFinder.findChildViewById(content, missingId);
            if (firstImageFront == null) break lookup;
            missingId = R.id.forth_image_back;
            ImageView forthImageBack = (ImageView) ViewFinder.findChildViewById(content, missingId);
            if (forthImageBack == null) break lookup;
            missingId = R.id.forthImageClick;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            missingId = R.id.forth_image_front;
            RelativeLayout forthImageFront = (RelativeLayout) ViewFinder.findChildViewById(content, missingId);
            if (forthImageFront == null) break lookup;
            missingId = R.id.middle_layout;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            missingId = R.id.ninth_image_back;
            ImageView ninthImageBack = (ImageView) ViewFinder.findChildViewById(content, missingId);
            if (ninthImageBack == null) break lookup;
            missingId = R.id.ninth_image_click;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            missingId = R.id.ninth_image_front;
            RelativeLayout ninthImageFront = (RelativeLayout) ViewFinder.findChildViewById(content, missingId);
            if (ninthImageFront == null) break lookup;
            missingId = R.id.second_click;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            missingId = R.id.second_image_back;
            ImageView secondImageBack = (ImageView) ViewFinder.findChildViewById(content, missingId);
            if (secondImageBack == null) break lookup;
            missingId = R.id.second_image_front;
            RelativeLayout secondImageFront = (RelativeLayout) ViewFinder.findChildViewById(content, missingId);
            if (secondImageFront == null) break lookup;
            missingId = R.id.seventh_image_back;
            ImageView seventhImageBack = (ImageView) ViewFinder.findChildViewById(content, missingId);
            if (seventhImageBack == null) break lookup;
            missingId = R.id.seventh_image_click;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            missingId = R.id.seventh_image_front;
            RelativeLayout seventhImageFront = (RelativeLayout) ViewFinder.findChildViewById(content, missingId);
            if (seventhImageFront == null) break lookup;
            missingId = R.id.sixth_image_back;
            ImageView sixthImageBack = (ImageView) ViewFinder.findChildViewById(content, missingId);
            if (sixthImageBack == null) break lookup;
            missingId = R.id.sixth_image_click;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            missingId = R.id.sixth_image_front;
            RelativeLayout sixthImageFront = (RelativeLayout) ViewFinder.findChildViewById(content, missingId);
            if (sixthImageFront == null) break lookup;
            missingId = R.id.third_image_back;
            ImageView thirdImageBack = (ImageView) ViewFinder.findChildViewById(content, missingId);
            if (thirdImageBack == null) break lookup;
            missingId = R.id.thirdImageClick;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            missingId = R.id.third_image_front;
            RelativeLayout thirdImageFront = (RelativeLayout) ViewFinder.findChildViewById(content, missingId);
            if (thirdImageFront == null) break lookup;
            missingId = R.id.upper_part;
            if (ViewFinder.findChildViewById(content, missingId) == null) break lookup;
            // Reached only when every lookup above succeeded, and this is the only place
            // contentBinding becomes non-null.
            contentBinding = new SpreadContentBinding(bannerContainer, eightImageBack, eightImageFront, fifthImageBack,
                    fifthImageFront, firstImageBack, firstImageFront, forthImageBack, forthImageFront,
                    ninthImageBack, ninthImageFront, secondImageBack, secondImageFront, seventhImageBack,
                    seventhImageFront, sixthImageBack, sixthImageFront, thirdImageBack, thirdImageFront);
        }
        // A null binding means some lookup broke out early. For example, if fifth_image_back is
        // absent the lookups stop there, and the message names fifth_image_back even though the
        // views after it were never checked.
        if (contentBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(missingId)));
        }
        // The toolbar sits in the root, not in content, so it is checked on its own after the
        // content block.
        Toolbar bindingToolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
        if (bindingToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        // The root is cast to CoordinatorLayout, so the layout's top element has to be one or this
        // throws ClassCastException.
        binding = new ReadingBinding((CoordinatorLayout) root, contentBinding, bindingToolbar, 28);
        // Has to come before the findViewById and getSupportActionBar calls below, which depend on
        // the content view being set.
        setContentView(binding.getRoot());

        cardDeck = new CardPicker();
        cardImageLoader = new CardImageResolver();
        cardPicker = new CardDeck(this);


        // The draw repeats until ten distinct names are collected. A duplicate pick, such as A, B,
        // then A again, leaves the size at two and forces another pass. If the deck can yield
        // fewer than ten distinct names, the loop never ends.
        uniqueCards = new HashSet();
        do {
            uniqueCards.add(cardDeck.pickCardName(cardPicker));
        }while (uniqueCards.size()<10);

        // The list follows the set's iteration order, not the order the names were drawn. Which
        // name lands on which card therefore depends on HashSet ordering; indices 0 to 8 feed the
        // nine cards.
        ArrayList<String> listOfCards = new ArrayList<String>(uniqueCards);

        firstCardName = listOfCards.get(0);
        secondCardName = listOfCards.get(1);
        thirdCardName = listOfCards.get(2);
        forthCardName = listOfCards.get(3);
        fifthCardName = listOfCards.get(4);
        sixthCardName = listOfCards.get(5);
        seventhCardName = listOfCards.get(6);
        eighthCardName = listOfCards.get(7);
        ninthCardName = listOfCards.get(8);
        String tenthCardName = listOfCards.get(9);


        // Toolbar setup
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes this toolbar the action bar that getSupportActionBar returns below, so the up
        // arrow and title set there appear on it.
        setSupportActionBar(toolbar);
        // AdView initialization and configuration
        String bannerAdId = getResources().getString(R.string.banner_id);
        // The banner ID comes from the banner_id string resource, and the ad is created with a
        // fixed 50 dp height.
        adView = new AdView(this, bannerAdId, AdSize.BANNER_HEIGHT_50);

        // Initialize the ad container and add the banner ad to it
        LinearLayout adContainer = ((SpreadContentBinding) binding.content).bannerContainer;
        // This container is the banner_container view checked in the lookup block, so it exists
        // here.
        adContainer.addView(adView);

        // Load the banner ad
        adView.loadAd();


        // Configure the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Cross and Triangle Spread");

        // Load animations
        firstFrontOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        // AnimatorInflater builds a new animator on each call, so loading the same two resources
        // once per card gives nine independent pairs instead of one shared set.
        firstBackInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        secondFrontOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        secondBackInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        thirdFrontOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        thirdBackInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        forthFrontOutAnimator =  (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        forthBackInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        fifthFrontOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        fifthBackInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        sixthFrontOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        sixthBackInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        seventhFrontOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        seventhBackInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        eighthFrontOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        eighthBackInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        ninthFrontOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        ninthBackInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // Cards one to eight get their images through CardViews.showCardImage, which takes the
        // resolver, the card name and the back view.
        ImageView firstImageBack = ((SpreadContentBinding) binding.content).firstImageBack;
        CardViews.showCardImage(cardImageLoader, firstCardName, firstImageBack);

        ImageView secondImageBack = ((SpreadContentBinding) binding.content).secondImageBack;
        CardViews.showCardImage(cardImageLoader, secondCardName, secondImageBack);

        ImageView thirdImageBack = ((SpreadContentBinding) binding.content).thirdImageBack;
        CardViews.showCardImage(cardImageLoader, thirdCardName, thirdImageBack);

        ImageView forthImageBack = ((SpreadContentBinding) binding.content).forthImageBack;
        CardViews.showCardImage(cardImageLoader, forthCardName, forthImageBack);

        ImageView fifthImageBack = ((SpreadContentBinding) binding.content).fifthImageBack;
        CardViews.showCardImage(cardImageLoader, fifthCardName, fifthImageBack);

        ImageView sixthImageBack = ((SpreadContentBinding) binding.content).sixthImageBack;
        CardViews.showCardImage(cardImageLoader, sixthCardName, sixthImageBack);

        ImageView seventhImageBack = ((SpreadContentBinding) binding.content).seventhImageBack;
        CardViews.showCardImage(cardImageLoader, seventhCardName, seventhImageBack);

        ImageView eightImageBack = ((SpreadContentBinding) binding.content).eightImageBack;
        CardViews.showCardImage(cardImageLoader, eighthCardName, eightImageBack);

        View ninethImageBack = ((SpreadContentBinding) binding.content).ninthImageBack;
        // The ninth back gets its image as a background, from the drawable resource ID the
        // resolver returns for the name.
        ninethImageBack.setBackgroundResource(cardImageLoader.getCardDrawable(ninthCardName));

        // Registering with this activity as owner ties the callback to its lifecycle, so the
        // dispatcher drops it when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

    }



    /**
     * Keeps more than one ShowSpreadRunnable from being queued per visit. It is set when the
     * runnable is posted and cleared in onResume.
     */
    private boolean resultPosted = false;

    /**
     * Called after every card tap, whether or not that tap started a flip. For example, with cards
     * one to eight already flipped, tapping the ninth sets ninthFlipped, and this method then
     * finds all nine flags true and resultPosted false, so it sets the guard and posts. Another
     * tap during the two-second wait finds the guard set and does nothing.
     */
    public final void onAllCardsRevealed() {
        if (!resultPosted && firstFlipped && secondFlipped && thirdFlipped && forthFlipped
                && fifthFlipped && sixthFlipped && seventhFlipped && eighthFlipped && ninthFlipped) {
            resultPosted = true;
            // The no-argument Handler posts to the looper of the calling thread, which here is the
            // main thread running the click handlers; the runnable runs 2000 ms later.
            new Handler().postDelayed(new ShowSpreadRunnable(24, this), 2000);
        }
    }

    /**
     * Also runs on first start, when resultPosted is already false, so the reset only matters
     * after returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    /**
     * Starts the first card's flip: the front animates out while the back animates in, both
     * started together.
     */
    public void firstImageClick(View view) {
        // The flag makes the flip one-shot. Later taps skip the animation but still reach
        // onAllCardsRevealed.
        if (!firstFlipped) {
            firstFrontOutAnimator.setTarget(((SpreadContentBinding) binding.content).firstImageFront);
            firstBackInAnimator.setTarget(((SpreadContentBinding) binding.content).firstImageBack);
            firstFrontOutAnimator.start();
            firstBackInAnimator.start();
            // The flag is set right after the animators start, not when they end, so the
            // all-revealed check can pass while the last flip is still playing.
            firstFlipped = true;
        }
        onAllCardsRevealed();
    }

    /**
     * Same pattern as the first card, using the second card's animator pair and views.
     */
    public void secondImageClick(View view) {
        if (!secondFlipped) {
            secondFrontOutAnimator.setTarget(((SpreadContentBinding) binding.content).secondImageFront);
            secondBackInAnimator.setTarget(((SpreadContentBinding) binding.content).secondImageBack);
            secondFrontOutAnimator.start();
            secondBackInAnimator.start();
            secondFlipped = true;
        }
        onAllCardsRevealed();
    }

    public void thirdImageClick(View view) {
        if (!thirdFlipped) {
            thirdFrontOutAnimator.setTarget(((SpreadContentBinding) binding.content).thirdImageFront);
            thirdBackInAnimator.setTarget(((SpreadContentBinding) binding.content).thirdImageBack);
            thirdFrontOutAnimator.start();
            thirdBackInAnimator.start();
            thirdFlipped = true;
        }
        onAllCardsRevealed();
    }

    public void forthImageClick(View view) {
        if (!forthFlipped) {
            forthFrontOutAnimator.setTarget(((SpreadContentBinding) binding.content).forthImageFront);
            forthBackInAnimator.setTarget(((SpreadContentBinding) binding.content).forthImageBack);
            forthFrontOutAnimator.start();
            forthBackInAnimator.start();
            forthFlipped = true;
        }
        onAllCardsRevealed();
    }

    public void fifthImageClick(View view) {
        if (!fifthFlipped) {
            fifthFrontOutAnimator.setTarget(((SpreadContentBinding) binding.content).fifthImageFront);
            fifthBackInAnimator.setTarget(((SpreadContentBinding) binding.content).fifthImageBack);
            fifthFrontOutAnimator.start();
            fifthBackInAnimator.start();
            fifthFlipped = true;
        }
        onAllCardsRevealed();
    }

    public void sixthImageClick(View view) {
        if (!sixthFlipped) {
            sixthFrontOutAnimator.setTarget(((SpreadContentBinding) binding.content).sixthImageFront);
            sixthBackInAnimator.setTarget(((SpreadContentBinding) binding.content).sixthImageBack);
            sixthFrontOutAnimator.start();
            sixthBackInAnimator.start();
            sixthFlipped = true;
        }
        onAllCardsRevealed();
    }

    public void seventhImageClick(View view) {
        if (!seventhFlipped) {
            seventhFrontOutAnimator.setTarget(((SpreadContentBinding) binding.content).seventhImageFront);
            seventhBackInAnimator.setTarget(((SpreadContentBinding) binding.content).seventhImageBack);
            seventhFrontOutAnimator.start();
            seventhBackInAnimator.start();
            seventhFlipped = true;
        }
        onAllCardsRevealed();
    }

    /**
     * The eighth card's views are named eightImage in the binding, while its flag, animators and
     * card name use eighth.
     */
    public void eightImageClick(View view) {
        if (!eighthFlipped) {
            eighthFrontOutAnimator.setTarget(((SpreadContentBinding) binding.content).eightImageFront);
            eighthBackInAnimator.setTarget(((SpreadContentBinding) binding.content).eightImageBack);
            eighthFrontOutAnimator.start();
            eighthBackInAnimator.start();
            eighthFlipped = true;
        }
        onAllCardsRevealed();
    }

    /**
     * The ninth tap is often the one that completes the set, since onAllCardsRevealed runs right
     * after this flag is set.
     */
    public void ninthImageClick(View view) {
        if (!ninthFlipped) {
            ninthFrontOutAnimator.setTarget(((SpreadContentBinding) binding.content).ninthImageFront);
            ninthBackInAnimator.setTarget(((SpreadContentBinding) binding.content).ninthImageBack);
            ninthFrontOutAnimator.start();
            ninthBackInAnimator.start();
            ninthFlipped = true;
        }
        onAllCardsRevealed();
    }

    /**
     * Returning true lets the inflated home_menu show in the action bar.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the up arrow enabled in onCreate. finish closes this screen, and
        // the slide animation replaces the default exit transition.
        if (id == android.R.id.home) {
            finish(); // This will pop the current activity from the stack
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }else if (id == R.id.action_home) {
            Intent intent = new Intent(this, FoldableNewHomeActivity.class);
            // If the home activity is already in the task, CLEAR_TOP removes the activities above
            // it, including this one, instead of stacking a second home screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }


        // Both branches fall through to the superclass, so its result is returned even for the
        // items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before adView was assigned, such as when a missing
        // view made onCreate throw.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
