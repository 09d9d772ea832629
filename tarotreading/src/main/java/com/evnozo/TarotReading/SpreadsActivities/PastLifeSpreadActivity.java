/*
 * Shows an eight-card spread. On create it binds the layout's views by hand, draws eight distinct
 * cards from a CardDeck, paints each onto its slot, and adds a toolbar and a banner ad. Each of
 * the eight click handlers flips its card once: it runs an out animation on the slot's layout and
 * an in animation on its image, sets that card's revealed flag, then calls onAllCardsRevealed.
 * Once all eight flags are set, that method schedules a ShowSpreadRunnable two seconds later and
 * sets resultPosted so repeated taps do not schedule it again; onResume clears resultPosted. The
 * binding, animator and card fields are filled in onCreate and read by the handlers, so no handler
 * may run before onCreate has completed.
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

import app.tarot.CardImageResolver;

import views.ViewFinder;

import ui.binding.ReadingBinding;
import ui.binding.SpreadLayoutBinding;

import picker.CardPicker;

public class PastLifeSpreadActivity extends BaseActivity {

    /**
     * One reveal flag per card. The shown code only ever sets them to true, so after all eight
     * taps they stay set for the life of the activity.
     */
    public boolean firstRevealed = false, secondRevealed = false, thirdRevealed = false, forthRevealed = false,
            fifthRevealed = false, sixthRevealed = false, seventhRevealed = false, eighthRevealed = false;
    public AdView adView;
    public CardPicker cardPicker;
    public CardImageResolver imageLoader;
    public String firstCard, secondCard,
            thirdCard, forthCard,
            fifthCard, sixthCard,
            seventhCard, eighthCard;
    public CardDeck cardSource;
    /**
     * Raw set of drawn card names, later cast to String. Because it is a set, a repeated draw adds
     * nothing, which is what keeps the eight cards distinct.
     */
    public HashSet pickedCards;
    /**
     * Each card has its own out/in pair loaded from the same two animator resources, so
     * retargeting or starting one card's flip cannot disturb another card's set that is still
     * running.
     */
    public AnimatorSet firstOutAnimator, firstInAnimator, secondOutAnimator, secondInAnimator,
            thirdOutAnimator, thirdInAnimator, forthOutAnimator, forthInAnimator,
            fifthOutAnimator, fifthInAnimator, sixthOutAnimator, sixthInAnimator,
            seventhOutAnimator, seventhInAnimator, eighthOutAnimator, eighthInAnimator;

    public ReadingBinding binding;

    /**
     * Set when the delayed result has been scheduled. It blocks further scheduling until onResume
     * clears it.
     */
    private boolean resultPosted = false;

    /**
     * Posts the result only when every flag is true and nothing is pending. For example, with
     * seven cards flipped it does nothing; the eighth tap schedules the post; a ninth tap before
     * onResume finds resultPosted true and returns.
     */
    public final void onAllCardsRevealed() {
        if (!resultPosted && firstRevealed && secondRevealed && thirdRevealed && forthRevealed
                && fifthRevealed && sixthRevealed && seventhRevealed && eighthRevealed) {
            // Set before posting, so a tap within the two-second delay cannot queue a second
            // runnable.
            resultPosted = true;
            new Handler().postDelayed(new ShowSpreadRunnable(27, this), 2000L);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    /**
     * Built with the activity at construction time, but registered with the dispatcher only at the
     * very end of a successful onCreate.
     */
    public final BackPressHandler backPressedCallback = new BackPressHandler(8, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout by hand, failing with the id of the first missing view
        View rootView = getLayoutInflater().inflate(R.layout.activity_past_life_spread_main, null, false);
        int missingId;
        // Each lookup first stores its id, then tests the result. A break out of this outer block
        // reaches the last throw, which names missingId; a break out of the inner block reaches
        // the first throw, which names missingChildId.
        missingRootView:
        {
            missingId = R.id.main;
            // All slot views are searched under this main view, not under the root.
            View mainView = ViewFinder.findChildViewById(rootView, missingId);
            if (mainView == null) {
                break missingRootView;
            }
            int missingChildId;
            missingChildView:
            {
                missingChildId = R.id.banner_container;
                LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(mainView, missingChildId);
                if (bannerContainer == null) {
                    break missingChildView;
                }
                missingChildId = R.id.eight_image_back;
                ImageView eightImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingChildId);
                if (eightImageBack == null) {
                    break missingChildView;
                }
                // The click views are only checked for presence and are not kept; this is also
                // true of first_image, forthImageClick, second_click and the other click ids
                // below.
                missingChildId = R.id.eight_image_click;
                if (ViewFinder.findChildViewById(mainView, missingChildId) == null) {
                    break missingChildView;
                }
                missingChildId = R.id.eight_image_front;
                RelativeLayout eightImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingChildId);
                if (eightImageFront == null) {
                    break missingChildView;
                }
                missingChildId = R.id.fifth_image_back;
                ImageView fifthImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingChildId);
                if (fifthImageBack == null) {
                    break missingChildView;
                }
                missingChildId = R.id.fifth_image_click;
                if (ViewFinder.findChildViewById(mainView, missingChildId) == null) {
                    break missingChildView;
                }
                missingChildId = R.id.fifth_image_front;
                RelativeLayout fifthImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingChildId);
                if (fifthImageFront == null) {
                    break missingChildView;
                }
                missingChildId = R.id.first_image;
                if (ViewFinder.findChildViewById(mainView, missingChildId) == null) {
                    break missingChildView;
                }
                missingChildId = R.id.first_Image_back;
                ImageView firstImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingChildId);
                if (firstImageBack == null) {
                    break missingChildView;
                }
                missingChildId = R.id.first_Image_front;
                RelativeLayout firstImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingChildId);
                if (firstImageFront == null) {
                    break missingChildView;
                }
                missingChildId = R.id.forth_image_back;
                ImageView forthImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingChildId);
                if (forthImageBack == null) {
                    break missingChildView;
                }
                missingChildId = R.id.forthImageClick;
                if (ViewFinder.findChildViewById(mainView, missingChildId) == null) {
                    break missingChildView;
                }
                missingChildId = R.id.forth_image_front;
                RelativeLayout forthImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingChildId);
                if (forthImageFront == null) {
                    break missingChildView;
                }
                missingChildId = R.id.second_click;
                if (ViewFinder.findChildViewById(mainView, missingChildId) == null) {
                    break missingChildView;
                }
                missingChildId = R.id.second_image_back;
                ImageView secondImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingChildId);
                if (secondImageBack == null) {
                    break missingChildView;
                }
                missingChildId = R.id.second_image_front;
                RelativeLayout secondImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingChildId);
                if (secondImageFront == null) {
                    break missingChildView;
                }
                missingChildId = R.id.seventh_image_back;
                ImageView seventhImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingChildId);
                if (seventhImageBack == null) {
                    break missingChildView;
                }
                missingChildId = R.id.seventh_image_click;
                if (ViewFinder.findChildViewById(mainView, missingChildId) == null) {
                    break missingChildView;
                }
                missingChildId = R.id.seventh_image_front;
                RelativeLayout seventhImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingChildId);
                if (seventhImageFront == null) {
                    break missingChildView;
                }
                missingChildId = R.id.sixth_image_back;
                ImageView sixthImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingChildId);
                if (sixthImageBack == null) {
                    break missingChildView;
                }
                missingChildId = R.id.sixth_image_click;
                if (ViewFinder.findChildViewById(mainView, missingChildId) == null) {
                    break missingChildView;
                }
                missingChildId = R.id.sixth_image_front;
                RelativeLayout sixthImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingChildId);
                if (sixthImageFront == null) {
                    break missingChildView;
                }
                missingChildId = R.id.third_image_back;
                ImageView thirdImageBack = (ImageView) ViewFinder.findChildViewById(mainView, missingChildId);
                if (thirdImageBack == null) {
                    break missingChildView;
                }
                missingChildId = R.id.thirdImageClick;
                if (ViewFinder.findChildViewById(mainView, missingChildId) == null) {
                    break missingChildView;
                }
                missingChildId = R.id.third_image_front;
                RelativeLayout thirdImageFront = (RelativeLayout) ViewFinder.findChildViewById(mainView, missingChildId);
                if (thirdImageFront == null) {
                    break missingChildView;
                }
                // Reached only when all seventeen kept views were found: the banner container plus
                // a back and a front view for each of the eight slots.
                SpreadLayoutBinding content = new SpreadLayoutBinding(bannerContainer, eightImageBack,
                        eightImageFront, fifthImageBack, fifthImageFront, firstImageBack, firstImageFront,
                        forthImageBack, forthImageFront, secondImageBack, secondImageFront, seventhImageBack,
                        seventhImageFront, sixthImageBack, sixthImageFront, thirdImageBack, thirdImageFront);
                // The toolbar is searched under the root, outside main, so if it is missing the
                // outer throw reports it.
                missingId = R.id.toolbar;
                Toolbar toolbarView = (Toolbar) ViewFinder.findChildViewById(rootView, missingId);
                if (toolbarView == null) {
                    break missingRootView;
                }
                // The binding is stored in a field because every click handler reaches its slot
                // views through binding.content.
                setContentView((binding = new ReadingBinding((CoordinatorLayout) rootView, content, toolbarView,
                        12)).getRoot());

                // setSupportActionBar must come before the getSupportActionBar calls below, which
                // otherwise could return no bar.
                Toolbar toolbar = findViewById(R.id.toolbar);
                setSupportActionBar(toolbar);

                String placementId = getResources().getString(R.string.banner_id);
                // The placement id comes from a string resource, and the banner is fixed at the
                // 50-high size.
                adView = new AdView(this, placementId, AdSize.BANNER_HEIGHT_50);
                // The ad goes into the binding's rootLayout and is loaded right after it is
                // attached.
                LinearLayout adContainer = content.rootLayout;
                adContainer.addView(adView);
                adView.loadAd();

                // Show a 'Up' arrow icon on the Toolbar for back navigation
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setTitle("Past Life Spread");

                cardPicker = new CardPicker();
                imageLoader = new CardImageResolver();
                cardSource = new CardDeck(this);
                pickedCards = new HashSet();

                // Draws until eight distinct names are held. The deck must be able to yield at
                // least eight different values, or this loop never ends.
                while (pickedCards.size() < 8) {
                    pickedCards.add(cardPicker.pickCard(cardSource));
                }

                // The list follows the HashSet's iteration order, not the order of drawing, so
                // slot assignment depends on that order.
                ArrayList cardsArray = new ArrayList(pickedCards);

                int j = 0;

                // Runs exactly once: j goes 0 to 7, giving the eight list entries to firstCard
                // through eighthCard in turn.
                for (int i = 0; i < 1; i++) {
                    firstCard = (String) cardsArray.get(j++);
                    secondCard = (String) cardsArray.get(j++);
                    thirdCard = (String) cardsArray.get(j++);
                    forthCard = (String) cardsArray.get(j++);
                    fifthCard = (String) cardsArray.get(j++);
                    sixthCard = (String) cardsArray.get(j++);
                    seventhCard = (String) cardsArray.get(j++);
                    eighthCard = (String) cardsArray.get(j++);
                }
                // AnimatorInflater returns a new instance on each call, which is why each card
                // gets its own pair even though the resources are shared.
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

                // Card fields map to slots out of order: first to slot 3, second to 5, third to 8,
                // fourth to 4, fifth to 2, sixth to 7 and seventh to 6. The click handlers use the
                // same mapping.
                CardViews.showCardImage(imageLoader, firstCard, content.slot3Image);

                CardViews.showCardImage(imageLoader, secondCard, content.slot5Image);

                CardViews.showCardImage(imageLoader, thirdCard, content.slot8Image);

                CardViews.showCardImage(imageLoader, forthCard, content.slot4Image);

                CardViews.showCardImage(imageLoader, fifthCard, content.slot2Image);

                CardViews.showCardImage(imageLoader, sixthCard, content.slot7Image);

                CardViews.showCardImage(imageLoader, seventhCard, content.slot6Image);

                // The eighth card goes to slot 1 by setting the resource id from getCardDrawable
                // as the view's background, rather than through CardViews.showCardImage.
                content.slot1Image.setBackgroundResource(imageLoader.getCardDrawable(eighthCard));

                // Registered with this activity as the lifecycle owner, so the dispatcher drops
                // the callback when the activity is destroyed.
                getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
                // The early return is the only way past the two throws below.
                return;
            }
            // Reports the child id as its full resource name, looked up through the main view's
            // resources.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(mainView.getResources().getResourceName(missingChildId)));
        }
        // Reached when main or the toolbar is missing; it names whichever id was stored last in
        // missingId.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Has the public View-argument form that an XML onClick attribute requires. It flips slot 3,
     * which holds firstCard.
     */
    public void firstImageClick(View view) {
        if (!firstRevealed) {
            // The out animation runs on the slot's layout while the in animation runs on its
            // image, and both are started together so the two halves of the flip overlap.
            firstOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot3Layout);
            firstInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot3Image);
            firstOutAnimator.start();
            firstInAnimator.start();
            // Setting the flag after starting means a second tap skips the animation and only
            // re-runs the completion check.
            firstRevealed = true;
        }
        // Called even when the card was already revealed, so once all eight are up, any card's tap
        // can trigger the result again after onResume.
        onAllCardsRevealed();

    }

    /**
     * Same steps as firstImageClick, for slot 5, which holds secondCard.
     */
    public void secondImageClick(View view) {
        if (!secondRevealed) {
            secondOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot5Layout);
            secondInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot5Image);
            secondOutAnimator.start();
            secondInAnimator.start();
            secondRevealed = true;
        }
        onAllCardsRevealed();
    }

    /**
     * Same steps, for slot 8 and thirdCard.
     */
    public void thirdImageClick(View view) {
        if (!thirdRevealed) {
            thirdOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot8Layout);
            thirdInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot8Image);
            thirdOutAnimator.start();
            thirdInAnimator.start();
            thirdRevealed = true;
        }
        onAllCardsRevealed();
    }

    /**
     * Same steps, for slot 4 and forthCard.
     */
    public void forthImageClick(View view) {
        if (!forthRevealed) {
            forthOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot4Layout);
            forthInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot4Image);
            forthOutAnimator.start();
            forthInAnimator.start();
            forthRevealed = true;
        }
        onAllCardsRevealed();
    }

    /**
     * Same steps, for slot 2 and fifthCard.
     */
    public void fifthImageClick(View view) {
        if (!fifthRevealed) {
            fifthOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot2Layout);
            fifthInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot2Image);
            fifthOutAnimator.start();
            fifthInAnimator.start();
            fifthRevealed = true;
        }
        onAllCardsRevealed();
    }

    /**
     * Same steps, for slot 7 and sixthCard.
     */
    public void sixthImageClick(View view) {
        if (!sixthRevealed) {
            sixthOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot7Layout);
            sixthInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot7Image);
            sixthOutAnimator.start();
            sixthInAnimator.start();
            sixthRevealed = true;
        }
        onAllCardsRevealed();
    }

    /**
     * Same steps, for slot 6 and seventhCard.
     */
    public void seventhImageClick(View view) {
        if (!seventhRevealed) {
            seventhOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot6Layout);
            seventhInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot6Image);
            seventhOutAnimator.start();
            seventhInAnimator.start();
            seventhRevealed = true;
        }
        onAllCardsRevealed();
    }

    /**
     * Same steps, for slot 1 and eighthCard. Slot 1's image got its picture as a background
     * resource in onCreate.
     */
    public void eightImageClick(View view) {
        if (!eighthRevealed) {
            eighthOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot1Layout);
            eighthInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot1Image);
            eighthOutAnimator.start();
            eighthInAnimator.start();
            eighthRevealed = true;
        }
        onAllCardsRevealed();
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
        // The toolbar's Up arrow closes this screen with a slide-left transition.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (id == R.id.action_home) {
            // Opens the home screen with NEW_TASK and CLEAR_TOP. This activity does not call
            // finish here.
            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // Both branches still fall through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // adView stays null if onCreate stopped before the banner was made, so the check avoids
        // calling destroy on null.
        if (adView != null) {
            adView.destroy();
        }
        // The ad is destroyed before the superclass teardown runs.
        super.onDestroy();
    }
}
