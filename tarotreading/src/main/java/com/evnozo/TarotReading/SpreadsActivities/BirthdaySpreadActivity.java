/*
 * Shows a nine-card spread. onCreate inflates and checks the layout, adds a banner ad, draws nine
 * distinct card names, loads one pair of flip animators per card, and puts each card's face image
 * into its view. Each click handler flips its card once, sets that card's revealed flag, and then
 * calls checkAllRevealed. Once all nine flags are set, checkAllRevealed posts a delayed runnable a
 * single time. onResume clears that guard so a later tap can post it again. The options menu
 * finishes the screen or jumps home, and onDestroy releases the ad view.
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
import androidx.activity.result.ScreenBinding;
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

import picker.CardPicker;

import ui.binding.ReadingLayoutBinding;

public class BirthdaySpreadActivity extends BaseActivity {
    /**
     * Supplies one card name per drawCardName call, given the deck below; onCreate calls it until
     * nine distinct names are collected.
     */
    public CardPicker cardPicker;
    /**
     * Maps a card name to its face image; used both by CardViews.showCardImage and directly for
     * the ninth card's background.
     */
    public CardImageResolver imageLoader;
    /**
     * Raw set used only to drop repeated draws, so the nine cards in a reading are distinct
     * strings.
     */
    public HashSet shuffledCardNames;
    /**
     * Deck built with this activity as context and passed to every draw.
     */
    public CardDeck cardSelectionListener;
    //Back and Front Animator Sets
    public AnimatorSet firstCardOutAnimator, firstCardInAnimator;
    /**
     * Each card has its own pair, loaded from the same animator resources. setTarget on a shared
     * set would move a running animation onto another card, so the pairs are kept separate.
     */
    public AnimatorSet secondCardOutAnimator, secondCardInAnimator;
    public AnimatorSet thirdCardOutAnimator, thirdCardInAnimator;
    public AnimatorSet forthCardOutAnimator, forthCardInAnimator;
    public AnimatorSet fifthCardOutAnimator, fifthCardInAnimator;
    public AnimatorSet sixthCardOutAnimator, sixthCardInAnimator;
    public AnimatorSet seventhCardOutAnimator, seventhCardInAnimator;
    public AnimatorSet eighthCardOutAnimator, eighthCardInAnimator;
    public AnimatorSet ninthCardOutAnimator, ninthCardInAnimator;
    /**
     * Holds the inflated root, the spread content and the toolbar; click handlers reach card views
     * through its content field.
     */
    public ScreenBinding binding;

    /**
     * Kept in a field so onDestroy can release it.
     */
    public AdView adView;

    //Cards' Names
    public String firstCardName, secondCardName, thirdCardName, forthCardName,
            fifthCardName, sixthCardName, seventhCardName, eighthCardName, ninthCardName;
    /**
     * One flag per card; a set flag makes later taps on that card skip the animation, and all nine
     * together trigger the follow-up task.
     */
    public boolean firstRevealed = false;
    public boolean secondRevealed = false;
    public boolean thirdRevealed = false;
    public boolean forthRevealed = false;
    public boolean fifthRevealed = false;
    public boolean sixthRevealed = false;
    public boolean seventhRevealed = false;
    public boolean eighthRevealed = false;
    public boolean ninthRevealed = false;
    /**
     * Cleared in onResume and set in checkAllRevealed, so it only stops duplicate posts within one
     * visit to the screen.
     */
    private boolean resultPosted = false;

    /**
     * Runs after every click, not only the one that reveals the last card. Once all nine are
     * revealed, the delayed task is posted once until the screen resumes, so later taps do not
     * repeat the follow-up action.
     */
    public final void checkAllRevealed() {
        if (!resultPosted && firstRevealed && secondRevealed && thirdRevealed
                && forthRevealed && fifthRevealed && sixthRevealed
                && seventhRevealed && eighthRevealed && ninthRevealed) {
            // Set before posting, so a tap within the two-second delay finds it true and does not
            // queue a second task.
            resultPosted = true;
            // The no-argument Handler binds to the calling thread's looper, here the main thread
            // because click handlers run there; the task runs after 2000 ms.
            new Handler().postDelayed(
                    new ShowSpreadRunnable(22, this), 2000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    // Looks up a view that the layout must contain and fails with its resource name when it is absent
    private static View requireView(View parent, int id) {
        // The search is limited to children of the given parent, so a view placed elsewhere in the
        // tree counts as missing here.
        View view = ViewFinder.findChildViewById(parent, id);
        if (view == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and without attaching, because the result becomes the content
        // view later through setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_birthday_spread_main, null, false);
        // The card views are looked up under this layout rather than the whole tree; if any is
        // missing, onCreate stops with a NullPointerException naming it.
        RelativeLayout main = (RelativeLayout) requireView(root, R.id.main);
        LinearLayout bannerContainer = (LinearLayout) requireView(main, R.id.banner_container);
        ImageView eightImageBack = (ImageView) requireView(main, R.id.eight_image_back);
        RelativeLayout eightImageClick = (RelativeLayout) requireView(main, R.id.eight_image_click);
        RelativeLayout eightImageFront = (RelativeLayout) requireView(main, R.id.eight_image_front);
        ImageView fifthImageBack = (ImageView) requireView(main, R.id.fifth_image_back);
        RelativeLayout fifthImageClick = (RelativeLayout) requireView(main, R.id.fifth_image_click);
        RelativeLayout fifthImageFront = (RelativeLayout) requireView(main, R.id.fifth_image_front);
        RelativeLayout firstImage = (RelativeLayout) requireView(main, R.id.first_image);
        ImageView firstImageBack = (ImageView) requireView(main, R.id.first_Image_back);
        RelativeLayout firstImageFront = (RelativeLayout) requireView(main, R.id.first_Image_front);
        ImageView forthImageBack = (ImageView) requireView(main, R.id.forth_image_back);
        RelativeLayout forthImageClick = (RelativeLayout) requireView(main, R.id.forthImageClick);
        RelativeLayout forthImageFront = (RelativeLayout) requireView(main, R.id.forth_image_front);
        ImageView ninthImageBack = (ImageView) requireView(main, R.id.ninth_image_back);
        RelativeLayout ninthImageClick = (RelativeLayout) requireView(main, R.id.ninth_image_click);
        RelativeLayout ninthImageFront = (RelativeLayout) requireView(main, R.id.ninth_image_front);
        RelativeLayout secondClick = (RelativeLayout) requireView(main, R.id.second_click);
        ImageView secondImageBack = (ImageView) requireView(main, R.id.second_image_back);
        RelativeLayout secondImageFront = (RelativeLayout) requireView(main, R.id.second_image_front);
        ImageView seventhImageBack = (ImageView) requireView(main, R.id.seventh_image_back);
        RelativeLayout seventhImageClick = (RelativeLayout) requireView(main, R.id.seventh_image_click);
        RelativeLayout seventhImageFront = (RelativeLayout) requireView(main, R.id.seventh_image_front);
        ImageView sixthImageBack = (ImageView) requireView(main, R.id.sixth_image_back);
        RelativeLayout sixthImageClick = (RelativeLayout) requireView(main, R.id.sixth_image_click);
        RelativeLayout sixthImageFront = (RelativeLayout) requireView(main, R.id.sixth_image_front);
        ImageView thirdImageBack = (ImageView) requireView(main, R.id.third_image_back);
        RelativeLayout thirdImageClick = (RelativeLayout) requireView(main, R.id.thirdImageClick);
        RelativeLayout thirdImageFront = (RelativeLayout) requireView(main, R.id.third_image_front);
        // Views are passed by position. The binding's own field names (slot2Image, overlayView,
        // iconImage and so on) do not echo the ID names, so which card ends up in which field
        // depends on the constructor's parameter order.
        ReadingLayoutBinding content = new ReadingLayoutBinding(bannerContainer, eightImageBack, eightImageClick,
                eightImageFront, fifthImageBack, fifthImageClick, fifthImageFront,
                firstImage, firstImageBack, firstImageFront, forthImageBack, forthImageClick,
                forthImageFront, ninthImageBack, ninthImageClick, ninthImageFront,
                secondClick, secondImageBack, secondImageFront, seventhImageBack,
                seventhImageClick, seventhImageFront, sixthImageBack, sixthImageClick,
                sixthImageFront, thirdImageBack, thirdImageClick, thirdImageFront);
        // The toolbar is searched from the root, not from main.
        Toolbar toolbar = (Toolbar) requireView(root, R.id.toolbar);

        binding = new ScreenBinding((CoordinatorLayout) root, content, toolbar, 29);
        // Must run before the findViewById on the next line, which only finds views in the content
        // already set.
        setContentView((CoordinatorLayout) binding.root);

        // getSupportActionBar below returns a bar only because this call installs one.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // The placement ID comes from a string resource, and the size is the fixed 50-high banner.
        adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        // The binding's rootLayout receives the ad. The view is added before loadAd, so the banner
        // appears in the layout once it loads.
        LinearLayout adContainer = content.rootLayout;
        adContainer.addView(adView);

        adView.loadAd();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Birthday Spread");

        cardPicker = new CardPicker();
        imageLoader = new CardImageResolver();
        cardSelectionListener = new CardDeck(this);

        // A fresh set on each creation, so a recreated activity draws a new spread.
        shuffledCardNames = new HashSet();

        // Generate unique card names
        do {
            // A repeated name leaves the size unchanged, so the loop only ends once nine distinct
            // names exist. For example, draws A, B, A give a size of 2 after three calls.
            shuffledCardNames.add(cardPicker.drawCardName(cardSelectionListener));
        } while (shuffledCardNames.size() < 9);

        // Convert HashSet to ArrayList for indexed access
        final ArrayList<String> cards = new ArrayList<>(shuffledCardNames);

        // Index 0 to 8 are safe because the loop above guarantees exactly nine entries.
        firstCardName = cards.get(0);
        secondCardName = cards.get(1);
        thirdCardName = cards.get(2);
        forthCardName = cards.get(3);
        fifthCardName = cards.get(4);
        sixthCardName = cards.get(5);
        seventhCardName = cards.get(6);
        eighthCardName = cards.get(7);
        ninthCardName = cards.get(8);

        //Assign Animations
        firstCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        // The out set animates a card's back layout and the in set its face; the click handlers
        // pair them per card.
        firstCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        secondCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        secondCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        thirdCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        thirdCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        forthCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        forthCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        fifthCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        fifthCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        sixthCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        sixthCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        seventhCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        seventhCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        eighthCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        eighthCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        ninthCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        ninthCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        //load card images
        CardViews.showCardImage(imageLoader, firstCardName, content.slot2Image);
        // Each name goes into the view that its click handler later animates in. For example, the
        // second card is shown in slot5Image, the same view secondImageClick targets.
        CardViews.showCardImage(imageLoader, secondCardName, content.slot5Image);
        CardViews.showCardImage(imageLoader, thirdCardName, (ImageView) content.overlayView);
        CardViews.showCardImage(imageLoader, forthCardName, content.slot3Image);
        CardViews.showCardImage(imageLoader, fifthCardName, content.slot1Image);
        CardViews.showCardImage(imageLoader, sixthCardName, content.slot7Image);
        CardViews.showCardImage(imageLoader, seventhCardName, content.slot6Image);
        CardViews.showCardImage(imageLoader, eighthCardName, content.iconImage);
        // The ninth card sets the drawable from getCardDrawable as the view background directly
        // instead of going through CardViews.
        content.slot4Image.setBackgroundResource(imageLoader.getCardDrawable(ninthCardName));

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

    }

    /**
     * Field initializers run during construction, so the handler already exists when onCreate
     * registers it.
     */
    public final BackPressHandler backPressedCallback = new BackPressHandler(3, this, true);

    /**
     * Handlers are looked up by name from the layout's click attributes, so renaming one needs a
     * matching layout change. Both sets start together so the back turns out while the face turns
     * in. Setting the flag after start means a second tap skips the animation but still reaches
     * checkAllRevealed.
     */
    public void firstImageClick(View view) {
        if (!firstRevealed) {
            //slot2Image In
            firstCardOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot6Layout);
            firstCardInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot2Image);
            firstCardOutAnimator.start();
            firstCardInAnimator.start();
            firstRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * The third card's face was loaded into overlayView, so the in animation targets that view
     * rather than a slot image.
     */
    public void thirdImageClick(View view) {
        if (!thirdRevealed) {
            //thirdImageClick In
            thirdCardOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).decorContainer);
            thirdCardInAnimator.setTarget(((ReadingLayoutBinding) binding.content).overlayView);
            thirdCardOutAnimator.start();
            thirdCardInAnimator.start();
            thirdRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * slot12Layout is the back turned away for the second card, whose face is slot5Image.
     */
    public void secondImageClick(View view) {
        if (!secondRevealed) {
            //slot5Image In
            secondCardOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot12Layout);
            secondCardInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot5Image);
            secondCardOutAnimator.start();
            secondCardInAnimator.start();
            secondRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card four pairs back slot8Layout with face slot3Image, matching where onCreate loaded
     * forthCardName.
     */
    public void forthImageClick(View view) {
        if (!forthRevealed) {
            //forth_image In
            forthCardOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot8Layout);
            forthCardInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot3Image);
            forthCardOutAnimator.start();
            forthCardInAnimator.start();
            forthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card five pairs back slot4Layout with face slot1Image.
     */
    public void fifthImageClick(View view) {
        if (!fifthRevealed) {
            //fifth_image In
            fifthCardOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot4Layout);
            fifthCardInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot1Image);
            fifthCardOutAnimator.start();
            fifthCardInAnimator.start();
            fifthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card six pairs back slot16Layout with face slot7Image.
     */
    public void sixthImageClick(View view) {
        if (!sixthRevealed) {
            //slot7Image In
            sixthCardOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot16Layout);
            sixthCardInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot7Image);
            sixthCardOutAnimator.start();
            sixthCardInAnimator.start();
            sixthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card seven pairs back slot14Layout with face slot6Image.
     */
    public void seventhImageClick(View view) {
        if (!seventhRevealed) {
            //seventh_image In
            seventhCardOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot14Layout);
            seventhCardInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot6Image);
            seventhCardOutAnimator.start();
            seventhCardInAnimator.start();
            seventhRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card eight's face is iconImage, where onCreate loaded eighthCardName, and slot2Layout is its
     * back.
     */
    public void eightImageClick(View view) {
        if (!eighthRevealed) {
            //eight_image In
            eighthCardOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot2Layout);
            eighthCardInAnimator.setTarget(((ReadingLayoutBinding) binding.content).iconImage);
            eighthCardOutAnimator.start();
            eighthCardInAnimator.start();
            eighthRevealed = true;
        }
        checkAllRevealed();
    }

    /**
     * Card nine's face is slot4Image, the view whose background onCreate set, and slot10Layout is
     * its back.
     */
    public void ninthImageClick(View view) {
        if (!ninthRevealed) {
            //ninth_image In
            ninthCardOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot10Layout);
            ninthCardInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot4Image);
            ninthCardOutAnimator.start();
            ninthCardInAnimator.start();
            ninthRevealed = true;
        }
        checkAllRevealed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true is what makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Go back
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (itemId == R.id.action_home) {
            // Go to Home
            Intent intent = new Intent(this, FoldableNewHomeActivity.class);
            // CLEAR_TOP removes the activities stacked above an existing home instance, so
            // returning home does not leave this spread beneath it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        // Called for every item, including the two handled above, so the base class still sees
        // each selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // adView stays null if onCreate threw before creating it, for example when a required view
        // is missing, so the check avoids a crash here.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
