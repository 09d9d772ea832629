/*
 * Shows a ten-card spread with a banner ad in the header. On creation it draws ten distinct cards
 * from a CardDeck, puts nine on image views through CardViews and the tenth on a view background.
 * Each of the ten click handlers flips one card: it runs an out animation on the card's back
 * layout and an in animation on its face image, then marks that card revealed. Once all ten flags
 * are true, checkAllRevealed posts a ShowSpreadRunnable after two seconds. The resultPosted flag
 * stops repeat posts, and onResume clears it. A back press and the toolbar items leave for
 * FoldableNewHomeActivity with a slide transition.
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

import androidx.activity.OnBackPressedCallback;
import androidx.activity.CardViews;
import androidx.activity.ShowSpreadRunnable;
import androidx.appcompat.widget.Toolbar;

import deck.CardDeck;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;

import app.tarot.CardImageResolver;

import ui.binding.CardGridBinding;
import ui.binding.ReadingBinding;

import picker.CardPicker;

public class CalticCrossActivity extends BaseActivity {
    public ReadingBinding<CardGridBinding> binding;
    /**
     * Holds the draw results; as a set, repeated picks collapse, so its size counts distinct cards
     * only.
     */
    public HashSet<String> uniqueCards;
    public CardPicker cardPicker;
    public CardImageResolver imageResolver;
    public CardDeck cardDeck;
    /**
     * Names of the ten drawn cards by spread position; onCreate gives each one to the face view
     * that the matching click handler reveals.
     */
    public String selectedCard1, selectedCard2, selectedCard3, selectedCard4, selectedCard5
            , selectedCard6, selectedCard7, selectedCard8, selectedCard9, selectedCard10;
    public AdView adView;

    /**
     * One out/in pair per card, because an AnimatorSet runs on one target at a time; sharing a set
     * would make each tap retarget the same instance.
     */
    public AnimatorSet firstOutAnimator, firstInAnimator,
            secondOutAnimator, secondInAnimator,
            thirdOutAnimator, thirdInAnimator,
            forthOutAnimator, forthInAnimator,
            fifthOutAnimator, fifthInAnimator,
            sixthOutAnimator, sixthInAnimator,
            seventhOutAnimator, seventhInAnimator,
            eighthOutAnimator, eighthInAnimator,
            ninthOutAnimator, ninthInAnimator,
            tenthOutAnimator, tenthInAnimator;
    /**
     * Each flag is set once by its card's click handler and never cleared, so a card flips at most
     * once per activity instance.
     */
    public boolean firstRevealed = false, secondRevealed = false, thirdRevealed = false, forthRevealed = false, fifthRevealed = false,
            sixthRevealed = false, seventhRevealed = false, eighthRevealed = false, ninthRevealed = false, tenthRevealed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReadingBinding.inflateCalticCross(getLayoutInflater());

        setContentView(binding.getRoot());

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        String bannerId = getResources().getString(R.string.banner_id);
        AdSize adSize = AdSize.BANNER_HEIGHT_50;
        adView = new AdView(this, bannerId, adSize);
        // The banner goes inside the header layout of the spread content, not the toolbar.
        binding.content.headerLayout.addView(adView);
        adView.loadAd();
        // setSupportActionBar above is what makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle("Celtic Cross Spread");
        cardPicker = new CardPicker();
        imageResolver = new CardImageResolver();
        cardDeck = new CardDeck(this);
        uniqueCards = new HashSet<>();
        // Keeps drawing until ten distinct names are held; a duplicate pick adds nothing and just
        // costs another pass, so the deck must be able to yield at least ten different names or
        // the loop does not end.
        do {
            uniqueCards.add(cardPicker.pickCard(cardDeck));
        } while (uniqueCards.size() < 10);

        // Convert the set of unique cards to a list for easier access
        ArrayList<String> uniqueCardsList = new ArrayList<>(uniqueCards);

        // Assign values to the variables
        selectedCard1 = uniqueCardsList.get(0);
        // The list follows the HashSet's iteration order, which depends on the names' hashes, not
        // on the order pickCard returned them.
        selectedCard2 = uniqueCardsList.get(1);
        selectedCard3 = uniqueCardsList.get(2);
        selectedCard4 = uniqueCardsList.get(3);
        selectedCard5 = uniqueCardsList.get(4);
        selectedCard6 = uniqueCardsList.get(5);
        selectedCard7 = uniqueCardsList.get(6);
        selectedCard8 = uniqueCardsList.get(7);
        selectedCard9 = uniqueCardsList.get(8);
        selectedCard10 = uniqueCardsList.get(9);

        // Load Animator
        firstOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        // Each loadAnimator call inflates a new AnimatorSet from the shared resource, so the
        // twenty sets are separate instances.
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
        tenthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        tenthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // Set up the image for each card
        CardViews.showCardImage(imageResolver, selectedCard1, binding.content.footerImage);
        // Card n goes into the view that the nth click handler animates in. For example, card 1
        // goes into footerImage, which firstImageClick shows while it hides leftLayout.
        CardViews.showCardImage(imageResolver, selectedCard2, binding.content.rightImage);
        CardViews.showCardImage(imageResolver, selectedCard3, binding.content.extraImage4);
        CardViews.showCardImage(imageResolver, selectedCard4, binding.content.leftImage);
        CardViews.showCardImage(imageResolver, selectedCard5, binding.content.bodyImage);
        CardViews.showCardImage(imageResolver, selectedCard6, binding.content.extraImage2);
        CardViews.showCardImage(imageResolver, selectedCard7, binding.content.extraImage1);
        CardViews.showCardImage(imageResolver, selectedCard8, binding.content.headerImage);
        CardViews.showCardImage(imageResolver, selectedCard9, binding.content.centerImage);
        // The tenth card is applied as a background resource with the drawable id from
        // getCardDrawable, rather than through CardViews.
        binding.content.extraImage3.setBackgroundResource(imageResolver.getCardDrawable(selectedCard10));

        // Registering with this activity as lifecycle owner ties the callback to the activity, and
        // the dispatcher removes it when the activity is destroyed.
        backCallbackRegister();
    }

    /**
     * Enabled from construction, so once registered it handles every back press. It finishes this
     * screen and starts the home activity with a plain intent.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
            // No flags are set here, unlike the action_home branch, so the home activity is
            // started as a new entry in the usual way.
            Intent intent = new Intent(CalticCrossActivity.this, FoldableNewHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    };

    private void backCallbackRegister() {
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow only finishes, returning to whatever activity lies below. action_home uses
        // CLEAR_TOP, so if the home activity is already in the task, the activities above it are
        // closed.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (id == R.id.action_home) {
            Intent intent = new Intent(this, FoldableNewHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // Both branches fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops the delayed result from being posted again on later taps while every card stays
     * revealed.
     */
    private boolean resultPosted = false;

    /**
     * Every click handler calls this, even for a card already flipped, so the tenth flip or any
     * later tap can trigger it. The result is posted only when all ten flags are true and nothing
     * is pending.
     */
    public final void checkAllRevealed() {
        if (!resultPosted && firstRevealed && secondRevealed && thirdRevealed && forthRevealed && fifthRevealed && sixthRevealed
                && seventhRevealed && eighthRevealed && ninthRevealed && tenthRevealed) {
            resultPosted = true;
            // All 10 cards revealed. Run a task after a delay.
            Handler handler = new Handler();
            // The flag is set before posting, so taps during the two-second wait add no second
            // runnable.
            handler.postDelayed(new ShowSpreadRunnable(23, this), 2000); // 2000 milliseconds (2 seconds) delay
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    /**
     * Card 1: leftLayout animates out and footerImage animates in. On a repeat tap the animation
     * is skipped but the check still runs, which after onResume lets the result open again.
     */
    public void firstImageClick(View v) {
        // Trigger animation to hide the back and flip the card
        if (!firstRevealed) {
            firstOutAnimator.setTarget(binding.content.leftLayout);
            firstInAnimator.setTarget(binding.content.footerImage);
            firstOutAnimator.start();
            firstInAnimator.start();
            firstRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card 2: extraLayout1 animates out and rightImage animates in.
     */
    public void secondImageClick(View v) {
        // Trigger animation to hide the back and flip the card
        if (!secondRevealed) {
            secondOutAnimator.setTarget(binding.content.extraLayout1);
            secondInAnimator.setTarget(binding.content.rightImage);
            secondOutAnimator.start();
            secondInAnimator.start();
            secondRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card 3: extraLayout5 animates out and extraImage4 animates in.
     */
    public void thirdImageClick(View v) {
        // Trigger animation to hide the back and flip the card
        if (!thirdRevealed) {
            thirdOutAnimator.setTarget(binding.content.extraLayout5);
            thirdInAnimator.setTarget(binding.content.extraImage4);
            thirdOutAnimator.start();
            thirdInAnimator.start();
            thirdRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card 4: centerLayout animates out and leftImage animates in.
     */
    public void forthImageClick(View v) {
        // Trigger animation to hide the back and flip the card
        if (!forthRevealed) {
            forthOutAnimator.setTarget(binding.content.centerLayout);
            forthInAnimator.setTarget(binding.content.leftImage);
            forthOutAnimator.start();
            forthInAnimator.start();
            forthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card 5: footerLayout animates out and bodyImage animates in.
     */
    public void fifthImageClick(View v) {
        // Trigger animation to hide the back and flip the card
        if (!fifthRevealed) {
            fifthOutAnimator.setTarget(binding.content.footerLayout);
            fifthInAnimator.setTarget(binding.content.bodyImage);
            fifthOutAnimator.start();
            fifthInAnimator.start();
            fifthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card 6: extraLayout3 animates out and extraImage2 animates in.
     */
    public void sixthImageClick(View v) {
        // Trigger animation to hide the back and flip the card
        if (!sixthRevealed) {
            sixthOutAnimator.setTarget(binding.content.extraLayout3);
            sixthInAnimator.setTarget(binding.content.extraImage2);
            sixthOutAnimator.start();
            sixthInAnimator.start();
            sixthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card 7: extraLayout2 animates out and extraImage1 animates in.
     */
    public void seventhImageClick(View v) {
        // Trigger animation to hide the back and flip the card
        if (!seventhRevealed) {
            seventhOutAnimator.setTarget(binding.content.extraLayout2);
            seventhInAnimator.setTarget(binding.content.extraImage1);
            seventhOutAnimator.start();
            seventhInAnimator.start();
            seventhRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card 8: bodyLayout animates out and headerImage animates in.
     */
    public void eightImageClick(View v) {
        // Trigger animation to hide the back and flip the card
        if (!eighthRevealed) {
            eighthOutAnimator.setTarget(binding.content.bodyLayout);
            eighthInAnimator.setTarget(binding.content.headerImage);
            eighthOutAnimator.start();
            eighthInAnimator.start();
            eighthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card 9: rightLayout animates out and centerImage animates in.
     */
    public void ninthImageClick(View v) {
        // Trigger animation to hide the back and flip the card
        if (!ninthRevealed) {
            ninthOutAnimator.setTarget(binding.content.rightLayout);
            ninthInAnimator.setTarget(binding.content.centerImage);
            ninthOutAnimator.start();
            ninthInAnimator.start();
            ninthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card 10: extraLayout4 animates out and extraImage3 animates in. extraImage3 got its face as
     * a background rather than through CardViews.
     */
    public void tenthImageClick(View v) {
        // Trigger animation to hide the back and flip the card
        if (!tenthRevealed) {
            tenthOutAnimator.setTarget(binding.content.extraLayout4);
            tenthInAnimator.setTarget(binding.content.extraImage3);
            // Out and in start together, so the back hides while the face appears, and the flag is
            // set at once, before either animation ends.
            tenthOutAnimator.start();
            tenthInAnimator.start();
            tenthRevealed = true;
        }
        checkAllRevealed();
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before onCreate created the banner. The ad
        // view is released before the superclass tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
