/*
 * Shows a thirteen-card spread. onCreate inflates the layout, checks every required view, draws
 * thirteen distinct card names, loads each onto its card's back image and prepares a pair of flip
 * animators per card. Each card's click handler flips that card once, sets its reveal flag and
 * then calls checkAllRevealed. Once all thirteen flags are true, checkAllRevealed posts a delayed
 * runnable a single time. onResume clears the posted guard so a later tap can post it again, and
 * onDestroy releases the banner ad.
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

import androidx.activity.ShowSpreadRunnable;
import androidx.activity.ImageLoader;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackPressHandler;

import ui.binding.ReadingBinding;
import ui.binding.SpreadLayoutViews;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import deck.CardDeck;

import app.tarot.CardImageResolver;

import java.util.ArrayList;
import java.util.HashSet;

import picker.CardPicker;

import views.ViewFinder;

/**
 * Per-card state is kept in parallel fields: one name, one pair of animators and one flag per
 * position. Adding or removing a position means touching each group, the onCreate setup and the
 * long condition in checkAllRevealed.
 */
public class AstrologySpreadsActivity  extends BaseActivity {

    /**
     * Built in onCreate; its content field is cast to SpreadLayoutViews wherever a card view is
     * needed, so every card access depends on this being set first.
     */
    public ReadingBinding spreadBinding;
    public CardImageResolver cardImageResolver;
    /**
     * The picker is stored in cardDeck and the deck object in cardShuffler; the draw loop passes
     * the second to the first.
     */
    public CardPicker cardDeck;
    public CardDeck cardShuffler;
    /**
     * Holds the distinct names drawn for this screen. The set drops repeats, which is what makes
     * the draw loop in onCreate keep going.
     */
    public HashSet drawnCardNames;
    /**
     * Card name per position, first to thirteenth, filled from drawnCardNames and read only in
     * onCreate to pick each back image.
     */
    public String firstCardName, secondCardName, thirdCardName, fourthCardName, fifthCardName, sixthCardName, seventhCardName, eighthCardName, ninthCardName, tenthCardName, eleventhCardName, twelfthCardName, thirteenthCardName;

    /**
     * One out and one in animator per position; each pair is bound to that position's views on its
     * first tap.
     */
    public AnimatorSet firstOutAnimator, firstInAnimator, secondOutAnimator, secondInAnimator, thirdOutAnimator, thirdInAnimator, fourthOutAnimator, fourthInAnimator, fifthOutAnimator, fifthInAnimator, sixthOutAnimator, sixthInAnimator, seventhOutAnimator, seventhInAnimator, eighthOutAnimator, eighthInAnimator, ninthOutAnimator, ninthInAnimator, tenthOutAnimator, tenthInAnimator, eleventhOutAnimator, eleventhInAnimator, twelfthOutAnimator, twelfthInAnimator, thirteenthOutAnimator, thirteenthInAnimator;
    /**
     * Each flag is set to true on its position's first tap and never reset, so a card flips at
     * most once per activity instance and later taps only rerun the check.
     */
    public boolean firstRevealed = false, secondRevealed = false, thirdRevealed = false, fourthRevealed = false, fifthRevealed = false, sixthRevealed = false, seventhRevealed = false, eighthRevealed = false, ninthRevealed = false, tenthRevealed = false, eleventhRevealed = false, twelfthRevealed = false, thirteenthRevealed = false;

    /**
     * Kept as a field so onDestroy can destroy it.
     */
    public AdView bannerAdView;

    /**
     * Registered at the end of onCreate with this activity as the lifecycle owner.
     */
    public final BackPressHandler backPressCallback = new BackPressHandler(2, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is later cast to CoordinatorLayout, so the layout's
        // root must be that type or a ClassCastException follows.
        View root = getLayoutInflater().inflate(R.layout.astrology_spread_layout_main, null, false);
        View main = requireChild(root, R.id.main);

        // Each requireChild call throws with the missing id's resource name, so a layout lacking
        // any of these ids fails here rather than on a later tap. Calls whose result is discarded
        // only check that the view exists.
        LinearLayout bannerContainer = (LinearLayout) requireChild(main, R.id.banner_container);
        ImageView eightImageBack = (ImageView) requireChild(main, R.id.eight_image_back);
        requireChild(main, R.id.eight_image_click);
        RelativeLayout eightImageFront = (RelativeLayout) requireChild(main, R.id.eight_image_front);
        ImageView eleventhImageBack = (ImageView) requireChild(main, R.id.eleventh_Image_back);
        requireChild(main, R.id.eleventh_image_click);
        RelativeLayout eleventhImageFront = (RelativeLayout) requireChild(main, R.id.eleventh_Image_front);
        ImageView fifthImageBack = (ImageView) requireChild(main, R.id.fifth_image_back);
        requireChild(main, R.id.fifth_image_click);
        RelativeLayout fifthImageFront = (RelativeLayout) requireChild(main, R.id.fifth_image_front);
        requireChild(main, R.id.fifth_layout);
        requireChild(main, R.id.first_image);
        ImageView firstImageBack = (ImageView) requireChild(main, R.id.first_Image_back);
        RelativeLayout firstImageFront = (RelativeLayout) requireChild(main, R.id.first_Image_front);
        requireChild(main, R.id.first_layout);
        ImageView forthImageBack = (ImageView) requireChild(main, R.id.forth_image_back);
        requireChild(main, R.id.forthImageClick);
        RelativeLayout forthImageFront = (RelativeLayout) requireChild(main, R.id.forth_image_front);
        requireChild(main, R.id.forth_layout);
        ImageView ninthImageBack = (ImageView) requireChild(main, R.id.ninth_image_back);
        requireChild(main, R.id.ninth_image_click);
        RelativeLayout ninthImageFront = (RelativeLayout) requireChild(main, R.id.ninth_image_front);
        requireChild(main, R.id.second_click);
        ImageView secondImageBack = (ImageView) requireChild(main, R.id.second_image_back);
        RelativeLayout secondImageFront = (RelativeLayout) requireChild(main, R.id.second_image_front);
        requireChild(main, R.id.second_layout);
        ImageView seventhImageBack = (ImageView) requireChild(main, R.id.seventh_image_back);
        requireChild(main, R.id.seventh_image_click);
        RelativeLayout seventhImageFront = (RelativeLayout) requireChild(main, R.id.seventh_image_front);
        ImageView sixthImageBack = (ImageView) requireChild(main, R.id.sixth_image_back);
        requireChild(main, R.id.sixth_image_click);
        RelativeLayout sixthImageFront = (RelativeLayout) requireChild(main, R.id.sixth_image_front);
        ImageView tenthImageBack = (ImageView) requireChild(main, R.id.tenth_image_back);
        requireChild(main, R.id.tenth_image_click);
        RelativeLayout tenthImageFront = (RelativeLayout) requireChild(main, R.id.tenth_image_front);
        ImageView thirdImageBack = (ImageView) requireChild(main, R.id.third_image_back);
        requireChild(main, R.id.thirdImageClick);
        RelativeLayout thirdImageFront = (RelativeLayout) requireChild(main, R.id.third_image_front);
        requireChild(main, R.id.third_layout);
        ImageView thirteenthImageBack = (ImageView) requireChild(main, R.id.thirteenth_image_back);
        requireChild(main, R.id.thirteenth_image_click);
        RelativeLayout thirteenthImageFront = (RelativeLayout) requireChild(main, R.id.thirteenth_image_front);
        ImageView twelfthImageBack = (ImageView) requireChild(main, R.id.twelfth_image_back);
        RelativeLayout twelfthImageFront = (RelativeLayout) requireChild(main, R.id.twelfth_image_front);
        requireChild(main, R.id.twelve_image_click);

        // Argument order must match the SpreadLayoutViews constructor. Views are passed
        // alphabetically by name, back before front for each card; swapping two of the same type
        // still compiles and silently wires the wrong card.
        SpreadLayoutViews content = new SpreadLayoutViews(bannerContainer, eightImageBack, eightImageFront,
                eleventhImageBack, eleventhImageFront, fifthImageBack, fifthImageFront, firstImageBack,
                firstImageFront, forthImageBack, forthImageFront, ninthImageBack, ninthImageFront,
                secondImageBack, secondImageFront, seventhImageBack, seventhImageFront, sixthImageBack,
                sixthImageFront, tenthImageBack, tenthImageFront, thirdImageBack, thirdImageFront,
                thirteenthImageBack, thirteenthImageFront, twelfthImageBack, twelfthImageFront);
        Toolbar toolbar = (Toolbar) requireChild(root, R.id.toolbar);

        spreadBinding = new ReadingBinding((CoordinatorLayout) root, content, toolbar, 26);
        // The view tree becomes visible only here, so findViewById on the activity works from this
        // point on.
        setContentView(spreadBinding.getRoot());

        // Must follow setContentView, since findViewById searches the attached content. It must
        // also come before the getSupportActionBar calls, which rely on an action bar having been
        // set.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // facebook banner ad
        bannerAdView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        ((SpreadLayoutViews) spreadBinding.content).bannerContainer.addView(bannerAdView);
        // The ad view is added to the banner container before the load is requested; its placement
        // id comes from string resources.
        bannerAdView.loadAd();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Astrology Spread");

        // The picker, the image resolver and the deck must all exist before the draw loop and the
        // image calls below.
        cardDeck = new CardPicker();
        cardImageResolver = new CardImageResolver();
        cardShuffler = new CardDeck(this);

        drawnCardNames = new HashSet<>();

        // The set drops any repeated name, so the loop keeps drawing until it holds thirteen
        // distinct names. It ends only when the draws have produced that many different names.
        do {
            drawnCardNames.add(cardDeck.drawCard(cardShuffler));
        } while( drawnCardNames.size() < 13);

        // Positions follow the set's iteration order, not the draw order. If the draws give A, B,
        // A, C, the second A is dropped, and A, B and C may then land in any positions.
        ArrayList list = new ArrayList<>(drawnCardNames);

        // The list holds exactly thirteen entries here, so indexes 0 to 12 are all in range.
        firstCardName = (String) list.get(0);
        secondCardName = (String) list.get(1);
        thirdCardName = (String) list.get(2);
        fourthCardName = (String) list.get(3);
        fifthCardName = (String) list.get(4);
        sixthCardName = (String) list.get(5);
        seventhCardName = (String) list.get(6);
        eighthCardName = (String) list.get(7);
        ninthCardName = (String) list.get(8);
        tenthCardName = (String) list.get(9);
        eleventhCardName = (String) list.get(10);
        twelfthCardName = (String) list.get(11);
        thirteenthCardName = (String) list.get(12);

        // Each card loads its own pair from the same animator resources because an AnimatorSet has
        // one target at a time. Sharing one set between cards would retarget an animation that may
        // still be running.
        firstOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        firstInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        secondOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        secondInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        thirdOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        thirdInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        fourthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        fourthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        fifthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        fifthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        sixthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        sixthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        seventhOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        seventhInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        eighthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        eighthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        ninthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        ninthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        tenthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        tenthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        eleventhOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        eleventhInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        twelfthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        twelfthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        thirteenthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.out_animation);
        thirteenthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AstrologySpreadsActivity.this, R.animator.in_animation);

        // Each card's face goes onto its back view, which the in animator brings forward on tap;
        // the front view is what the out animator turns away.
        ImageLoader.setCardImage(cardImageResolver, firstCardName, ((SpreadLayoutViews) spreadBinding.content).firstImageBack);
        ImageLoader.setCardImage(cardImageResolver, secondCardName, ((SpreadLayoutViews) spreadBinding.content).secondImageBack);
        ImageLoader.setCardImage(cardImageResolver, thirdCardName, ((SpreadLayoutViews) spreadBinding.content).thirdImageBack);
        ImageLoader.setCardImage(cardImageResolver, fourthCardName, ((SpreadLayoutViews) spreadBinding.content).forthImageBack);
        ImageLoader.setCardImage(cardImageResolver, fifthCardName, ((SpreadLayoutViews) spreadBinding.content).fifthImageBack);
        ImageLoader.setCardImage(cardImageResolver, sixthCardName, ((SpreadLayoutViews) spreadBinding.content).sixthImageBack);
        ImageLoader.setCardImage(cardImageResolver, seventhCardName, ((SpreadLayoutViews) spreadBinding.content).seventhImageBack);
        ImageLoader.setCardImage(cardImageResolver, eighthCardName, ((SpreadLayoutViews) spreadBinding.content).eightImageBack);
        ImageLoader.setCardImage(cardImageResolver, ninthCardName, ((SpreadLayoutViews) spreadBinding.content).ninthImageBack);
        ImageLoader.setCardImage(cardImageResolver, tenthCardName, ((SpreadLayoutViews) spreadBinding.content).tenthImageBack);
        ImageLoader.setCardImage(cardImageResolver, eleventhCardName, ((SpreadLayoutViews) spreadBinding.content).eleventhImageBack);
        ImageLoader.setCardImage(cardImageResolver, twelfthCardName, ((SpreadLayoutViews) spreadBinding.content).twelfthImageBack);

        ((SpreadLayoutViews) spreadBinding.content).thirteenthImageBack.setBackgroundResource(cardImageResolver.getCardDrawable(thirteenthCardName));

        // Registered last, tied to this activity's lifecycle, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private static View requireChild(View parent, int id) {
        // A null result means the id is not under the given parent, and the check below turns that
        // into an exception.
        View child = ViewFinder.findChildViewById(parent, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home because display-home-as-up was enabled
        // in onCreate.
        if (id == android.R.id.home) {
            AstrologySpreadsActivity.this.finish();
            // Called right after finish so the slide animation replaces the default exit
            // transition.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        else if (id == R.id.action_home) {
            // CLEAR_TOP removes activities above an existing home instance in its task; this
            // screen is not finished explicitly here.
            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        // Both branches still fall through to the superclass result, so the returned value comes
        // from the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute requires. On
     * the first tap it binds the out animator to the front view and the in animator to the back
     * view, then starts both together so the card turns over. Only then does it mark the position
     * revealed.
     */
    public void firstImageClick(View view) {
        if (!firstRevealed) {
            firstOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).firstImageFront);
            firstInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).firstImageBack);
            firstOutAnimator.start();
            firstInAnimator.start();
            firstRevealed = true;
        }
        // This check runs on every tap, including taps on cards already revealed. Once all 13
        // flags are set, the delayed runnable is posted once until the screen resumes.
        checkAllRevealed();
    }

    /**
     * Same flip as firstImageClick, using the second position's animators, views and flag.
     */
    public void secondImageClick(View view) {
        if (!secondRevealed) {
            secondOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).secondImageFront);
            secondInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).secondImageBack);
            secondOutAnimator.start();
            secondInAnimator.start();
            secondRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Same flip for the third position.
     */
    public void thirdImageClick(View view) {
        if (!thirdRevealed) {
            thirdOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).thirdImageFront);
            thirdInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).thirdImageBack);
            thirdOutAnimator.start();
            thirdInAnimator.start();
            thirdRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Uses the forth-named views with the fourth-named flag and animators; the names differ but
     * refer to the same position.
     */
    public void forthImageClick(View view) {
        if (!fourthRevealed) {
            fourthOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).forthImageFront);
            fourthInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).forthImageBack);
            fourthOutAnimator.start();
            fourthInAnimator.start();
            fourthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Same flip for the fifth position.
     */
    public void fifthImageClick(View view) {
        if (!fifthRevealed) {
            fifthOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).fifthImageFront);
            fifthInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).fifthImageBack);
            fifthOutAnimator.start();
            fifthInAnimator.start();
            fifthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Same flip for the sixth position.
     */
    public void sixthImageClick(View view) {
        if (!sixthRevealed) {
            sixthOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).sixthImageFront);
            sixthInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).sixthImageBack);
            sixthOutAnimator.start();
            sixthInAnimator.start();
            sixthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Same flip for the seventh position.
     */
    public void seventhImageClick(View view) {
        if (!seventhRevealed) {
            seventhOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).seventhImageFront);
            seventhInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).seventhImageBack);
            seventhOutAnimator.start();
            seventhInAnimator.start();
            seventhRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Uses the eight-named views with the eighth-named flag and animators, all for one position.
     */
    public void eightImageClick(View view) {
        if (!eighthRevealed) {
            eighthOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).eightImageFront);
            eighthInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).eightImageBack);
            eighthOutAnimator.start();
            eighthInAnimator.start();
            eighthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Same flip for the ninth position.
     */
    public void ninthImageClick(View view) {
        if (!ninthRevealed) {
            ninthOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).ninthImageFront);
            ninthInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).ninthImageBack);
            ninthOutAnimator.start();
            ninthInAnimator.start();
            ninthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Same flip for the tenth position.
     */
    public void tenthImageClick(View view) {
        if (!tenthRevealed) {
            tenthOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).tenthImageFront);
            tenthInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).tenthImageBack);
            tenthOutAnimator.start();
            tenthInAnimator.start();
            tenthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Same flip for the eleventh position.
     */
    public void eleventhImageClick(View view) {
        if (!eleventhRevealed) {
            eleventhOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).eleventhImageFront);
            eleventhInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).eleventhImageBack);
            eleventhOutAnimator.start();
            eleventhInAnimator.start();
            eleventhRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Same flip for the twelfth position.
     */
    public void twelfthImageClick(View view) {
        if (!twelfthRevealed) {
            twelfthOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).twelfthImageFront);
            twelfthInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).twelfthImageBack);
            twelfthOutAnimator.start();
            twelfthInAnimator.start();
            twelfthRevealed = true;
        }
        checkAllRevealed();
    }

     /**
      * Handles the thirteenth position. Its name is spelled differently from the other handlers,
      * so any reference to it must use this exact name.
      */
     public void thirteenImageClick(View view) {
        if (!thirteenthRevealed) {
            thirteenthOutAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).thirteenthImageFront);
            thirteenthInAnimator.setTarget(((SpreadLayoutViews) spreadBinding.content).thirteenthImageBack);
            thirteenthOutAnimator.start();
            thirteenthInAnimator.start();
            thirteenthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Set before the post, so a further tap during the two-second delay finds it true and does not
     * post again.
     */
    private boolean resultPosted = false;

    /**
     * Acts only when all thirteen reveal flags are true. Flags are only ever set, never cleared,
     * so after the last card is revealed they stay true; resultPosted keeps the action to one post.
     */
    public final void checkAllRevealed() {
        // resultPosted is tested first, so once a post is made the thirteen flags are not read
        // again until onResume clears it.
        if (!resultPosted && firstRevealed && secondRevealed && thirdRevealed && fourthRevealed && fifthRevealed && sixthRevealed && seventhRevealed && eighthRevealed && ninthRevealed && tenthRevealed && eleventhRevealed && twelfthRevealed && thirteenthRevealed) {
            resultPosted = true;
            // The no-argument Handler uses the calling thread's looper, here the main thread. The
            // runnable runs 2000 ms after the tap that completed the spread.
            new Handler().postDelayed(new ShowSpreadRunnable(21, AstrologySpreadsActivity.this), 2000);
        }
    }

    @Override
    protected void onResume() {
        // onResume also runs after onCreate on first launch; the guard is already false then, so
        // clearing it changes nothing.
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    @Override
    public void onDestroy() {
        // The field is null only if onCreate stopped before the ad view was created, for example
        // when requireChild threw.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The ad is destroyed before the superclass teardown runs.
        super.onDestroy();
    }
}
