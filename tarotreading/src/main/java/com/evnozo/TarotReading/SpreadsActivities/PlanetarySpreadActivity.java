/*
 * Shows an eight-card spread. onCreate inflates and checks the layout, draws eight distinct card
 * names, puts each name's image into a face view, and loads one in/out animator pair for each
 * card. Each of the eight tap handlers plays its own pair once, sets its own flag, and then calls
 * checkAllImagesClicked. When all eight flags are true, that method posts a runnable to run two
 * seconds later. The names, flags and animator pairs are shared state grouped by card position,
 * and resultPosted limits the delayed post to one per resume. The activity also hosts a banner ad,
 * a back-press callback and a toolbar menu for up and home navigation.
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
 * Each card position has its own group of fields rather than a slot in an array: an out and in
 * animator, a clicked flag and a name. The nth tap handler touches only its own group. Changing
 * the number of cards means editing every group, the loop bound in onCreate, the list indexes and
 * the condition in checkAllImagesClicked together.
 */
public class PlanetarySpreadActivity extends BaseActivity {
    /**
     * Created near the end of onCreate and released in onDestroy. It stays null if onCreate throws
     * before reaching the ad setup, which is why onDestroy checks it before destroying it.
     */
    public AdView bannerAdView;
    /**
     * Assigned only after every required view was found. The tap handlers reach their views
     * through binding.content cast to ReadingLayoutBinding, so this field must be set before any
     * handler runs.
     */
    public ReadingBinding binding;
    /**
     * Every card gets its own inflated AnimatorSet instead of sharing one. setTarget changes the
     * target of the set it is called on, so a shared set would be pulled onto the next card while
     * its earlier animation might still be running.
     */
    public AnimatorSet firstInAnimator;
    public AnimatorSet firstOutAnimator;
    public AnimatorSet secondInAnimator;
    public AnimatorSet secondOutAnimator;
    public AnimatorSet thirdInAnimator;
    public AnimatorSet thirdOutAnimator;
    public AnimatorSet fourthInAnimator;
    public AnimatorSet fourthOutAnimator;
    public AnimatorSet fifthInAnimator;
    public AnimatorSet fifthOutAnimator;
    public AnimatorSet sixthInAnimator;
    public AnimatorSet sixthOutAnimator;
    public AnimatorSet seventhInAnimator;
    public AnimatorSet seventhOutAnimator;
    public AnimatorSet eighthInAnimator;
    public AnimatorSet eighthOutAnimator;
    /**
     * These start false and only the matching tap handler sets them true. Nothing in this class
     * sets them back to false, so once a card is flipped its handler never plays the animation
     * again.
     */
    public boolean firstImageClicked = false;
    public boolean secondImageClicked = false;
    public boolean thirdImageClicked = false;
    public boolean forthImageClicked = false;
    public boolean fifthImageClicked = false;
    public boolean sixthImageClicked = false;
    public boolean seventhImageClicked = false;
    public boolean eighthImageClicked = false;

    /**
     * Filled in onCreate until it holds eight entries. Because a set ignores a name it already
     * contains, a repeated draw adds nothing and the loop simply draws again.
     */
    public HashSet<String> pickedCardNames;

    /**
     * A single instance is created, but the draw itself goes through the static
     * CardPicker.pickCardName, with the deck passed in as its argument.
     */
    public CardPicker cardPicker;

    /**
     * Maps a card name to a drawable resource through the static getCardDrawable, which onCreate
     * uses directly for the eighth card.
     */
    public CardImageResolver cardBackResolver;
    /**
     * Built with this activity as its argument and passed into every draw in onCreate.
     */
    public CardDeck cardNameProvider;

    /**
     * These are filled from the HashSet's iteration order, not from the order of the draws. So
     * which name ends up as firstCardName and which as eighthCardName follows the set's ordering.
     */
    public String firstCardName;
    public String secondCardName;
    public String thirdCardName;
    public String fourthCardName;
    public String fifthCardName;
    public String sixthCardName;
    public String seventhCardName;
    public String eighthCardName;

    /**
     * Registered with the back-press dispatcher as the last step of a successful onCreate. The
     * constructor arguments are passed as they stand.
     */
    public final BackPressHandler backPressedCallback = new BackPressHandler(9, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called first so the base and AppCompat setup is done before setContentView,
        // setSupportActionBar and the action bar calls that follow.
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and attachToRoot false. The view becomes the content root
        // later through setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_planetary_spread_main, null, false);
        // Holds the id named in the outer failure message. It stays R.id.main unless the toolbar
        // lookup fails, in which case it is changed to R.id.toolbar just before that throw.
        int missingId = R.id.main;

        // Every required view below is looked up under this main container. Before each lookup,
        // missingChildId is set to the id being searched. When a lookup returns null, the nested
        // ifs fall through to the throw after the chain, which names the last id tried. For
        // example, if banner_container and eight_image_back are found but eight_image_click is
        // not, the exception names eight_image_click.
        View findView = ViewFinder.findChildViewById(inflate, R.id.main);
        if (findView != null) {
            int missingChildId = R.id.banner_container;
            // banner_container is checked first, and it is also the first argument of the
            // ReadingLayoutBinding built once every lookup has succeeded.
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(findView, R.id.banner_container);
            if (linearLayout != null) {
                missingChildId = R.id.eight_image_back;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(findView, R.id.eight_image_back);
                if (imageView != null) {
                    missingChildId = R.id.eight_image_click;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.eight_image_click);
                    if (relativeLayout != null) {
                        missingChildId = R.id.eight_image_front;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.eight_image_front);
                        if (relativeLayout2 != null) {
                            missingChildId = R.id.fifth_image_back;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(findView, R.id.fifth_image_back);
                            if (imageView2 != null) {
                                missingChildId = R.id.fifth_image_click;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.fifth_image_click);
                                if (relativeLayout3 != null) {
                                    missingChildId = R.id.fifth_image_front;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.fifth_image_front);
                                    if (relativeLayout4 != null) {
                                        missingChildId = R.id.first_image;
                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.first_image);
                                        if (relativeLayout5 != null) {
                                            missingChildId = R.id.first_Image_back;
                                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(findView, R.id.first_Image_back);
                                            if (imageView3 != null) {
                                                missingChildId = R.id.first_Image_front;
                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.first_Image_front);
                                                if (relativeLayout6 != null) {
                                                    missingChildId = R.id.forth_image_back;
                                                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(findView, R.id.forth_image_back);
                                                    if (imageView4 != null) {
                                                        missingChildId = R.id.forthImageClick;
                                                        RelativeLayout relativeLayout7 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.forthImageClick);
                                                        if (relativeLayout7 != null) {
                                                            missingChildId = R.id.forth_image_front;
                                                            RelativeLayout relativeLayout8 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.forth_image_front);
                                                            if (relativeLayout8 != null) {
                                                                missingChildId = R.id.second_click;
                                                                RelativeLayout relativeLayout9 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.second_click);
                                                                if (relativeLayout9 != null) {
                                                                    missingChildId = R.id.second_image_back;
                                                                    ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(findView, R.id.second_image_back);
                                                                    if (imageView5 != null) {
                                                                        missingChildId = R.id.second_image_front;
                                                                        RelativeLayout relativeLayout10 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.second_image_front);
                                                                        if (relativeLayout10 != null) {
                                                                            missingChildId = R.id.second_layout;
                                                                            RelativeLayout relativeLayout11 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.second_layout);
                                                                            if (relativeLayout11 != null) {
                                                                                missingChildId = R.id.second_row;
                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(findView, R.id.second_row);
                                                                                if (linearLayout2 != null) {
                                                                                    missingChildId = R.id.seventh_image_back;
                                                                                    ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(findView, R.id.seventh_image_back);
                                                                                    if (imageView6 != null) {
                                                                                        missingChildId = R.id.seventh_image_click;
                                                                                        RelativeLayout relativeLayout12 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.seventh_image_click);
                                                                                        if (relativeLayout12 != null) {
                                                                                            missingChildId = R.id.seventh_image_front;
                                                                                            RelativeLayout relativeLayout13 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.seventh_image_front);
                                                                                            if (relativeLayout13 != null) {
                                                                                                missingChildId = R.id.sixth_image_back;
                                                                                                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(findView, R.id.sixth_image_back);
                                                                                                if (imageView7 != null) {
                                                                                                    missingChildId = R.id.sixth_image_click;
                                                                                                    RelativeLayout relativeLayout14 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.sixth_image_click);
                                                                                                    if (relativeLayout14 != null) {
                                                                                                        missingChildId = R.id.sixth_image_front;
                                                                                                        RelativeLayout relativeLayout15 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.sixth_image_front);
                                                                                                        if (relativeLayout15 != null) {
                                                                                                            missingChildId = R.id.third_image_back;
                                                                                                            ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(findView, R.id.third_image_back);
                                                                                                            if (imageView8 != null) {
                                                                                                                missingChildId = R.id.thirdImageClick;
                                                                                                                RelativeLayout relativeLayout16 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.thirdImageClick);
                                                                                                                if (relativeLayout16 != null) {
                                                                                                                    missingChildId = R.id.third_image_front;
                                                                                                                    RelativeLayout relativeLayout17 = (RelativeLayout) ViewFinder.findChildViewById(findView, R.id.third_image_front);
                                                                                                                    if (relativeLayout17 != null) {
                                                                                                                        missingChildId = R.id.third_row;
                                                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(findView, R.id.third_row);
                                                                                                                        if (linearLayout3 != null) {
                                                                                                                            // Receives all 28 views found above, each of which
                                                                                                                            // is known to be non-null at this point. The
                                                                                                                            // handlers reach these views later through the
                                                                                                                            // binding's own fields, such as slot2Image and
                                                                                                                            // slot6Layout, not through these locals.
                                                                                                                            ReadingLayoutBinding readingLayoutBinding = new ReadingLayoutBinding(linearLayout, imageView, relativeLayout, relativeLayout2, imageView2, relativeLayout3, relativeLayout4, relativeLayout5, imageView3, relativeLayout6, imageView4, relativeLayout7, relativeLayout8, relativeLayout9, imageView5, relativeLayout10, relativeLayout11, linearLayout2, imageView6, relativeLayout12, relativeLayout13, imageView7, relativeLayout14, relativeLayout15, imageView8, relativeLayout16, relativeLayout17, linearLayout3);

                                                                                                                            // The toolbar is looked up under the inflated root
                                                                                                                            // itself, not under main. Its failure is therefore
                                                                                                                            // reported through missingId, not missingChildId.
                                                                                                                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
                                                                                                                            if (toolbar != null) {
                                                                                                                                // The inflated root is cast to CoordinatorLayout.
                                                                                                                                // The binding is stored in the field before
                                                                                                                                // setContentView, so the handlers and the ad setup
                                                                                                                                // can always reach it.
                                                                                                                                ReadingBinding readingBinding = new ReadingBinding((CoordinatorLayout) inflate, readingLayoutBinding, toolbar, 13);
                                                                                                                                binding = readingBinding;
                                                                                                                                setContentView(readingBinding.getRoot());

                                                                                                                                // Looks up the toolbar again, this time through the
                                                                                                                                // activity now that the content view is set.
                                                                                                                                // setSupportActionBar must run before the
                                                                                                                                // getSupportActionBar calls further down.
                                                                                                                                Toolbar toolBar = findViewById(R.id.toolbar);
                                                                                                                                setSupportActionBar(toolBar);

                                                                                                                                cardPicker = new CardPicker();

                                                                                                                                cardBackResolver = new CardImageResolver();
                                                                                                                                cardNameProvider = new CardDeck(this);
                                                                                                                                pickedCardNames = new HashSet<>();

                                                                                                                                // Each pass draws one name and adds it to the set. A
                                                                                                                                // name already in the set leaves the size unchanged.
                                                                                                                                // For example, the draws A, B, A, C give set sizes
                                                                                                                                // 1, 2, 2, 3. The loop stops only when the set
                                                                                                                                // reaches eight, so it needs a deck that can yield
                                                                                                                                // at least eight distinct names.
                                                                                                                                do {
                                                                                                                                    HashSet<String> hashSet = pickedCardNames;
                                                                                                                                    CardPicker cardPicker2 = cardPicker;
                                                                                                                                    CardDeck cardNameProvider2 = cardNameProvider;
                                                                                                                                    // Calling getClass dereferences the picker, so a
                                                                                                                                    // null cardPicker would throw here before the static
                                                                                                                                    // pick runs.
                                                                                                                                    cardPicker2.getClass();
                                                                                                                                    hashSet.add(CardPicker.pickCardName(cardNameProvider2));
                                                                                                                                } while (pickedCardNames.size() < 8);

                                                                                                                                // Copying the set into a list fixes one order for
                                                                                                                                // the eight names: the set's iteration order. The
                                                                                                                                // list always holds exactly eight elements, so
                                                                                                                                // indexes 0 to 7 are all in range.
                                                                                                                                ArrayList arrayList = new ArrayList(pickedCardNames);
                                                                                                                                firstCardName = (String) arrayList.get(0);
                                                                                                                                secondCardName = (String) arrayList.get(1);
                                                                                                                                thirdCardName = (String) arrayList.get(2);
                                                                                                                                fourthCardName = (String) arrayList.get(3);
                                                                                                                                fifthCardName = (String) arrayList.get(4);
                                                                                                                                sixthCardName = (String) arrayList.get(5);
                                                                                                                                seventhCardName = (String) arrayList.get(6);
                                                                                                                                eighthCardName = (String) arrayList.get(7);

                                                                                                                                // The banner placement id comes from string
                                                                                                                                // resources. The AdView is added to the binding's
                                                                                                                                // root layout before it loads, and it is sized with
                                                                                                                                // the 50-high banner size.
                                                                                                                                String bannerId = getResources().getString(R.string.banner_id);
                                                                                                                                AdSize adSize = AdSize.BANNER_HEIGHT_50;
                                                                                                                                bannerAdView = new AdView(this, bannerId, adSize);
                                                                                                                                ((ReadingLayoutBinding) binding.content).rootLayout.addView(bannerAdView);
                                                                                                                                // The ad loads asynchronously, and nothing else in
                                                                                                                                // onCreate waits for it.
                                                                                                                                bannerAdView.loadAd();

                                                                                                                                // getSupportActionBar returns the toolbar set above,
                                                                                                                                // which enables the up arrow that
                                                                                                                                // onOptionsItemSelected handles as
                                                                                                                                // android.R.id.home.
                                                                                                                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                                                                                getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                                                                                                getSupportActionBar().setTitle("Planetary Spread");

                                                                                                                                // Every card inflates the same two animator
                                                                                                                                // resources. The out set is aimed at the card's
                                                                                                                                // layout and the in set at its image, but neither
                                                                                                                                // gets a target until that card is tapped.
                                                                                                                                firstOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
                                                                                                                                firstInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

                                                                                                                                secondOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
                                                                                                                                secondInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

                                                                                                                                thirdOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
                                                                                                                                thirdInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

                                                                                                                                fourthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
                                                                                                                                fourthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

                                                                                                                                fifthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
                                                                                                                                fifthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

                                                                                                                                sixthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
                                                                                                                                sixthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

                                                                                                                                seventhOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
                                                                                                                                seventhInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

                                                                                                                                eighthOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
                                                                                                                                eighthInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

                                                                                                                                // Each name is loaded into the image that the tap
                                                                                                                                // handler with the same number animates in: first to
                                                                                                                                // slot2Image, second to slot4Image, third to
                                                                                                                                // slot7Image, fourth to slot3Image, fifth to
                                                                                                                                // slot1Image, sixth to slot6Image, seventh to
                                                                                                                                // slot5Image. Changing a pairing here without
                                                                                                                                // changing the handler would show a different card
                                                                                                                                // from the one animated.
                                                                                                                                ImageView slot2ImageView = ((ReadingLayoutBinding) binding.content).slot2Image;
                                                                                                                                CardViews.showCardImage(cardBackResolver, firstCardName, slot2ImageView);

                                                                                                                                ImageView slot4ImageView = ((ReadingLayoutBinding) binding.content).slot4Image;
                                                                                                                                CardViews.showCardImage(cardBackResolver, secondCardName, slot4ImageView);

                                                                                                                                ImageView slot7ImageView = ((ReadingLayoutBinding) binding.content).slot7Image;
                                                                                                                                CardViews.showCardImage(cardBackResolver, thirdCardName, slot7ImageView);

                                                                                                                                ImageView slot3ImageView = ((ReadingLayoutBinding) binding.content).slot3Image;
                                                                                                                                CardViews.showCardImage(cardBackResolver, fourthCardName, slot3ImageView);

                                                                                                                                ImageView slot1ImageView = ((ReadingLayoutBinding) binding.content).slot1Image;
                                                                                                                                CardViews.showCardImage(cardBackResolver, fifthCardName, slot1ImageView);

                                                                                                                                ImageView slot6ImageView = ((ReadingLayoutBinding) binding.content).slot6Image;
                                                                                                                                CardViews.showCardImage(cardBackResolver, sixthCardName, slot6ImageView);

                                                                                                                                ImageView slot5ImageView = ((ReadingLayoutBinding) binding.content).slot5Image;
                                                                                                                                CardViews.showCardImage(cardBackResolver, seventhCardName, slot5ImageView);

                                                                                                                                // The eighth card is handled differently. iconImage
                                                                                                                                // is a plain View, so its drawable is set as a
                                                                                                                                // background resource through getCardDrawable
                                                                                                                                // instead of through CardViews.showCardImage.
                                                                                                                                View iconImage = ((ReadingLayoutBinding) binding.content).iconImage;
                                                                                                                                CardImageResolver cardImageResolver = cardBackResolver;
                                                                                                                                String cardName = eighthCardName;
                                                                                                                                cardImageResolver.getClass();
                                                                                                                                iconImage.setBackgroundResource(CardImageResolver.getCardDrawable(cardName));

                                                                                                                                // Registered last, once every field is set, with
                                                                                                                                // this activity as the lifecycle owner, so the
                                                                                                                                // dispatcher removes the callback when the activity
                                                                                                                                // is destroyed.
                                                                                                                                getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
                                                                                                                                // The successful path leaves here. Every throw below
                                                                                                                                // runs only after some lookup has returned null.
                                                                                                                                return;
                                                                                                                            }
                                                                                                                            // Reached only when every view under main was found
                                                                                                                            // but the toolbar was not. Changing missingId makes
                                                                                                                            // the message name the toolbar instead of main.
                                                                                                                            missingId = R.id.toolbar;
                                                                                                                            // getResourceName turns the numeric id into its
                                                                                                                            // resource name, so the message reports the view by
                                                                                                                            // its layout id.
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when main exists but one of its children is missing. missingChildId holds
            // the id of the failed lookup, because each lookup sets it just before searching.
            throw new NullPointerException("Missing required view with ID: ".concat(findView.getResources().getResourceName(missingChildId)));
        }
        // Reached only when main itself was not found, so missingId still equals R.id.main here.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Set true when the follow-up is posted and set false again in onResume. It never touches the
     * clicked flags.
     */
    private boolean resultPosted = false;

    /**
     * Schedules the follow-up only once all eight flags are true. Each tap handler calls this even
     * when its own card was already flipped, so resultPosted keeps it to one delayed run until
     * the screen resumes.
     */
    public final void checkAllImagesClicked() {
        // Posts only when all eight flags are true and nothing has been posted since the last
        // resume. For example, with seven cards flipped, tapping the eighth sets its flag and
        // arrives here with all eight true, so the runnable is posted. A further tap before the
        // next resume finds resultPosted true and does nothing.
        if (!resultPosted && firstImageClicked && secondImageClicked && thirdImageClicked && forthImageClicked && fifthImageClicked && sixthImageClicked && seventhImageClicked && eighthImageClicked) {
            resultPosted = true;
            // A Handler created without a Looper binds to the current thread's looper. The tap
            // handlers run on the main thread, so the runnable runs there as well.
            Handler handler = new Handler();

            // The runnable is given this activity. Its first argument is passed as it stands.
            ShowSpreadRunnable runnable = new ShowSpreadRunnable(28, this);

            // The runnable runs about two seconds after the call that completed the set of flags.
            handler.postDelayed(runnable, 2000); // Delay in milliseconds
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    /**
     * The first tap aims the out set at slot6Layout and the in set at slot2Image, which holds the
     * first name, and starts both. Later taps skip the animation but still call
     * checkAllImagesClicked. So once all eight cards are flipped and resultPosted has been cleared
     * by a resume, a tap on any card posts the follow-up again.
     */
    public void firstImageClick(View view) {

        // Without this guard, every tap would retarget and restart both animators on a card that
        // is already flipped.
        if (!firstImageClicked) {
            firstOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot6Layout);
            firstInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot2Image);
            // Both sets start in the same call, so the out and in animations run together.
            firstOutAnimator.start();
            firstInAnimator.start();
            // The flag is set before the check below, so checkAllImagesClicked sees this card as
            // flipped during this same tap.
            firstImageClicked = true;
        }
        checkAllImagesClicked();

    }

    /**
     * Second card: the out set goes to slot10Layout and the in set to slot4Image, which was loaded
     * with secondCardName in onCreate.
     */
    public void secondImageClick(View view) {

        if (!secondImageClicked) {
        secondOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot10Layout);
        secondInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot4Image);

        secondOutAnimator.start();
        secondInAnimator.start();
        secondImageClicked = true;
        }

        checkAllImagesClicked();
    }

    /**
     * Third card: the out set goes to footerLayout and the in set to slot7Image, which holds
     * thirdCardName.
     */
    public void thirdImageClick(View view) {

        if (!thirdImageClicked) {
            thirdOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).footerLayout);
            thirdInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot7Image);

        thirdOutAnimator.start();
        thirdInAnimator.start();
        thirdImageClicked = true;
        }

        checkAllImagesClicked();
    }


    /**
     * Fourth card: the out set goes to slot8Layout and the in set to slot3Image, which holds
     * fourthCardName. Its flag is forthImageClicked, the name checked in checkAllImagesClicked.
     */
    public void forthImageClick(View view) {

        if (!forthImageClicked) {


            fourthOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot8Layout);
            fourthInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot3Image);


            fourthOutAnimator.start();
            fourthInAnimator.start();
            forthImageClicked = true;
        }

            checkAllImagesClicked();
    }


    /**
     * Fifth card: the out set goes to slot4Layout and the in set to slot1Image, which holds
     * fifthCardName.
     */
    public void fifthImageClick(View view) {

        if(!fifthImageClicked) {

            fifthOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot4Layout);
            fifthInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot1Image);

            fifthOutAnimator.start();
            fifthInAnimator.start();
            fifthImageClicked = true;
        }

            checkAllImagesClicked();
    }

    /**
     * Sixth card: the out set goes to slot15Layout and the in set to slot6Image, which holds
     * sixthCardName.
     */
    public void sixthImageClick(View view) {

        if(!sixthImageClicked) {

            sixthOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot15Layout);
            sixthInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot6Image);
            sixthOutAnimator.start();
            sixthInAnimator.start();
            sixthImageClicked = true;
        }

            checkAllImagesClicked();
    }

    /**
     * Seventh card: the out set goes to slot13Layout and the in set to slot5Image, which holds
     * seventhCardName.
     */
    public void seventhImageClick(View view) {

        if(!seventhImageClicked) {

            seventhOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot13Layout);
            seventhInAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot5Image);
            seventhOutAnimator.start();
            seventhInAnimator.start();
            seventhImageClicked = true;

        }

            checkAllImagesClicked();
    }


    /**
     * Eighth card: the out set goes to slot2Layout and the in set to iconImage, whose background
     * was set to eighthCardName's drawable in onCreate.
     */
    public void eightImageClick(View view) {

        if(!eighthImageClicked) {

            eighthOutAnimator.setTarget(((ReadingLayoutBinding) binding.content).slot2Layout);
            eighthInAnimator.setTarget(((ReadingLayoutBinding) binding.content).iconImage);
            eighthOutAnimator.start();
            eighthInAnimator.start();

            eighthImageClicked = true;
        }

            checkAllImagesClicked();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Fills the toolbar from home_menu. Returning true makes the menu show.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow enabled in onCreate arrives as android.R.id.home. It finishes this activity
        // and plays a slide-in-left, slide-out-right transition.
        if (itemId == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        } else if (itemId == R.id.action_home) {
            // Starts the home activity with the given flags value and the same slide transition.
            // This activity is not finished here.
            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(335544320));
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        }
        // The superclass is called for every item, including the two handled above, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Null when onCreate threw before the ad view was created, so destroy is called only on an
        // AdView that was actually built.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The ad view is released before the activity's own teardown runs.
        super.onDestroy();
    }
}
