/*
 * Draws ten different cards, lays them face down in a grid, flips each one when tapped, and once
 * all ten are face up posts a delayed runnable. onCreate inflates the layout and checks that every
 * view it needs exists, failing fast if one is missing. It then builds the bindings and the ad
 * banner, fills a set with distinct card names, gives one name to each position, loads an animator
 * pair for each position and puts each card's image on its front view. Each tap handler plays its
 * position's flip once, sets that position's flag and calls checkAllRevealed. The resultPosted
 * guard lets that call post only once, and onResume clears the guard.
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

import ui.binding.CardGridBinding;
import ui.binding.ReadingBinding;

import app.tarot.CardImageResolver;

import views.ViewFinder;

import picker.CardPicker;

public class TetrakysSpreadActivity extends BaseActivity {

    /**
     * One flag per position, set by that position's tap handler after its flip first starts. No
     * shown code sets a flag back to false, so a card stays face up, and checkAllRevealed keeps
     * passing its check once all ten are set.
     */
    public boolean firstClicked = false, secondClicked = false, thirdClicked = false, forthClicked = false,
            fifthClicked = false, sixthClicked = false, seventhClicked = false, eighthClicked = false,
            ninthClicked = false, tenthClicked = false;
    /**
     * Registered with the back dispatcher at the end of onCreate, with this activity as the
     * lifecycle owner.
     */
    public final BackPressHandler backPressedCallback = new BackPressHandler(12, this, true);

    public ReadingBinding binding;
    public AdView adView;
    public CardPicker cardDeck;
    public CardImageResolver cardImageMapper;
    /**
     * Distinct card names drawn in onCreate. Because this is a set, a repeated pick is dropped, so
     * each of the ten positions gets a different card.
     */
    public HashSet drawnCards;
    /**
     * The source passed to CardPicker.pick on each draw.
     */
    public CardDeck cardSource;
    /**
     * Card names for positions one to ten. They are copied from drawnCards in its iteration order,
     * not in the order the cards were drawn.
     */
    public String firstCard, secondCard, thirdCard, forthCard, fifthCard, sixthCard, seventhCard,
            eighthCard, ninthCard, tenthCard;

    /**
     * Each position has its own out/in pair. setTarget retargets the whole set, so sharing one set
     * between cards would move a running flip onto another card.
     */
    public AnimatorSet firstOutAnimator;
    public AnimatorSet firstInAnimator;

    public AnimatorSet secondOutAnimator;
    public AnimatorSet secondInAnimator;

    public AnimatorSet thirdOutAnimator;
    public AnimatorSet thirdInAnimator;

    public AnimatorSet forthOutAnimator;
    public AnimatorSet forthInAnimator;

    public AnimatorSet fifthOutAnimator;
    public AnimatorSet fifthInAnimator;

    public AnimatorSet sixthOutAnimator;
    public AnimatorSet sixthInAnimator;

    public AnimatorSet seventhOutAnimator;
    public AnimatorSet seventhInAnimator;

    public AnimatorSet eighthOutAnimator;
    public AnimatorSet eighthInAnimator;

    public AnimatorSet ninthOutAnimator;
    public AnimatorSet ninthInAnimator;

    public AnimatorSet tenthOutAnimator;
    public AnimatorSet tenthInAnimator;

    /**
     * Guard that keeps checkAllRevealed from posting the runnable more than once until the next
     * onResume.
     */
    private boolean resultPosted = false;

    /**
     * Runs after every tap, including taps on cards that are already face up; once all ten flags
     * are set, it posts the delayed runnable once until the screen resumes.
     */
    public final void checkAllRevealed() {
        // Example: after nine different cards are flipped, the tenth tap makes every flag true and
        // the runnable is posted. A later tap on a face-up card finds resultPosted already true
        // and posts nothing.
        if (!resultPosted && firstClicked && secondClicked && thirdClicked && forthClicked &&
                fifthClicked && sixthClicked && seventhClicked && eighthClicked
                && ninthClicked && tenthClicked) {
            // Set before posting, so taps during the two-second wait cannot queue a second
            // runnable.
            resultPosted = true;
            // Delay by 2 seconds once every card is revealed
            new Handler().postDelayed(new DelayedShowRunnable(1, this), 2000);
        }
    }

    /**
     * Also runs when the screen first starts, when the guard is already false. After a later
     * resume all flags are still true, so a single tap on any card posts again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    // Finds a child view or fails with the resource name of the missing id
    private static View requireView(View parent, int id) {
        // Presence is the only thing checked. The found view is returned as it is, and the caller
        // casts it to the type it expects.
        View found = ViewFinder.findChildViewById(parent, id);
        if (found == null) {
            // Puts the resource name of the missing id in the exception message.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached. The root is cast to CoordinatorLayout when the
        // binding is built, so the layout's root must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_tetrakys_spread_main, null, false);
        // Card views and the banner container are looked up under main. The toolbar is looked up
        // under the root.
        View main = requireView(root, R.id.main);
        LinearLayout bannerContainer = (LinearLayout) requireView(main, R.id.banner_container);
        ImageView eightImageBack = (ImageView) requireView(main, R.id.eight_image_back);
        // Only the presence of the click view is checked here, and the result is not kept. The
        // same is done for the other positions' click views.
        requireView(main, R.id.eight_image_click);
        RelativeLayout eightImageFront = (RelativeLayout) requireView(main, R.id.eight_image_front);
        ImageView fifthImageBack = (ImageView) requireView(main, R.id.fifth_image_back);
        requireView(main, R.id.fifth_image_click);
        RelativeLayout fifthImageFront = (RelativeLayout) requireView(main, R.id.fifth_image_front);
        requireView(main, R.id.first_image);
        ImageView firstImageBack = (ImageView) requireView(main, R.id.first_Image_back);
        RelativeLayout firstImageFront = (RelativeLayout) requireView(main, R.id.first_Image_front);
        ImageView forthImageBack = (ImageView) requireView(main, R.id.forth_image_back);
        requireView(main, R.id.forthImageClick);
        RelativeLayout forthImageFront = (RelativeLayout) requireView(main, R.id.forth_image_front);
        ImageView ninthImageBack = (ImageView) requireView(main, R.id.ninth_image_back);
        requireView(main, R.id.ninth_image_click);
        RelativeLayout ninthImageFront = (RelativeLayout) requireView(main, R.id.ninth_image_front);
        requireView(main, R.id.second_click);
        ImageView secondImageBack = (ImageView) requireView(main, R.id.second_image_back);
        RelativeLayout secondImageFront = (RelativeLayout) requireView(main, R.id.second_image_front);
        ImageView seventhImageBack = (ImageView) requireView(main, R.id.seventh_image_back);
        requireView(main, R.id.seventh_image_click);
        RelativeLayout seventhImageFront = (RelativeLayout) requireView(main, R.id.seventh_image_front);
        ImageView sixthImageBack = (ImageView) requireView(main, R.id.sixth_image_back);
        requireView(main, R.id.sixth_image_click);
        RelativeLayout sixthImageFront = (RelativeLayout) requireView(main, R.id.sixth_image_front);
        ImageView tenthImageBack = (ImageView) requireView(main, R.id.tenth_image_back);
        requireView(main, R.id.tenth_image_click);
        RelativeLayout tenthImageFront = (RelativeLayout) requireView(main, R.id.tenth_image_front);
        ImageView thirdImageBack = (ImageView) requireView(main, R.id.third_image_back);
        requireView(main, R.id.thirdImageClick);
        RelativeLayout thirdImageFront = (RelativeLayout) requireView(main, R.id.third_image_front);
        // The arguments go in constructor order: the banner container, then a back ImageView and
        // front RelativeLayout for each position, in the order eight, fifth, first, forth, ninth,
        // second, seventh, sixth, tenth, third. The types alternate, so putting two views of the
        // same type in each other's place still compiles but links the wrong views.
        CardGridBinding content = new CardGridBinding(bannerContainer, eightImageBack, eightImageFront,
                fifthImageBack, fifthImageFront, firstImageBack, firstImageFront, forthImageBack,
                forthImageFront, ninthImageBack, ninthImageFront, secondImageBack, secondImageFront,
                seventhImageBack, seventhImageFront, sixthImageBack, sixthImageFront, tenthImageBack,
                tenthImageFront, thirdImageBack, thirdImageFront);
        Toolbar toolbar = (Toolbar) requireView(root, R.id.toolbar);
        binding = new ReadingBinding((CoordinatorLayout) root, content, toolbar, 23);
        // The binding's root becomes the content view. That has to happen before the next line,
        // because findViewById searches the content view.
        setContentView(binding.getRoot());
        // Once the action bar is set here, getSupportActionBar returns it in the calls below.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        String banner_id = getResources().getString(R.string.banner_id);
        // Audience Network banner, 50 dp high, using the placement id from string resources. It is
        // released in onDestroy.
        adView = new AdView(this, banner_id, AdSize.BANNER_HEIGHT_50);
        ((CardGridBinding) binding.content).headerLayout.addView(adView);
        // Starts the ad request after the view is in the header layout.
        adView.loadAd();
        // The up arrow shown here is handled by the android.R.id.home branch of
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Tetrakys Spread");

        cardDeck = new CardPicker();
        cardImageMapper = new CardImageResolver();
        cardSource = new CardDeck(this);
        drawnCards = new HashSet<>();
        // Each pass adds at most one new name, so the loop stops at exactly ten. A duplicate pick
        // adds nothing and costs another pass, so the loop only ends if the deck can return at
        // least ten distinct names.
        do {
            HashSet hashSet = drawnCards;
            CardDeck cardDeck = cardSource;
            hashSet.add(CardPicker.pick(cardDeck));
        } while (drawnCards.size() < 10);

        // The copy is exactly ten long, so indexes 0 to 9 below are always in range.
        ArrayList cardsList = new ArrayList(drawnCards);
        firstCard = (String) cardsList.get(0);
        secondCard = (String) cardsList.get(1);
        thirdCard = (String) cardsList.get(2);
        forthCard = (String) cardsList.get(3);
        fifthCard = (String) cardsList.get(4);
        sixthCard = (String) cardsList.get(5);
        seventhCard = (String) cardsList.get(6);
        eighthCard = (String) cardsList.get(7);
        ninthCard = (String) cardsList.get(8);
        tenthCard = (String) cardsList.get(9);

        // Set up animations
        firstOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        // Each loadAnimator call inflates a new AnimatorSet, so every field holds its own instance
        // even though all use the same two resources.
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

        // Set initial card images
        CardViews.showCardImage(cardImageMapper, firstCard, ((CardGridBinding) binding.content).footerImage);
        CardViews.showCardImage(cardImageMapper, secondCard, ((CardGridBinding) binding.content).rightImage);
        CardViews.showCardImage(cardImageMapper, thirdCard, ((CardGridBinding) binding.content).extraImage4);
        CardViews.showCardImage(cardImageMapper, forthCard, ((CardGridBinding) binding.content).leftImage);
        CardViews.showCardImage(cardImageMapper, fifthCard, ((CardGridBinding) binding.content).bodyImage);
        CardViews.showCardImage(cardImageMapper, sixthCard, ((CardGridBinding) binding.content).extraImage2);
        CardViews.showCardImage(cardImageMapper, seventhCard, ((CardGridBinding) binding.content).extraImage1);
        CardViews.showCardImage(cardImageMapper, eighthCard, ((CardGridBinding) binding.content).headerImage);
        CardViews.showCardImage(cardImageMapper, ninthCard, ((CardGridBinding) binding.content).centerImage);
        ((CardGridBinding) binding.content).extraImage3.setBackgroundResource(CardImageResolver.getCardDrawable(tenthCard));
        // Added with the activity as lifecycle owner, so the dispatcher drops the callback when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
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
        // Up arrow: closes this screen and plays the slide transition.
        if(id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if(id == R.id.action_home) {
            Intent conditionCheckHoroscopeIntent = new Intent(this, FoldableNewHomeActivity.class);
            // CLEAR_TOP removes any activities above an existing home instance in the task. This
            // branch does not call finish itself.
            conditionCheckHoroscopeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(conditionCheckHoroscopeIntent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // Both branches still pass the item to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * On the first tap, the out animation runs on the back layout and the in animation on the
     * front image, both started together, and then the flag is set. Later taps skip the animation
     * but still call checkAllRevealed. The other nine handlers follow the same steps.
     */
    public void firstImageClick(View view) {
        if (!firstClicked) {
            AnimatorSet set = firstOutAnimator;
            CardGridBinding cardBinding1 = (CardGridBinding) binding.content;
            // Go by the fields, not the local names: this position flips leftLayout out and
            // footerImage in.
            RelativeLayout leftImageBack = cardBinding1.leftLayout;
            set.setTarget(leftImageBack);
            AnimatorSet set2 = firstInAnimator;
            ImageView leftImageFront = ((CardGridBinding) binding.content).footerImage;
            set2.setTarget(leftImageFront);
            firstOutAnimator.start();
            firstInAnimator.start();
            firstClicked = true;
        }
        checkAllRevealed();
    }

    public void secondImageClick(View view) {
        if (!secondClicked) {
            AnimatorSet set = secondOutAnimator;
            CardGridBinding cardBinding2 = (CardGridBinding) binding.content;
            // Position two flips extraLayout1 out and rightImage in.
            RelativeLayout centerImageBack = cardBinding2.extraLayout1;
            set.setTarget(centerImageBack);
            AnimatorSet set2 = secondInAnimator;
            ImageView centerImageFront = ((CardGridBinding) binding.content).rightImage;
            set2.setTarget(centerImageFront);
            secondOutAnimator.start();
            secondInAnimator.start();
            secondClicked = true;
        }
        checkAllRevealed();
    }

    public void thirdImageClick(View view) {
        if (!thirdClicked) {
            AnimatorSet set = thirdOutAnimator;
            CardGridBinding cardBinding3 = (CardGridBinding) binding.content;
            // Position three flips extraLayout5 out and extraImage4 in.
            RelativeLayout rightImageBack = cardBinding3.extraLayout5;
            set.setTarget(rightImageBack);
            AnimatorSet set2 = thirdInAnimator;
            ImageView rightImageFront = ((CardGridBinding) binding.content).extraImage4;
            set2.setTarget(rightImageFront);
            thirdOutAnimator.start();
            thirdInAnimator.start();
            thirdClicked = true;
        }
        checkAllRevealed();
    }

    public void forthImageClick(View view) {
        if (!forthClicked) {
            AnimatorSet set = forthOutAnimator;
            CardGridBinding cardBinding4 = (CardGridBinding) binding.content;
            // Position four flips centerLayout out and leftImage in.
            RelativeLayout extraImage1Back = cardBinding4.centerLayout;
            set.setTarget(extraImage1Back);
            AnimatorSet set2 = forthInAnimator;
            ImageView extraImage1Front = ((CardGridBinding) binding.content).leftImage;
            set2.setTarget(extraImage1Front);
            forthOutAnimator.start();
            forthInAnimator.start();
            forthClicked = true;
        }
        checkAllRevealed();
    }

    public void fifthImageClick(View view) {
        if (!fifthClicked) {
            AnimatorSet set = fifthOutAnimator;
            CardGridBinding cardBinding5 = (CardGridBinding) binding.content;
            // Position five flips footerLayout out and bodyImage in.
            RelativeLayout extraImage2Back = cardBinding5.footerLayout;
            set.setTarget(extraImage2Back);
            AnimatorSet set2 = fifthInAnimator;
            ImageView extraImage2Front = ((CardGridBinding) binding.content).bodyImage;
            set2.setTarget(extraImage2Front);
            fifthOutAnimator.start();
            fifthInAnimator.start();
            fifthClicked = true;
        }
        checkAllRevealed();
    }

    public void sixthImageClick(View view) {
        if (!sixthClicked) {
            AnimatorSet set = sixthOutAnimator;
            CardGridBinding cardBinding6 = (CardGridBinding) binding.content;
            // Position six flips extraLayout3 out and extraImage2 in.
            RelativeLayout extraImage3Back = cardBinding6.extraLayout3;
            set.setTarget(extraImage3Back);
            AnimatorSet set2 = sixthInAnimator;
            ImageView extraImage3Front = ((CardGridBinding) binding.content).extraImage2;
            set2.setTarget(extraImage3Front);
            sixthOutAnimator.start();
            sixthInAnimator.start();
            sixthClicked = true;
        }
        checkAllRevealed();
    }

    public void seventhImageClick(View view) {
        if (!seventhClicked) {
            AnimatorSet set = seventhOutAnimator;
            CardGridBinding cardBinding7 = (CardGridBinding) binding.content;
            // Position seven flips extraLayout2 out and extraImage1 in.
            RelativeLayout extraImage4Back = cardBinding7.extraLayout2;
            set.setTarget(extraImage4Back);
            AnimatorSet set2 = seventhInAnimator;
            ImageView extraImage4Front = ((CardGridBinding) binding.content).extraImage1;
            set2.setTarget(extraImage4Front);
            seventhOutAnimator.start();
            seventhInAnimator.start();
            seventhClicked = true;
        }
        checkAllRevealed();
    }

    public void eightImageClick(View view) {
        if (!eighthClicked) {
            AnimatorSet set = eighthOutAnimator;
            CardGridBinding cardBinding8 = (CardGridBinding) binding.content;
            // Position eight flips bodyLayout out and headerImage in.
            RelativeLayout extraImage5Back = cardBinding8.bodyLayout;
            set.setTarget(extraImage5Back);
            AnimatorSet set2 = eighthInAnimator;
            ImageView extraImage5Front = ((CardGridBinding) binding.content).headerImage;
            set2.setTarget(extraImage5Front);
            eighthOutAnimator.start();
            eighthInAnimator.start();
            eighthClicked = true;
        }
        checkAllRevealed();
    }

    public void ninthImageClick(View view) {
        if (!ninthClicked) {
            AnimatorSet set = ninthOutAnimator;
            CardGridBinding cardBinding9 = (CardGridBinding) binding.content;
            // Position nine flips rightLayout out and centerImage in.
            RelativeLayout extraImage6Back = cardBinding9.rightLayout;
            set.setTarget(extraImage6Back);
            AnimatorSet set2 = ninthInAnimator;
            ImageView extraImage6Front = ((CardGridBinding) binding.content).centerImage;
            set2.setTarget(extraImage6Front);
            ninthOutAnimator.start();
            ninthInAnimator.start();
            ninthClicked = true;
        }
        checkAllRevealed();
    }

    public void tenthImageClick(View view) {
        if (!tenthClicked) {
            AnimatorSet set = tenthOutAnimator;
            CardGridBinding cardBinding10 = (CardGridBinding) binding.content;
            // Position ten flips extraLayout4 out and extraImage3 in.
            RelativeLayout extraImage7Back = cardBinding10.extraLayout4;
            set.setTarget(extraImage7Back);
            AnimatorSet set2 = tenthInAnimator;
            ImageView extraImage7Front = ((CardGridBinding) binding.content).extraImage3;
            set2.setTarget(extraImage7Front);
            tenthOutAnimator.start();
            tenthInAnimator.start();
            tenthClicked = true;
        }
        checkAllRevealed();
    }

    @Override
    public void onDestroy() {
        // adView stays null only if onCreate failed before the banner was built, for example on a
        // missing view.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
