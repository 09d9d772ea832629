/*
 * Shows a ten-card spread. onCreate inflates the layout and finds each card's front layout and
 * back image by id. It wraps them in the bindings, adds a banner ad, draws ten different card keys
 * and sets each card's picture on its back image. Each click handler flips its card once: an out
 * animation runs on the front layout and an in animation on the back image, then the handler sets
 * its revealed flag and calls checkAllRevealed. When all ten flags are set, checkAllRevealed posts
 * a delayed DelayedShowRunnable, guarded by resultPosted, which onResume clears.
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

import java.util.HashSet;

import ui.binding.CardGridBinding;
import ui.binding.ReadingBinding;

import app.tarot.CardImageResolver;

import views.ViewFinder;

import picker.CardPicker;

public class TreeOfLifeSpreadActivity extends BaseActivity {
    /**
     * Holds the root, the toolbar and the card views in content; every handler casts content back
     * to CardGridBinding to reach those views, so content must stay that type.
     */
    public ReadingBinding binding;
    public CardDeck cardLoader;
    public CardPicker cardPicker;
    public CardImageResolver cardBackResolver;
    /**
     * Filled in onCreate with exactly ten keys; being a set, a key drawn twice is kept once, so no
     * card appears twice in the spread.
     */
    public HashSet<String> pickedCardKeys;
    /**
     * One out/in pair per card, each loaded as its own instance, so retargeting or starting one
     * card's pair leaves another card's running animation alone.
     */
    public AnimatorSet firstCardOut, firstCardIn;
    public AnimatorSet secondCardOut, secondCardIn;
    public AnimatorSet thirdCardOut, thirdCardIn;
    public AnimatorSet forthCardOut, forthCardIn;
    public AnimatorSet fifthCardOut, fifthCardIn;
    public AnimatorSet sixthCardOut, sixthCardIn;
    public AnimatorSet seventhCardOut, seventhCardIn;
    public AnimatorSet eighthCardOut, eighthCardIn;
    public AnimatorSet ninthCardOut, ninthCardIn;
    public AnimatorSet tenthCardOut, tenthCardIn;
    /**
     * Taken from the set in its iteration order; the nth key is drawn on the back image that the
     * nth click handler brings in.
     */
    public String firstCardKey, secondCardKey, thirdCardKey, forthCardKey, fifthCardKey,
            sixthCardKey, seventhCardKey, eighthCardKey, ninthCardKey, tenthCardKey;
    /**
     * Built in onCreate and destroyed in onDestroy; stays null if onCreate stops before it is
     * built.
     */
    public AdView adView;
    /**
     * One flag per card, set on the card's first click and never cleared, so each card flips at
     * most once while the activity lives; checkAllRevealed needs all ten.
     */
    public boolean
            firstRevealed = false,
            secondRevealed = false,
            thirdRevealed = false,
            forthRevealed = false,
            fifthRevealed = false,
            sixthRevealed = false,
            seventhRevealed = false,
            eighthRevealed = false,
            ninthRevealed = false,
            tenthRevealed = false;

    /**
     * Latches once the follow-up is posted, so later clicks post nothing more.
     */
    private boolean resultPosted = false;

    /**
     * Runs after every click, including repeat clicks on a card already shown. Once all ten flags
     * are true, the first such click posts a delayed DelayedShowRunnable, so the 2000 ms
     * follow-up fires once until the screen resumes.
     */
    public final void checkAllRevealed() {
        if (!resultPosted && firstRevealed && secondRevealed && thirdRevealed && forthRevealed
                && fifthRevealed && sixthRevealed && seventhRevealed && eighthRevealed
                && ninthRevealed && tenthRevealed) {
            resultPosted = true;

            // The no-argument Handler binds to the calling thread's Looper; clicks arrive on the
            // main thread, so the runnable also runs there 2000 ms later.
            Handler handler = new Handler();
            handler.postDelayed(
                    new DelayedShowRunnable(2, this),
                    2000);
        }
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, when no card is revealed yet, so on first start
        // the reset changes nothing.
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    /**
     * Flips the first card: first_Image_front (held as leftLayout) animates out while
     * first_Image_back (held as footerImage, showing firstCardKey) animates in. A repeat click
     * skips the flip but still checks for completion.
     */
    public void firstImageClick(View view) {
        if (false == firstRevealed) {
            firstCardOut.setTarget(((CardGridBinding) binding.content).leftLayout);
            firstCardIn.setTarget(((CardGridBinding) binding.content).footerImage);
            firstCardOut.start();
            firstCardIn.start();
            firstRevealed = true;
        }

        checkAllRevealed();
    }

    /**
     * Second card: second_image_front (extraLayout1) out, second_image_back (rightImage, showing
     * secondCardKey) in.
     */
    public void secondImageClick(View view) {
        if (false == secondRevealed) {
            secondCardOut.setTarget(((CardGridBinding) binding.content).extraLayout1);
            secondCardIn.setTarget(((CardGridBinding) binding.content).rightImage);
            secondCardOut.start();
            secondCardIn.start();
            secondRevealed = true;
        }

        checkAllRevealed();
    }

    /**
     * Third card: third_image_front (extraLayout5) out, third_image_back (extraImage4) in.
     */
    public void thirdImageClick(View view) {
        if (false == thirdRevealed) {
            thirdCardOut.setTarget(((CardGridBinding) binding.content).extraLayout5);
            thirdCardIn.setTarget(((CardGridBinding) binding.content).extraImage4);
            thirdCardOut.start();
            thirdCardIn.start();
            thirdRevealed = true;
        }

        checkAllRevealed();
    }

    /**
     * Fourth card: forth_image_front (centerLayout) out, forth_image_back (leftImage) in.
     */
    public void forthImageClick(View view) {
        if (false == forthRevealed) {
            forthCardOut.setTarget(((CardGridBinding) binding.content).centerLayout);
            forthCardIn.setTarget(((CardGridBinding) binding.content).leftImage);
            forthCardOut.start();
            forthCardIn.start();
            forthRevealed = true;
        }

        checkAllRevealed();
    }

    /**
     * Fifth card: fifth_image_front (footerLayout) out, fifth_image_back (bodyImage) in.
     */
    public void fifthImageClick(View view) {
        if (false == fifthRevealed) {
            fifthCardOut.setTarget(((CardGridBinding) binding.content).footerLayout);
            fifthCardIn.setTarget(((CardGridBinding) binding.content).bodyImage);
            fifthCardOut.start();
            fifthCardIn.start();
            fifthRevealed = true;
        }

        checkAllRevealed();
    }

    /**
     * Sixth card: sixth_image_front (extraLayout3) out, sixth_image_back (extraImage2) in.
     */
    public void sixthImageClick(View view) {
        if (false == sixthRevealed) {
            sixthCardOut.setTarget(((CardGridBinding) binding.content).extraLayout3);
            sixthCardIn.setTarget(((CardGridBinding) binding.content).extraImage2);
            sixthCardOut.start();
            sixthCardIn.start();
            sixthRevealed = true;
        }

        checkAllRevealed();
    }

    /**
     * Seventh card: seventh_image_front (extraLayout2) out, seventh_image_back (extraImage1) in.
     */
    public void seventhImageClick(View view) {
        if (false == seventhRevealed) {
            seventhCardOut.setTarget(((CardGridBinding) binding.content).extraLayout2);
            seventhCardIn.setTarget(((CardGridBinding) binding.content).extraImage1);
            seventhCardOut.start();
            seventhCardIn.start();
            seventhRevealed = true;
        }

        checkAllRevealed();
    }

    /**
     * Eighth card: eight_image_front (bodyLayout) out, eight_image_back (headerImage) in.
     */
    public void eightImageClick(View view) {
        if (false == eighthRevealed) {
            eighthCardOut.setTarget(((CardGridBinding) binding.content).bodyLayout);
            eighthCardIn.setTarget(((CardGridBinding) binding.content).headerImage);
            eighthCardOut.start();
            eighthCardIn.start();
            eighthRevealed = true;
        }

        checkAllRevealed();
    }

    /**
     * Ninth card: ninth_image_front (rightLayout) out, ninth_image_back (centerImage) in.
     */
    public void ninthImageClick(View view) {
        if (false == ninthRevealed) {
            ninthCardOut.setTarget(((CardGridBinding) binding.content).rightLayout);
            ninthCardIn.setTarget(((CardGridBinding) binding.content).centerImage);
            ninthCardOut.start();
            ninthCardIn.start();
            ninthRevealed = true;
        }

        checkAllRevealed();
    }

    /**
     * Tenth card: tenth_image_front (extraLayout4) out, tenth_image_back (extraImage3) in; after
     * this flag is set, the next checkAllRevealed call can post the follow-up if the other nine
     * are set.
     */
    public void tenthImageClick(View view) {
        if (false == tenthRevealed) {
            tenthCardOut.setTarget(((CardGridBinding) binding.content).extraLayout4);
            tenthCardIn.setTarget(((CardGridBinding) binding.content).extraImage3);
            tenthCardOut.start();
            tenthCardIn.start();
            tenthRevealed = true;
        }

        checkAllRevealed();
    }

    // Finds a required child view, failing like a generated view binding when it is missing.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View parent, int id) {
        View view = ViewFinder.findChildViewById(parent, id);
        if (view == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        // The cast is unchecked, so a view of another type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView attaches it below.
        View root = getLayoutInflater().inflate(R.layout.activity_tree_of_life_spread_main, null, false);
        RelativeLayout main = requireView(root, R.id.main);
        LinearLayout headerLayout = requireView(main, R.id.banner_container);
        // The binding names do not follow the card numbers: eight_image_back becomes headerImage,
        // eight_image_front becomes bodyLayout, and so on down the list. The click handlers and
        // the image setup rely on exactly these pairings.
        ImageView headerImage = requireView(main, R.id.eight_image_back);
        // Each click-view lookup only checks that the view exists, throwing if it does not.
        requireView(main, R.id.eight_image_click);
        RelativeLayout bodyLayout = requireView(main, R.id.eight_image_front);
        ImageView bodyImage = requireView(main, R.id.fifth_image_back);
        requireView(main, R.id.fifth_image_click);
        RelativeLayout footerLayout = requireView(main, R.id.fifth_image_front);
        requireView(main, R.id.first_image);
        ImageView footerImage = requireView(main, R.id.first_Image_back);
        RelativeLayout leftLayout = requireView(main, R.id.first_Image_front);
        ImageView leftImage = requireView(main, R.id.forth_image_back);
        requireView(main, R.id.forthImageClick);
        RelativeLayout centerLayout = requireView(main, R.id.forth_image_front);
        ImageView centerImage = requireView(main, R.id.ninth_image_back);
        requireView(main, R.id.ninth_image_click);
        RelativeLayout rightLayout = requireView(main, R.id.ninth_image_front);
        requireView(main, R.id.second_click);
        ImageView rightImage = requireView(main, R.id.second_image_back);
        RelativeLayout extraLayout1 = requireView(main, R.id.second_image_front);
        ImageView extraImage1 = requireView(main, R.id.seventh_image_back);
        requireView(main, R.id.seventh_image_click);
        RelativeLayout extraLayout2 = requireView(main, R.id.seventh_image_front);
        ImageView extraImage2 = requireView(main, R.id.sixth_image_back);
        requireView(main, R.id.sixth_image_click);
        RelativeLayout extraLayout3 = requireView(main, R.id.sixth_image_front);
        ImageView extraImage3 = requireView(main, R.id.tenth_image_back);
        requireView(main, R.id.tenth_image_click);
        RelativeLayout extraLayout4 = requireView(main, R.id.tenth_image_front);
        ImageView extraImage4 = requireView(main, R.id.third_image_back);
        requireView(main, R.id.thirdImageClick);
        RelativeLayout extraLayout5 = requireView(main, R.id.third_image_front);
        // Arguments are positional and many share a type, so swapping two still compiles but wires
        // the wrong views into the handlers.
        CardGridBinding content = new CardGridBinding(headerLayout, headerImage, bodyLayout, bodyImage,
                footerLayout, footerImage, leftLayout, leftImage, centerLayout, centerImage,
                rightLayout, rightImage, extraLayout1, extraImage1, extraLayout2, extraImage2,
                extraLayout3, extraImage3, extraLayout4, extraImage4, extraLayout5);
        Toolbar toolbar = requireView(root, R.id.toolbar);
        // The root is cast to CoordinatorLayout, so the layout's top view must be one or this
        // throws ClassCastException.
        binding = new ReadingBinding((CoordinatorLayout) root, content, toolbar, 25);
        setContentView(binding.getRoot());

        // Found through the activity only after setContentView, since findViewById searches the
        // content set there; it is the same toolbar stored in the binding.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The placement id comes from resources; the view is added to banner_container and then
        // starts loading.
        adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        ((CardGridBinding) binding.content).headerLayout.addView(adView);
        adView.loadAd();

        // getSupportActionBar() is non-null here because setSupportActionBar ran above; the up
        // arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Tree of Life Spread");

        cardPicker = new CardPicker();
        cardBackResolver = new CardImageResolver();
        cardLoader = new CardDeck(this);

        // Draws until the set holds ten keys. For example, draws A, B, A leave the size at 2 after
        // three draws, so the loop keeps drawing; it can end only if the deck yields at least ten
        // different keys.
        pickedCardKeys = new HashSet<>();
        while (pickedCardKeys.size() < 10) {
            pickedCardKeys.add(cardPicker.pickCard(cardLoader));
        }
        // The array has exactly ten slots, so toArray fills it in place; the order is the
        // HashSet's iteration order, not the order the keys were drawn.
        final String[] pickedCardKeysArray = pickedCardKeys.toArray(new String[10]);
        firstCardKey = pickedCardKeysArray[0];
        secondCardKey = pickedCardKeysArray[1];
        thirdCardKey = pickedCardKeysArray[2];
        forthCardKey = pickedCardKeysArray[3];
        fifthCardKey = pickedCardKeysArray[4];
        sixthCardKey = pickedCardKeysArray[5];
        seventhCardKey = pickedCardKeysArray[6];
        eighthCardKey = pickedCardKeysArray[7];
        ninthCardKey = pickedCardKeysArray[8];
        tenthCardKey = pickedCardKeysArray[9];

        // Each load returns a new AnimatorSet from the same two animator resources, giving every
        // card separate instances.
        firstCardOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        firstCardIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        secondCardOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        secondCardIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        thirdCardOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        thirdCardIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        forthCardOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        forthCardIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        fifthCardOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        fifthCardIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        sixthCardOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        sixthCardIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        seventhCardOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        seventhCardIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        eighthCardOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        eighthCardIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        ninthCardOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        ninthCardIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        tenthCardOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        tenthCardIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // Each key is put on the back image that the matching click handler animates in, so the
        // faces are in place before any click. The tenth card instead gets the drawable id from
        // getCardDrawable as the background of extraImage3.
        CardViews.showCardImage(cardBackResolver, firstCardKey, ((CardGridBinding) binding.content).footerImage);
        CardViews.showCardImage(cardBackResolver, secondCardKey, ((CardGridBinding) binding.content).rightImage);
        CardViews.showCardImage(cardBackResolver, thirdCardKey, ((CardGridBinding) binding.content).extraImage4);
        CardViews.showCardImage(cardBackResolver, forthCardKey, ((CardGridBinding) binding.content).leftImage);
        CardViews.showCardImage(cardBackResolver, fifthCardKey, ((CardGridBinding) binding.content).bodyImage);
        CardViews.showCardImage(cardBackResolver, sixthCardKey, ((CardGridBinding) binding.content).extraImage2);
        CardViews.showCardImage(cardBackResolver, seventhCardKey, ((CardGridBinding) binding.content).extraImage1);
        CardViews.showCardImage(cardBackResolver, eighthCardKey, ((CardGridBinding) binding.content).headerImage);
        CardViews.showCardImage(cardBackResolver, ninthCardKey, ((CardGridBinding) binding.content).centerImage);
        ((CardGridBinding) binding.content).extraImage3
                .setBackgroundResource(cardBackResolver.getCardDrawable(tenthCardKey));

        // Registered with this activity as lifecycle owner, so the dispatcher calls it only while
        // the activity is started and drops it once the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /**
     * Created by field initialization, before onCreate runs, so it already exists when onCreate
     * registers it.
     */
    public final BackPressHandler backPressedCallback = new BackPressHandler(13, this, true);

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
        // The toolbar's up arrow finishes this screen and slides it out to the right.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (id == R.id.action_home) {
            // CLEAR_TOP finishes any activities above an existing home instance in the task; this
            // branch does not call finish itself.
            startActivity(new Intent(this, FoldableNewHomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // Both branches still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that stopped before the ad view was built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
