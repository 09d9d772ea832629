/*
 * Runs a nine-card spread screen. onCreate binds the layout and throws with the resource name of
 * the first absent view, then sets up the toolbar and a banner ad, draws nine distinct card names
 * and puts the image resolved for each name into its slot. Each of the nine tap handlers plays
 * that card's own out and in animator pair once, sets its flag, and then calls checkAllRevealed.
 * Once all nine flags are true, that method posts a runnable after a two-second delay, guarded by
 * resultPosted, which onResume clears. The toolbar menu either closes the screen or opens the home
 * activity, and onDestroy releases the banner.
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
import ui.binding.ReadingLayoutBinding;

import app.tarot.CardImageResolver;

import views.ViewFinder;

import picker.CardPicker;

/**
 * State is kept in public per-position fields: one flag, one card name and one animator pair for
 * each of the nine positions, named first to ninth.
 */
public class MandelaSpreadActivity extends BaseActivity {

    public CardPicker cardDeck;
    public ReadingBinding binding;

    /**
     * Each flag becomes true on its card's first tap and nothing here resets it, so later taps
     * skip the animation but still reach checkAllRevealed.
     */
    public boolean firstClicked = false, secondClicked = false, thirdClicked = false, forthClicked = false, fifthClicked = false, sixthClicked = false, seventhClicked = false, eighthClicked = false, ninthClicked = false;
    /**
     * Set once in onCreate in the set's iteration order. Position names do not match view names:
     * the first name goes to slot2Image and the fifth to slot1Image.
     */
    public String firstCardName, secondCardName, thirdCardName, fourthCardName, fifthCardName, sixthCardName, seventhCardName, eighthCardName, ninthCardName;
    /**
     * A set, so a repeated draw cannot take two positions; it holds exactly nine names once the
     * draw loop ends.
     */
    public HashSet<String> pickedCardNames;

    public AdView bannerAd;

    /**
     * Every card has its own pair. An AnimatorSet has one target at a time, so sharing a set
     * between cards would retarget it away from a card that is still turning.
     */
    public AnimatorSet firstOutAnimator, firstInAnimator;
    public AnimatorSet secondOutAnimator, secondInAnimator;
    public AnimatorSet thirdOutAnimator, thirdInAnimator;
    public AnimatorSet forthOutAnimator, forthInAnimator;
    public AnimatorSet fifthOutAnimator, fifthInAnimator;
    public AnimatorSet sixthOutAnimator, sixthInAnimator;
    public AnimatorSet seventhOutAnimator, seventhInAnimator;
    public AnimatorSet eighthOutAnimator, eighthInAnimator;
    public AnimatorSet ninthOutAnimator, ninthInAnimator;
    public CardDeck cardSource;

    public final BackPressHandler backPressedCallback = new BackPressHandler(7, this, true);
    public CardImageResolver cardBackResolver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the view is attached later through
        // setContentView(binding.getRoot()).
        View root = getLayoutInflater().inflate(R.layout.activity_mandela_spread_main, null, false);
        View main = ViewFinder.findChildViewById(root, R.id.main);
        // Without the main container none of the lookups below can run, so it is checked on its
        // own first.
        if (main == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.main)));
        }

        // Look up every card view; the first missing one is reported below
        int id;
        ReadingLayoutBinding content = null;
        // Each break leaves content null and id holding the ID that failed. For example, if
        // fifth_image_click is absent, id is R.id.fifth_image_click at the break, and the
        // exception below names that resource.
        missingId: {
            id = R.id.banner_container;
            LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(main, id);
            if (bannerContainer == null) break missingId;
            id = R.id.eight_image_back;
            ImageView eightBack = (ImageView) ViewFinder.findChildViewById(main, id);
            if (eightBack == null) break missingId;
            id = R.id.eight_image_click;
            // This view only has to exist; its reference is not kept or passed to the binding.
            if ((RelativeLayout) ViewFinder.findChildViewById(main, id) == null) break missingId;
            id = R.id.eight_image_front;
            RelativeLayout eightFront = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (eightFront == null) break missingId;
            id = R.id.fifth_image_back;
            ImageView fifthBack = (ImageView) ViewFinder.findChildViewById(main, id);
            if (fifthBack == null) break missingId;
            id = R.id.fifth_image_click;
            RelativeLayout fifthClick = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (fifthClick == null) break missingId;
            id = R.id.fifth_image_front;
            RelativeLayout fifthFront = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (fifthFront == null) break missingId;
            id = R.id.first_image;
            RelativeLayout firstImage = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (firstImage == null) break missingId;
            id = R.id.first_Image_back;
            ImageView firstBack = (ImageView) ViewFinder.findChildViewById(main, id);
            if (firstBack == null) break missingId;
            id = R.id.first_Image_front;
            RelativeLayout firstFront = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (firstFront == null) break missingId;
            id = R.id.forth_image_back;
            ImageView forthBack = (ImageView) ViewFinder.findChildViewById(main, id);
            if (forthBack == null) break missingId;
            id = R.id.forthImageClick;
            RelativeLayout forthClick = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (forthClick == null) break missingId;
            id = R.id.forth_image_front;
            RelativeLayout forthFront = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (forthFront == null) break missingId;
            id = R.id.ninth_image_back;
            ImageView ninthBack = (ImageView) ViewFinder.findChildViewById(main, id);
            if (ninthBack == null) break missingId;
            id = R.id.ninth_image_click;
            RelativeLayout ninthClick = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (ninthClick == null) break missingId;
            id = R.id.ninth_image_front;
            RelativeLayout ninthFront = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (ninthFront == null) break missingId;
            id = R.id.second_click;
            RelativeLayout secondClick = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (secondClick == null) break missingId;
            id = R.id.second_image_back;
            ImageView secondBack = (ImageView) ViewFinder.findChildViewById(main, id);
            if (secondBack == null) break missingId;
            id = R.id.second_image_front;
            RelativeLayout secondFront = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (secondFront == null) break missingId;
            id = R.id.seventh_image_back;
            ImageView seventhBack = (ImageView) ViewFinder.findChildViewById(main, id);
            if (seventhBack == null) break missingId;
            id = R.id.seventh_image_click;
            RelativeLayout seventhClick = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (seventhClick == null) break missingId;
            id = R.id.seventh_image_front;
            RelativeLayout seventhFront = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (seventhFront == null) break missingId;
            id = R.id.sixth_image_back;
            ImageView sixthBack = (ImageView) ViewFinder.findChildViewById(main, id);
            if (sixthBack == null) break missingId;
            id = R.id.sixth_image_click;
            RelativeLayout sixthClick = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (sixthClick == null) break missingId;
            id = R.id.sixth_image_front;
            RelativeLayout sixthFront = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (sixthFront == null) break missingId;
            id = R.id.third_image_back;
            ImageView thirdBack = (ImageView) ViewFinder.findChildViewById(main, id);
            if (thirdBack == null) break missingId;
            id = R.id.thirdImageClick;
            RelativeLayout thirdClick = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (thirdClick == null) break missingId;
            id = R.id.third_image_front;
            RelativeLayout thirdFront = (RelativeLayout) ViewFinder.findChildViewById(main, id);
            if (thirdFront == null) break missingId;
            // The arguments are positional, so their order must match the constructor's parameter
            // list. Every reference is non-null here, because any null broke out earlier.
            content = new ReadingLayoutBinding((LinearLayout) main,
                    bannerContainer, eightBack, eightFront, fifthBack, fifthClick,
                    fifthFront, firstImage, firstBack, firstFront, forthBack,
                    forthClick, forthFront, ninthBack, ninthClick,
                    ninthFront, secondClick, secondBack, secondFront,
                    seventhBack, seventhClick, seventhFront, sixthBack,
                    sixthClick, sixthFront, thirdBack, thirdClick,
                    thirdFront);
        }
        // Reached with content null only through a break, so id is the lookup that failed.
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(main.getResources().getResourceName(id)));
        }
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        // The root is cast to CoordinatorLayout, so a layout with a different root type throws
        // ClassCastException here.
        binding = new ReadingBinding((CoordinatorLayout) root, content, toolbar, 9);
        setContentView(binding.getRoot());

        // This must run after setContentView, because findViewById searches the installed
        // hierarchy. The getSupportActionBar calls below depend on this toolbar being set first.
        setSupportActionBar(findViewById(R.id.toolbar));
        // The banner is added to the binding's decorContainer before loadAd, so the ad has a place
        // in the layout when it loads.
        bannerAd = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) ((ReadingLayoutBinding) binding.content).decorContainer).addView(bannerAd);
        bannerAd.loadAd();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Mandala Spread");

        // cardSource is built with this activity and passed to every drawCardName call.
        // cardBackResolver maps each drawn name to the image shown in its slot.
        cardDeck = new CardPicker();
        cardBackResolver = new CardImageResolver();
        cardSource = new CardDeck(this);

        pickedCardNames = new HashSet<>();

        // Draw until nine distinct cards have been picked
        while (pickedCardNames.size() < 9){
            // Adding a name that is already in the set leaves the size unchanged, so the loop runs
            // until nine different names have come back. For example, draws A, B, A give size 2
            // after three calls.
            pickedCardNames.add(cardDeck.drawCardName(cardSource));}

        // The list follows HashSet iteration order, which depends on the hashes, not on draw
        // order, so a card's position is not the order it was drawn in.
        ArrayList<String> cardsList = new ArrayList<>(pickedCardNames);

        // Indices 0 to 8 are always in range because the loop stops at exactly nine entries.
        firstCardName = cardsList.get(0);
        secondCardName = cardsList.get(1);
        thirdCardName = cardsList.get(2);
        fourthCardName = cardsList.get(3);
        fifthCardName = cardsList.get(4);
        sixthCardName = cardsList.get(5);
        seventhCardName = cardsList.get(6);
        eighthCardName = cardsList.get(7);
        ninthCardName = cardsList.get(8);

        // Each loadAnimator call inflates a new AnimatorSet instance, which is why all eighteen
        // fields can be loaded from only two resources without sharing state.
        firstOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        firstInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        secondOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        secondInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        thirdOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        thirdInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        forthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        forthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        fifthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        fifthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        sixthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        sixthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        seventhOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        seventhInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        eighthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        eighthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        ninthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        ninthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // The third name goes to overlayView, which is cast to ImageView. If that view were
        // another type, the cast would throw here.
        CardViews.showCardImage(cardBackResolver, firstCardName, ((ReadingLayoutBinding) binding.content).slot2Image);
        CardViews.showCardImage(cardBackResolver, secondCardName, ((ReadingLayoutBinding) binding.content).slot5Image);
        CardViews.showCardImage(cardBackResolver, thirdCardName, (ImageView) ((ReadingLayoutBinding) binding.content).overlayView);
        CardViews.showCardImage(cardBackResolver, fourthCardName, ((ReadingLayoutBinding) binding.content).slot3Image);
        CardViews.showCardImage(cardBackResolver, fifthCardName, ((ReadingLayoutBinding) binding.content).slot1Image);
        CardViews.showCardImage(cardBackResolver, sixthCardName, ((ReadingLayoutBinding) binding.content).slot7Image);
        CardViews.showCardImage(cardBackResolver, seventhCardName, ((ReadingLayoutBinding) binding.content).slot6Image);
        // The eighth name uses showCardImage like the others. The ninth is set on the next line
        // straight from getCardDrawable as the background resource of slot4Image.
        CardViews.showCardImage(cardBackResolver, eighthCardName, ((ReadingLayoutBinding) binding.content).iconImage);
        ((ReadingLayoutBinding) binding.content).slot4Image.setBackgroundResource(cardBackResolver.getCardDrawable(ninthCardName));

        // Added with this activity as lifecycle owner, so the dispatcher drops the callback when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /**
     * All nine handlers have this shape. On the first tap the out animator targets a layout and
     * the in animator targets the image filled in onCreate, both start, and the flag is set so
     * that later taps do not replay them. The View argument is not read.
     */
    public void firstImageClick(View view) {
        if (!firstClicked) {
            firstOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot5Layout);
            firstInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot2Image);
            // Both are started together, so the outgoing and incoming views animate at the same
            // time.
            firstOutAnimator.start();
            firstInAnimator.start();
            firstClicked = true;
        }
        // Called outside the if, so every tap runs the check, including taps on cards that are
        // already turned.
        checkAllRevealed();
    }

    public void secondImageClick(View view) {
        if (!secondClicked) {
            secondOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot11Layout);
            // slot5Image shows secondCardName, as set in onCreate, so this tap reveals the second
            // drawn card.
            secondInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot5Image);
            secondOutAnimator.start();
            secondInAnimator.start();
            secondClicked = true;
        }
        checkAllRevealed();
    }

    public void thirdImageClick(View view) {
        if (!thirdClicked) {
            thirdOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).footerLayout);
            // overlayView is the view that received thirdCardName.
            thirdInAnimator.setTarget(((ReadingLayoutBinding) binding.content).overlayView);
            thirdOutAnimator.start();
            thirdInAnimator.start();
            thirdClicked = true;
        }
        checkAllRevealed();
    }

    public void forthImageClick(View view) {
        if (!forthClicked) {
            forthOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot7Layout);
            forthInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot3Image);
            forthOutAnimator.start();
            forthInAnimator.start();
            forthClicked = true;
        }
        checkAllRevealed();
    }

    public void fifthImageClick(View view) {
        if (!fifthClicked) {
            fifthOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot3Layout);
            // slot1Image holds fifthCardName, so the fifth tap turns that card even though the
            // view is numbered one.
            fifthInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot1Image);
            fifthOutAnimator.start();
            fifthInAnimator.start();
            fifthClicked = true;
        }
        checkAllRevealed();
    }

    public void sixthImageClick(View view) {
        if (!sixthClicked) {
            sixthOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot15Layout);
            sixthInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot7Image);
            sixthOutAnimator.start();
            sixthInAnimator.start();
            sixthClicked = true;
        }
        checkAllRevealed();
    }

    public void seventhImageClick(View view) {
        if (!seventhClicked) {
            seventhOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot13Layout);
            seventhInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot6Image);
            seventhOutAnimator.start();
            seventhInAnimator.start();
            seventhClicked = true;
        }
        checkAllRevealed();
    }

    /**
     * This handler uses eighthClicked and the eighth animator pair even though the method name is
     * spelled differently.
     */
    public void eightImageClick(View view) {
        if (!eighthClicked) {
            eighthOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot1Layout);
            eighthInAnimator.setTarget(((ReadingLayoutBinding) binding.content).iconImage);
            eighthOutAnimator.start();
            eighthInAnimator.start();
            eighthClicked = true;
        }
        checkAllRevealed();
    }

    public void ninthImageClick(View view) {
        if (!ninthClicked) {
            ninthOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot9Layout);
            // slot4Image had its background set directly from getCardDrawable, and this in
            // animator reveals it.
            ninthInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot4Image);
            ninthOutAnimator.start();
            ninthInAnimator.start();
            ninthClicked = true;
        }
        checkAllRevealed();
    }

    /**
     * True from the moment the delayed runnable is posted until the next onResume.
     */
    private boolean resultPosted = false;

    /**
     * This runs after every tap, not only on the tap that turns the last card. Once all nine flags
     * are true, the delayed task is posted once until the screen resumes.
     */
    public final void checkAllRevealed() {
        // Once all nine cards are turned, continue after a short delay
        if (!resultPosted && firstClicked && secondClicked && thirdClicked && forthClicked && fifthClicked && sixthClicked && seventhClicked && eighthClicked && ninthClicked) {
            // Set before posting so that a tap within the two-second wait cannot post a second
            // runnable. Taps one to eight post nothing, the tap that completes all nine posts
            // once, and further taps are ignored while this is true.
            resultPosted = true;
            // The no-argument Handler binds to the calling thread's Looper. The click handlers run
            // on the main thread, so the runnable runs there too.
            Handler handler = new Handler();
            // The delay is 2000 ms, which gives the last card time to turn before the runnable
            // runs.
            handler.postDelayed(
                    new ShowSpreadRunnable(26, this), 2000);
        }
    }

    /**
     * This also runs right after onCreate, when the flag is already false. Because all nine card
     * flags stay true, the next tap after a resume posts again at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show in the toolbar.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home. overridePendingTransition comes after
        // finish so the slide applies to this exit.
        if (itemId == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (itemId == R.id.action_home) {
            // NEW_TASK together with CLEAR_TOP clears any activities above an existing home
            // instance. This branch does not finish this screen itself.
            startActivity(new Intent(this, FoldableNewHomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
            );
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // Both handled branches still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Checked for null because the ad is only created partway through onCreate, and an
        // exception before that leaves the field null. The ad is destroyed before super.onDestroy.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
