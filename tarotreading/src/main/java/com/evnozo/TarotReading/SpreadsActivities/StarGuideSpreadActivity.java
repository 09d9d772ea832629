/*
 * Shows a six-card spread screen. On creation it inflates and checks the layout, places a banner
 * ad, draws six distinct card names and puts each card's image on that card's back view. Each
 * click handler flips its card once by running an out animation on the front view and an in
 * animation on the back view, then sets that card's flag. Every click ends in onAllCardsFlipped,
 * which posts a delayed task once all six flags are true, and onResume clears resultPosted so the
 * task can be posted again. The toolbar menu either finishes the screen or returns home, and
 * onDestroy releases the ad view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackPressHandler;

import deck.CardDeck;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import tasks.DelayedShowRunnable;

import java.util.ArrayList;
import java.util.HashSet;

import ui.binding.ReadingBinding;
import ui.binding.SpreadViews;

import app.tarot.CardImageResolver;

import views.ViewFinder;

import picker.CardPicker;

/**
 * Per-card state is kept in parallel fields: one name, one animator pair and one flag for each of
 * the six positions. A change to one position must be made in every matching group.
 */
public class StarGuideSpreadActivity extends BaseActivity {
    public ReadingBinding<SpreadViews> binding;
    public AdView adView;
    public CardPicker randomPicker;
    public CardDeck spreadRandomizer;
    /**
     * A set, so a repeated draw adds nothing; onCreate relies on this to get six distinct names.
     */
    public HashSet<String> selectedCards;
    /**
     * Filled in onCreate from selectedCards and used there only, to pick the image for each back
     * view.
     */
    public String firstCardName, secondCardName, thirdCardName, forthCardName, fifthCardName, sixthCardName;
    public CardImageResolver drawableResolver;
    /**
     * Each card has its own pair, loaded from the same two animator resources, so every card's
     * flip keeps its own target and running state.
     */
    public AnimatorSet firstOutAnimator, firstInAnimator;
    public AnimatorSet secondOutAnimator, secondInAnimator;
    public AnimatorSet thirdOutAnimator, thirdInAnimator;
    public AnimatorSet forthOutAnimator, forthInAnimator;
    public AnimatorSet fifthOutAnimator, fifthInAnimator;
    public AnimatorSet sixthOutAnimator, sixthInAnimator;

    /**
     * Set to true by the click handlers and never cleared in this class; onAllCardsFlipped reads
     * all six.
     */
    public boolean firstFlipped = false;
    public boolean secondFlipped = false;
    public boolean thirdFlipped = false;
    public boolean forthFlipped = false;
    public boolean fifthFlipped = false;
    public boolean sixthFlipped = false;
    public final BackPressHandler backCallback = new BackPressHandler(11, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; setContentView attaches it later, after every required view has
        // been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_star_guide_spread_main, null, false);
        // Each required view that is absent throws NullPointerException naming its resource, so a
        // layout mismatch fails at startup rather than on a later click.
        View mainView = ViewFinder.findChildViewById(rootView, R.id.main);
        if (mainView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.main)));
        }

        // Bind the card views; missingId holds the id of the view being looked up
        int missingId = R.id.banner_container;
        // content stays null unless every lookup in the labeled block succeeds. A break leaves the
        // block early with missingId still set to the id that failed. For example, if
        // first_Image_back is absent, the block stops at that check with missingId equal to
        // R.id.first_Image_back, and the exception below names it.
        SpreadViews content = null;
        bindContent: {
            LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(mainView, missingId);
            if (bannerContainer == null) break bindContent;
            missingId = R.id.fifth_image_back;
            ImageView fifthImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingId);
            if (fifthImageBack == null) break bindContent;
            missingId = R.id.fifth_image_click;
            // The click containers (fifth_image_click, first_image, forthImageClick, second_click,
            // sixth_image_click, thirdImageClick) are only checked for presence and are not passed
            // to SpreadViews.
            if ((RelativeLayout) ViewFinder.findChildViewById(mainView, missingId) == null) break bindContent;
            missingId = R.id.fifth_image_front;
            RelativeLayout fifthImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingId);
            if (fifthImageFront == null) break bindContent;
            missingId = R.id.first_image;
            if ((RelativeLayout) ViewFinder.findChildViewById(mainView, missingId) == null) break bindContent;
            missingId = R.id.first_Image_back;
            ImageView firstImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingId);
            if (firstImageBack == null) break bindContent;
            missingId = R.id.first_Image_front;
            RelativeLayout firstImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingId);
            if (firstImageFront == null) break bindContent;
            missingId = R.id.forth_image_back;
            ImageView forthImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingId);
            if (forthImageBack == null) break bindContent;
            missingId = R.id.forthImageClick;
            if ((RelativeLayout) ViewFinder.findChildViewById(mainView, missingId) == null) break bindContent;
            missingId = R.id.forth_image_front;
            RelativeLayout forthImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingId);
            if (forthImageFront == null) break bindContent;
            missingId = R.id.second_click;
            if ((RelativeLayout) ViewFinder.findChildViewById(mainView, missingId) == null) break bindContent;
            missingId = R.id.second_image_back;
            ImageView secondImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingId);
            if (secondImageBack == null) break bindContent;
            missingId = R.id.second_image_front;
            RelativeLayout secondImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingId);
            if (secondImageFront == null) break bindContent;
            missingId = R.id.sixth_image_back;
            ImageView sixthImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingId);
            if (sixthImageBack == null) break bindContent;
            missingId = R.id.sixth_image_click;
            if ((RelativeLayout) ViewFinder.findChildViewById(mainView, missingId) == null) break bindContent;
            missingId = R.id.sixth_image_front;
            RelativeLayout sixthImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingId);
            if (sixthImageFront == null) break bindContent;
            missingId = R.id.third_image_back;
            ImageView thirdImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingId);
            if (thirdImageBack == null) break bindContent;
            missingId = R.id.thirdImageClick;
            if ((RelativeLayout) ViewFinder.findChildViewById(mainView, missingId) == null) break bindContent;
            missingId = R.id.third_image_front;
            RelativeLayout thirdImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingId);
            if (thirdImageFront == null) break bindContent;
            // Arguments follow the lookup order: fifth, first, forth, second, sixth, third, each
            // as back then front, not card order. Swapping two of them would bind the wrong views.
            content = new SpreadViews(bannerContainer, fifthImageBack, fifthImageFront,
                    firstImageBack, firstImageFront, forthImageBack, forthImageFront, secondImageBack,
                    secondImageFront, sixthImageBack, sixthImageFront, thirdImageBack, thirdImageFront);
        }
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(missingId)));
        }
        // Looked up from rootView, not from mainView as the card views are.
        Toolbar boundToolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar);
        if (boundToolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        binding = new ReadingBinding((CoordinatorLayout) rootView, content, boundToolbar, 20);
        setContentView(binding.getRoot());

//      Banner Ad
        Toolbar toolbar = findViewById(R.id.toolbar);
        // findViewById searches the content set by setContentView above, so that call must stay
        // before this one.
        setSupportActionBar(toolbar);
        // The ad view is built from the banner_id string, added to the banner container and then
        // loaded; onDestroy destroys it.
        adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        binding.content.bannerContainer.addView(adView);
        adView.loadAd();

        // getSupportActionBar returns the toolbar installed just above, so these calls depend on
        // setSupportActionBar running first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Star Guide Spread");


        randomPicker = new CardPicker();
        drawableResolver = new CardImageResolver();
        spreadRandomizer = new CardDeck(this);
        selectedCards = new HashSet<String>();
        // Draws until six distinct names are held: a repeated draw leaves the set size unchanged,
        // so the loop runs again. For example, draws A, B, A, C, D, E, F take seven passes. The
        // deck must be able to yield six distinct names or the loop does not end.
        do{
            selectedCards.add(randomPicker.drawCard(spreadRandomizer));
        } while(selectedCards.size()<6);

        // The copy gives index access. Its order is the set's iteration order, not the draw order,
        // so which name lands in which position follows hashing.
        ArrayList<String> randomizedSpreadResult = new ArrayList<>(selectedCards);
        firstCardName = randomizedSpreadResult.get(0);
        secondCardName = randomizedSpreadResult.get(1);
        thirdCardName = randomizedSpreadResult.get(2);
        forthCardName = randomizedSpreadResult.get(3);
        fifthCardName = randomizedSpreadResult.get(4);
        sixthCardName = randomizedSpreadResult.get(5);

        firstOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        firstInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        secondOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        secondInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        thirdOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        thirdInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        forthOutAnimator= (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        forthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        fifthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        fifthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        sixthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        sixthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        //Back side
        CardViews.showCardImage(drawableResolver, firstCardName, (ImageView) binding.content.firstImageBack);
        // Drawn card images go on the back views, which the in animation targets on click. The
        // front views are what the out animation turns away.
        CardViews.showCardImage(drawableResolver, secondCardName, (ImageView) binding.content.secondImageBack);
        CardViews.showCardImage(drawableResolver, thirdCardName, (ImageView) binding.content.thirdImageBack);
        CardViews.showCardImage(drawableResolver, forthCardName, (ImageView) binding.content.forthImageBack);
        CardViews.showCardImage(drawableResolver, fifthCardName, (ImageView) binding.content.fifthImageBack);
        // The sixth card's drawable id from the resolver is set as the back view's background
        // instead of going through CardViews.
        binding.content.sixthImageBack.setBackgroundResource(drawableResolver.getCardDrawable(sixthCardName));
        // Registered with this activity as the lifecycle owner, so the dispatcher enables the
        // callback while the activity is started and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /**
     * Set in onAllCardsFlipped and cleared in onResume, so the delayed task is posted once per
     * pass.
     */
    private boolean resultPosted = false;

    /**
     * Runs after every card click, including repeat clicks on a flipped card, so the delayed task
     * is posted only once all six flags are true, and once until the screen resumes.
     */
    public final void onAllCardsFlipped() {
        // For example, with five cards flipped, the sixth click finds every flag true and posts. A
        // seventh click finds resultPosted true and does nothing.
        if (!resultPosted && firstFlipped && secondFlipped && thirdFlipped && forthFlipped && fifthFlipped && sixthFlipped) {
            resultPosted = true;
            // new Handler() uses the looper of the calling thread, the main thread for view
            // clicks. The task runs after 2000 ms.
            new Handler().postDelayed(new DelayedShowRunnable(0, this), 2000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }
    public void firstImageClick(View v){
        // Only flip the card on the first click
        if (!firstFlipped) {
            // The out animator targets the front and the in animator targets the back, and both
            // start together so the two turns overlap. The flag set after that blocks any repeat.
            firstOutAnimator.setTarget(binding.content.firstImageFront);
            firstInAnimator.setTarget(binding.content.firstImageBack);
            firstOutAnimator.start();
            firstInAnimator.start();
            firstFlipped = true; // Set the flag to indicate that the card has been flipped
        }
        onAllCardsFlipped();
    }
    public void secondImageClick(View v){
        // Same pattern as firstImageClick, with the second card's views, animators and flag.
        if (!secondFlipped) {
            secondOutAnimator.setTarget(binding.content.secondImageFront);
            secondInAnimator.setTarget(binding.content.secondImageBack);
            secondOutAnimator.start();
            secondInAnimator.start();
            secondFlipped = true;
        }
        // Runs even when this card was already flipped, so a tap after returning can post the task
        // again.
        onAllCardsFlipped();
    }
    public void thirdImageClick(View v){
        // Same flip-once pattern, for the third card.
        if (!thirdFlipped) {
            thirdOutAnimator.setTarget(binding.content.thirdImageFront);
            thirdInAnimator.setTarget(binding.content.thirdImageBack);
            thirdOutAnimator.start();
            thirdInAnimator.start();
            thirdFlipped = true;
        }
        onAllCardsFlipped();

    }
    public void forthImageClick(View v){
        // Same flip-once pattern, for the fourth position, named forth throughout.
        if (!forthFlipped) {
            forthOutAnimator.setTarget(binding.content.forthImageFront);
            forthInAnimator.setTarget(binding.content.forthImageBack);
            forthOutAnimator.start();
            forthInAnimator.start();
            forthFlipped = true;
        }
        onAllCardsFlipped();
    }
    public void fifthImageClick(View v){
        // Same flip-once pattern, for the fifth card.
        if (!fifthFlipped) {
            fifthOutAnimator.setTarget(binding.content.fifthImageFront);
            fifthInAnimator.setTarget(binding.content.fifthImageBack);
            fifthOutAnimator.start();
            fifthInAnimator.start();
            fifthFlipped = true;
        }
        onAllCardsFlipped();
    }
    public void sixthImageClick(View v){
        // Same flip-once pattern, for the sixth card, whose back view got its image as a
        // background in onCreate.
        if (!sixthFlipped) {
            sixthOutAnimator.setTarget(binding.content.sixthImageFront);
            sixthInAnimator.setTarget(binding.content.sixthImageBack);
            sixthOutAnimator.start();
            sixthInAnimator.start();
            sixthFlipped = true;
        }
        onAllCardsFlipped();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this screen with a slide-out transition.
        if(id == android.R.id.home){
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        // Separate ifs, not else-if; the ids differ, so at most one branch runs.
        if (id == R.id.action_home) {
            Intent i = new Intent(this, FoldableNewHomeActivity.class);
            // With CLEAR_TOP, if the home activity already exists in the task, the activities
            // above it are finished and it is brought forward.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        // Returns the superclass result even after a branch above handled the item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The check covers destruction before onCreate reached the point where the ad view is
        // created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
