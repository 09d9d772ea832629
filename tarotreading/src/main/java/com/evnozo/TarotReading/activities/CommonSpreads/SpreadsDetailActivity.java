/*
 * Shows the detail screen for a drawn tarot spread. It builds a view binding from an inflated
 * layout and reads the spread name, the card count and up to thirteen card strings from the
 * launching intent's "bundle" extra. It then fills or hides the card slots and position labels to
 * match. onCreate fixes the call order: view lookup and binding first, then setUpContent, which
 * also starts the interstitial request, then the banner ad, then back-press registration. The two
 * ad objects are kept in fields; onDestroy releases them and onOptionsItemSelected reads the
 * interstitial when the user leaves by the up arrow or the home menu item.
 */
package com.evnozo.TarotReading.activities.CommonSpreads;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.CardViews;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackPressHandler;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import ui.binding.ReadingBinding;
import ui.binding.ReadingDetailBinding;

import app.tarot.CardImageResolver;

import views.ViewFinder;

/**
 * All state is in public fields filled during onCreate. savedInstanceState is only handed to the
 * superclass, so a recreated activity rebuilds everything from the same launching intent rather
 * than from saved state.
 */
public class SpreadsDetailActivity extends BaseActivity {

    /**
     * Assigned in setUpContent and passed into every CardViews call. It stays null until then, so
     * no CardViews call may be moved ahead of its assignment.
     */
    public CardImageResolver imageLoader;
    /**
     * Spread name read from the "spread_type" key. It becomes the toolbar title and selects the
     * position labels in setUpContent. It starts as null and stays null when the key is absent,
     * and then the string switch in setUpContent throws NullPointerException before any case is
     * tried.
     */
    public String spreadType = null;
    /**
     * Card strings for positions one to thirteen, each read from the bundle under its own key. A
     * missing key leaves its field null. Only the first N cards are drawn, where N is the count
     * case taken, so a three-card spread needs only first, second and third.
     */
    public String  firstCard;
    public String  secondCard;
    public String  thirdCard;
    public String  fourthCard;
    public String fifthCard;
    public String sixthCard;
    public String seventhCard;
    public String eighthCard;
    public String ninthCard;
    public String tenthCard;
    public String  eleventhCard;
    public String twelfthCard;
    public String thirteenthCard;
    /**
     * Holds the intent's "bundle" extra after setUpContent reads it. It is not the
     * savedInstanceState bundle.
     */
    public Bundle bundle;

    /**
     * Wraps the root and every card view. It is assigned in onCreate before setUpContent and
     * loadBannerAd run, and both of those read binding.content.
     */
    public ReadingBinding binding;
    /**
     * Requested in loadInterstitialAd. It is shown only from the two navigation branches of
     * onOptionsItemSelected, and only once isAdLoaded reports true.
     */
    public InterstitialAd interstitialAd;
    /**
     * Banner created in loadBannerAd. It is destroyed together with the interstitial in onDestroy.
     */
    public AdView bannerAdView;
    /**
     * Built when the activity object is constructed, with the activity passed in. onCreate
     * registers it against this activity as lifecycle owner, so the dispatcher drops it once the
     * activity is destroyed.
     */
    public final BackPressHandler lifecycleCallback =
            new BackPressHandler(26, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false gives a detached tree, which
        // setContentView attaches later. Any layout params that would come from a parent are
        // therefore not applied to this root.
        View root = getLayoutInflater().inflate(R.layout.activity_spreads_detail_main, null, false);
        // The banner container and all card views are found under the child with ID main. The
        // toolbar is looked up from root instead.
        View main = requireView(root, R.id.main);
        // The banner container goes into the binding as its first argument.
        LinearLayout bannerContainer = (LinearLayout) requireView(main, R.id.banner_container);
        // Each position supplies an image, a description, a detail container, a name and a
        // position label, so five views per position.
        ImageView eighthCardImage = (ImageView) requireView(main, R.id.eighth_card);
        TextView eighthCardDescription = (TextView) requireView(main, R.id.eighth_card_description);
        RelativeLayout eighthCardDetail = (RelativeLayout) requireView(main, R.id.eighth_card_detail);
        TextView eighthCardName = (TextView) requireView(main, R.id.eighth_card_name);
        TextView eighthPosition = (TextView) requireView(main, R.id.eighth_position);
        ImageView eleventhCardImage = (ImageView) requireView(main, R.id.eleventh_card);
        TextView eleventhCardDescription = (TextView) requireView(main, R.id.eleventh_card_description);
        RelativeLayout eleventhCardDetail = (RelativeLayout) requireView(main, R.id.eleventh_card_detail);
        TextView eleventhCardName = (TextView) requireView(main, R.id.eleventh_card_name);
        TextView eleventhPosition = (TextView) requireView(main, R.id.eleventh_position);
        ImageView fifthCardImage = (ImageView) requireView(main, R.id.fifth_card);
        TextView fifthCardDescription = (TextView) requireView(main, R.id.fifth_card_description);
        RelativeLayout fifthCardDetail = (RelativeLayout) requireView(main, R.id.fifth_card_detail);
        TextView fifthCardName = (TextView) requireView(main, R.id.fifth_card_name);
        TextView fifthPosition = (TextView) requireView(main, R.id.fifth_position);
        ImageView firstCardImage = (ImageView) requireView(main, R.id.first_card);
        TextView firstCardDescription = (TextView) requireView(main, R.id.first_card_description);
        // For the first position the detail container is fetched only so that the layout must
        // contain it. The result is not kept, and the binding constructor takes no detail argument
        // for positions one to three.
        requireView(main, R.id.first_card_detail);
        TextView firstCardName = (TextView) requireView(main, R.id.first_card_name);
        TextView firstPosition = (TextView) requireView(main, R.id.first_position);
        // The fourth position's image, description, detail and name use IDs spelled forth_, while
        // its position label uses fourth_position. Renaming any of these IDs means changing the
        // layout as well.
        ImageView fourthCardImage = (ImageView) requireView(main, R.id.forth_card);
        TextView fourthCardDescription = (TextView) requireView(main, R.id.forth_card_description);
        RelativeLayout fourthCardDetail = (RelativeLayout) requireView(main, R.id.forth_card_detail);
        TextView fourthCardName = (TextView) requireView(main, R.id.forth_card_name);
        TextView fourthPosition = (TextView) requireView(main, R.id.fourth_position);
        ImageView ninthCardImage = (ImageView) requireView(main, R.id.ninth_card);
        TextView ninthCardDescription = (TextView) requireView(main, R.id.ninth_card_description);
        RelativeLayout ninthCardDetail = (RelativeLayout) requireView(main, R.id.ninth_card_detail);
        TextView ninthCardName = (TextView) requireView(main, R.id.ninth_card_name);
        TextView ninthPosition = (TextView) requireView(main, R.id.ninth_position);
        ImageView secondCardImage = (ImageView) requireView(main, R.id.second_card);
        TextView secondCardDescription = (TextView) requireView(main, R.id.second_card_description);
        // As with positions one and three, only the presence of second_card_detail is checked. The
        // view is not passed on.
        requireView(main, R.id.second_card_detail);
        TextView secondCardName = (TextView) requireView(main, R.id.second_card_name);
        TextView secondPosition = (TextView) requireView(main, R.id.second_position);
        ImageView seventhCardImage = (ImageView) requireView(main, R.id.seventh_card);
        TextView seventhCardDescription = (TextView) requireView(main, R.id.seventh_card_description);
        RelativeLayout seventhCardDetail = (RelativeLayout) requireView(main, R.id.seventh_card_detail);
        TextView seventhCardName = (TextView) requireView(main, R.id.seventh_card_name);
        TextView seventhPosition = (TextView) requireView(main, R.id.seventh_position);
        ImageView sixthCardImage = (ImageView) requireView(main, R.id.sixth_card);
        TextView sixthCardDescription = (TextView) requireView(main, R.id.sixth_card_description);
        RelativeLayout sixthCardDetail = (RelativeLayout) requireView(main, R.id.sixth_card_detail);
        TextView sixthCardName = (TextView) requireView(main, R.id.sixth_card_name);
        TextView sixthPosition = (TextView) requireView(main, R.id.sixth_position);
        ImageView tenthCardImage = (ImageView) requireView(main, R.id.tenth_card);
        TextView tenthCardDescription = (TextView) requireView(main, R.id.tenth_card_description);
        RelativeLayout tenthCardDetail = (RelativeLayout) requireView(main, R.id.tenth_card_detail);
        TextView tenthCardName = (TextView) requireView(main, R.id.tenth_card_name);
        TextView tenthPosition = (TextView) requireView(main, R.id.tenth_position);
        ImageView thirdCardImage = (ImageView) requireView(main, R.id.third_card);
        TextView thirdCardDescription = (TextView) requireView(main, R.id.third_card_description);
        // The third position's detail view is checked for presence the same way and then dropped.
        requireView(main, R.id.third_card_detail);
        TextView thirdCardName = (TextView) requireView(main, R.id.third_card_name);
        TextView thirdPosition = (TextView) requireView(main, R.id.third_position);
        ImageView thirteenthCardImage = (ImageView) requireView(main, R.id.thirteenth_card);
        TextView thirteenthCardDescription = (TextView) requireView(main, R.id.thirteenth_card_description);
        RelativeLayout thirteenthCardDetail = (RelativeLayout) requireView(main, R.id.thirteenth_card_detail);
        TextView thirteenthCardName = (TextView) requireView(main, R.id.thirteenth_card_name);
        TextView thirteenthPosition = (TextView) requireView(main, R.id.thirteenth_position);
        ImageView twelfthCardImage = (ImageView) requireView(main, R.id.twelfth_card);
        TextView twelfthCardDescription = (TextView) requireView(main, R.id.twelfth_card_description);
        RelativeLayout twelfthCardDetail = (RelativeLayout) requireView(main, R.id.twelfth_card_detail);
        TextView twelfthCardName = (TextView) requireView(main, R.id.twelfth_card_name);
        TextView twelfthPosition = (TextView) requireView(main, R.id.twelfth_position);
        // The arguments are positional and many share a type. Swapping two TextViews would still
        // compile and would put text in the wrong slot, so this order must track the constructor
        // exactly. Positions one to three pass four views each and the other ten pass five, giving
        // 62 card views after the banner container.
        ReadingDetailBinding content = new ReadingDetailBinding(bannerContainer,
                eighthCardImage, eighthCardDescription, eighthCardDetail, eighthCardName, eighthPosition,
                eleventhCardImage, eleventhCardDescription, eleventhCardDetail, eleventhCardName, eleventhPosition,
                fifthCardImage, fifthCardDescription, fifthCardDetail, fifthCardName, fifthPosition,
                firstCardImage, firstCardDescription, firstCardName, firstPosition,
                fourthCardImage, fourthCardDescription, fourthCardDetail, fourthCardName, fourthPosition,
                ninthCardImage, ninthCardDescription, ninthCardDetail, ninthCardName, ninthPosition,
                secondCardImage, secondCardDescription, secondCardName, secondPosition,
                seventhCardImage, seventhCardDescription, seventhCardDetail, seventhCardName, seventhPosition,
                sixthCardImage, sixthCardDescription, sixthCardDetail, sixthCardName, sixthPosition,
                tenthCardImage, tenthCardDescription, tenthCardDetail, tenthCardName, tenthPosition,
                thirdCardImage, thirdCardDescription, thirdCardName, thirdPosition,
                thirteenthCardImage, thirteenthCardDescription, thirteenthCardDetail, thirteenthCardName,
                thirteenthPosition,
                twelfthCardImage, twelfthCardDescription, twelfthCardDetail, twelfthCardName, twelfthPosition);
        // The toolbar sits under root, outside main, so it is found from the top of the tree.
        Toolbar toolbar = (Toolbar) requireView(root, R.id.toolbar);
        // Casting root to CoordinatorLayout throws ClassCastException if the layout's top element
        // is ever changed to another container type.
        binding = new ReadingBinding((CoordinatorLayout) root, content, toolbar, 19);
        // Once this runs, the activity's own findViewById can see the layout, and setUpContent
        // relies on that to find the toolbar again.
        setContentView(binding.getRoot());
        // setUpContent needs binding from the line above. It also starts the interstitial load, so
        // the interstitial request goes out before the banner's.
        setUpContent();
        // loadBannerAd adds its view to a layout in binding.content, so it too must come after
        // binding is assigned.
        loadBannerAd();
        // Registered last, after the content exists. Back presses before this point are handled by
        // the default dispatcher behaviour.
        getOnBackPressedDispatcher()
                .addCallback(this, lifecycleCallback);
    }

    // Looks up a child view and fails with the missing resource name if the layout lacks it.
    private static View requireView(View parent, int id) {
        // The parent's subtree is searched for the ID, and a null result is turned into an
        // exception below.
        View view = ViewFinder.findChildViewById(parent, id);
        if (view == null) {
            // getResourceName gives the package-qualified name, so a missing eighth image would
            // read "Missing required view with ID: com.evnozo.TarotReading:id/eighth_card".
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Copies the intent extras into fields, then runs two independent switches. The first switch,
     * on the card count, hides unused slots and fills the used ones. The second, on the spread
     * name, sets or hides the thirteen position labels. Nothing ties the two together, so a count
     * that differs from the spread's label count shows labels for one number of positions and
     * cards for another.
     */
    private void setUpContent() {
        // The toolbar is found again through the activity rather than the binding. This works
        // because onCreate has already called setContentView. After setSupportActionBar with a
        // toolbar, getSupportActionBar is non-null, and the next two lines depend on that.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        // getBundleExtra returns null when the extra is absent, and the next line would then throw
        // NullPointerException. Callers must always put a Bundle under "bundle".
        bundle = getIntent().getBundleExtra("bundle");
        spreadType = bundle.getString("spread_type");
        // A missing spread name gives a null title, which the action bar accepts.
        getSupportActionBar().setTitle(spreadType);
        firstCard = bundle.getString("first");
        secondCard = bundle.getString("second");
        thirdCard = bundle.getString("third");
        fourthCard = bundle.getString("fourth");
        fifthCard = bundle.getString("fifth");
        sixthCard = bundle.getString("sixth");
        seventhCard = bundle.getString("seventh");
        // The eighth card is read from the key spelled eightth. Senders must use that exact
        // spelling or eighthCard stays null.
        eighthCard = bundle.getString("eightth");
        ninthCard = bundle.getString("ninth");
        tenthCard = bundle.getString("tenth");
        eleventhCard = bundle.getString("eleventh");
        twelfthCard = bundle.getString("twelfth");
        thirteenthCard = bundle.getString("thirteenth");
        // A new resolver is made on each setUpContent call, and all card lookups below share it.
        imageLoader = new CardImageResolver();
        // The interstitial starts loading here, during onCreate, so it has the whole time the user
        // spends on this screen to become ready before navigation asks for it.
        loadInterstitialAd();
        // The cast holds because onCreate built binding with a ReadingDetailBinding as its
        // content.
        ReadingDetailBinding content = (ReadingDetailBinding) binding.content;
        // Only 3, 6, 8, 9, 10 and 13 have cases. getInt returns 0 for a missing key; 0, or any
        // count such as 4 or 7, matches no case, so no slot is hidden and no card is drawn, and
        // the layout keeps its defaults. Each larger count hides a subset of what the smaller one
        // hides: 3 hides ten views, 6 hides seven, 8 hides five, 9 hides four, 10 hides three and
        // 13 hides none.
        switch (bundle.getInt("count")) {
            // Hides every slot beyond the third. This is the only case that hides sectionLayout4,
            // sectionLayout3 and sectionLayout7. sectionTitle7 is hidden separately here and in
            // case 6.
            case 3:
                content.sectionLayout4.setVisibility(View.GONE);
                content.sectionLayout3.setVisibility(View.GONE);
                content.sectionLayout7.setVisibility(View.GONE);
                content.sectionTitle7.setVisibility(View.GONE);
                content.sectionLayout1.setVisibility(View.GONE);
                content.sectionLayout5.setVisibility(View.GONE);
                content.sectionLayout8.setVisibility(View.GONE);
                content.sectionLayout2.setVisibility(View.GONE);
                content.sectionLayout10.setVisibility(View.GONE);
                content.sectionLayout9.setVisibility(View.GONE);

                // Each card fills three views from the same card string through imageLoader: a
                // name, a meaning and an image. Card one always goes to sectionNote3a,
                // sectionHeading3 and sectionImage3, and every case uses the same three views for
                // a given card number. Changing where a card appears therefore means editing every
                // case that draws it; card one, for example, appears in all six.
                CardViews.showCardName(imageLoader, firstCard, content.sectionNote3a);
                CardViews.showCardMeaning(imageLoader, firstCard, content.sectionHeading3);
                CardViews.showCardImage(imageLoader, firstCard, content.sectionImage3);

                CardViews.showCardName(imageLoader, secondCard, content.sectionBody6);
                CardViews.showCardMeaning(imageLoader, secondCard, content.sectionTitle6);
                CardViews.showCardImage(imageLoader, secondCard, content.sectionImage6);

                CardViews.showCardName(imageLoader, thirdCard, content.sectionBody10);
                CardViews.showCardMeaning(imageLoader, thirdCard, content.sectionTitle10);
                CardViews.showCardImage(imageLoader, thirdCard, content.sectionImage10);
                break;
            // Compared with case 3, this leaves sectionLayout4, sectionLayout3 and sectionLayout7
            // visible and draws cards four to six after the first three.
            case 6:
                content.sectionTitle7.setVisibility(View.GONE);
                content.sectionLayout5.setVisibility(View.GONE);
                content.sectionLayout1.setVisibility(View.GONE);
                content.sectionLayout8.setVisibility(View.GONE);
                content.sectionLayout2.setVisibility(View.GONE);
                content.sectionLayout10.setVisibility(View.GONE);
                content.sectionLayout9.setVisibility(View.GONE);
                CardViews.showCardName(imageLoader, firstCard, content.sectionNote3a);
                CardViews.showCardMeaning(imageLoader, firstCard, content.sectionHeading3);
                CardViews.showCardImage(imageLoader, firstCard, content.sectionImage3);

                CardViews.showCardName(imageLoader, secondCard, content.sectionBody6);
                CardViews.showCardMeaning(imageLoader, secondCard, content.sectionTitle6);
                CardViews.showCardImage(imageLoader, secondCard, content.sectionImage6);

                CardViews.showCardName(imageLoader, thirdCard, content.sectionBody10);
                CardViews.showCardMeaning(imageLoader, thirdCard, content.sectionTitle10);
                CardViews.showCardImage(imageLoader, thirdCard, content.sectionImage10);

                // Card four uses sectionTitle4, sectionHeading4 and sectionImage4. Card five uses
                // sectionTitle3 with sectionHeading2 and sectionImage2, so the numbers in the
                // binding's view names do not line up with card numbers.
                CardViews.showCardName(imageLoader, fourthCard, content.sectionTitle4);
                CardViews.showCardMeaning(imageLoader, fourthCard, content.sectionHeading4);
                CardViews.showCardImage(imageLoader, fourthCard, content.sectionImage4);

                CardViews.showCardName(imageLoader, fifthCard, content.sectionTitle3);
                CardViews.showCardMeaning(imageLoader, fifthCard, content.sectionHeading2);
                CardViews.showCardImage(imageLoader, fifthCard, content.sectionImage2);

                CardViews.showCardName(imageLoader, sixthCard, content.sectionBody8);
                CardViews.showCardMeaning(imageLoader, sixthCard, content.sectionTitle8);
                CardViews.showCardImage(imageLoader, sixthCard, content.sectionImage8);
                break;
            // Compared with case 6, this also keeps sectionTitle7 and sectionLayout1 visible and
            // adds cards seven and eight.
            case 8:
                content.sectionLayout5.setVisibility(View.GONE);
                content.sectionLayout8.setVisibility(View.GONE);
                content.sectionLayout2.setVisibility(View.GONE);
                content.sectionLayout10.setVisibility(View.GONE);
                content.sectionLayout9.setVisibility(View.GONE);
                CardViews.showCardName(imageLoader, firstCard, content.sectionNote3a);
                CardViews.showCardMeaning(imageLoader, firstCard, content.sectionHeading3);
                CardViews.showCardImage(imageLoader, firstCard, content.sectionImage3);
                CardViews.showCardName(imageLoader, secondCard, content.sectionBody6);
                CardViews.showCardMeaning(imageLoader, secondCard, content.sectionTitle6);
                CardViews.showCardImage(imageLoader, secondCard, content.sectionImage6);

                CardViews.showCardName(imageLoader, thirdCard, content.sectionBody10);
                CardViews.showCardMeaning(imageLoader, thirdCard, content.sectionTitle10);
                CardViews.showCardImage(imageLoader, thirdCard, content.sectionImage10);

                CardViews.showCardName(imageLoader, fourthCard, content.sectionTitle4);
                CardViews.showCardMeaning(imageLoader, fourthCard, content.sectionHeading4);
                CardViews.showCardImage(imageLoader, fourthCard, content.sectionImage4);

                CardViews.showCardName(imageLoader, fifthCard, content.sectionTitle3);
                CardViews.showCardMeaning(imageLoader, fifthCard, content.sectionHeading2);
                CardViews.showCardImage(imageLoader, fifthCard, content.sectionImage2);

                CardViews.showCardName(imageLoader, sixthCard, content.sectionBody8);
                CardViews.showCardMeaning(imageLoader, sixthCard, content.sectionTitle8);
                CardViews.showCardImage(imageLoader, sixthCard, content.sectionImage8);

                CardViews.showCardName(imageLoader, seventhCard, content.sectionBody7);
                // Card seven's meaning goes to the view named sectionLayout6. Card eight below
                // uses sectionTitle1, headerTitle and headerImage.
                CardViews.showCardMeaning(imageLoader, seventhCard, content.sectionLayout6);
                CardViews.showCardImage(imageLoader, seventhCard, content.sectionImage7);

                CardViews.showCardName(imageLoader, eighthCard, content.sectionTitle1);
                CardViews.showCardMeaning(imageLoader, eighthCard, content.headerTitle);
                CardViews.showCardImage(imageLoader, eighthCard, content.headerImage);
                break;
            // Stops hiding sectionLayout5 and adds card nine in sectionBody5, sectionTitle5 and
            // sectionImage5.
            case 9:
                content.sectionLayout8.setVisibility(View.GONE);
                content.sectionLayout2.setVisibility(View.GONE);
                content.sectionLayout10.setVisibility(View.GONE);
                content.sectionLayout9.setVisibility(View.GONE);
                CardViews.showCardName(imageLoader, firstCard, content.sectionNote3a);
                CardViews.showCardMeaning(imageLoader, firstCard, content.sectionHeading3);
                CardViews.showCardImage(imageLoader, firstCard, content.sectionImage3);

                CardViews.showCardName(imageLoader, secondCard, content.sectionBody6);
                CardViews.showCardMeaning(imageLoader, secondCard, content.sectionTitle6);
                CardViews.showCardImage(imageLoader, secondCard, content.sectionImage6);

                CardViews.showCardName(imageLoader, thirdCard, content.sectionBody10);
                CardViews.showCardMeaning(imageLoader, thirdCard, content.sectionTitle10);
                CardViews.showCardImage(imageLoader, thirdCard, content.sectionImage10);

                CardViews.showCardName(imageLoader, fourthCard, content.sectionTitle4);
                CardViews.showCardMeaning(imageLoader, fourthCard, content.sectionHeading4);
                CardViews.showCardImage(imageLoader, fourthCard, content.sectionImage4);

                CardViews.showCardName(imageLoader, fifthCard, content.sectionTitle3);
                CardViews.showCardMeaning(imageLoader, fifthCard, content.sectionHeading2);
                CardViews.showCardImage(imageLoader, fifthCard, content.sectionImage2);

                CardViews.showCardName(imageLoader, sixthCard, content.sectionBody8);
                CardViews.showCardMeaning(imageLoader, sixthCard, content.sectionTitle8);
                CardViews.showCardImage(imageLoader, sixthCard, content.sectionImage8);

                CardViews.showCardName(imageLoader, seventhCard, content.sectionBody7);
                CardViews.showCardMeaning(imageLoader, seventhCard, content.sectionLayout6);
                CardViews.showCardImage(imageLoader, seventhCard, content.sectionImage7);

                CardViews.showCardName(imageLoader, eighthCard, content.sectionTitle1);
                CardViews.showCardMeaning(imageLoader, eighthCard, content.headerTitle);
                CardViews.showCardImage(imageLoader, eighthCard, content.headerImage);

                CardViews.showCardName(imageLoader, ninthCard, content.sectionBody5);
                CardViews.showCardMeaning(imageLoader, ninthCard, content.sectionTitle5);
                CardViews.showCardImage(imageLoader, ninthCard, content.sectionImage5);
                break;
            // Stops hiding sectionLayout8 and adds card ten in sectionBody9, sectionTitle9 and
            // sectionImage9.
            case 10:
                content.sectionLayout2.setVisibility(View.GONE);
                content.sectionLayout10.setVisibility(View.GONE);
                content.sectionLayout9.setVisibility(View.GONE);
                CardViews.showCardName(imageLoader, firstCard, content.sectionNote3a);
                CardViews.showCardMeaning(imageLoader, firstCard, content.sectionHeading3);
                CardViews.showCardImage(imageLoader, firstCard, content.sectionImage3);

                CardViews.showCardName(imageLoader, secondCard, content.sectionBody6);
                CardViews.showCardMeaning(imageLoader, secondCard, content.sectionTitle6);
                CardViews.showCardImage(imageLoader, secondCard, content.sectionImage6);

                CardViews.showCardName(imageLoader, thirdCard, content.sectionBody10);
                CardViews.showCardMeaning(imageLoader, thirdCard, content.sectionTitle10);
                CardViews.showCardImage(imageLoader, thirdCard, content.sectionImage10);

                CardViews.showCardName(imageLoader, fourthCard, content.sectionTitle4);
                CardViews.showCardMeaning(imageLoader, fourthCard, content.sectionHeading4);
                CardViews.showCardImage(imageLoader, fourthCard, content.sectionImage4);

                CardViews.showCardName(imageLoader, fifthCard, content.sectionTitle3);
                CardViews.showCardMeaning(imageLoader, fifthCard, content.sectionHeading2);
                CardViews.showCardImage(imageLoader, fifthCard, content.sectionImage2);

                CardViews.showCardName(imageLoader, sixthCard, content.sectionBody8);
                CardViews.showCardMeaning(imageLoader, sixthCard, content.sectionTitle8);
                CardViews.showCardImage(imageLoader, sixthCard, content.sectionImage8);

                CardViews.showCardName(imageLoader, seventhCard, content.sectionBody7);
                CardViews.showCardMeaning(imageLoader, seventhCard, content.sectionLayout6);
                CardViews.showCardImage(imageLoader, seventhCard, content.sectionImage7);

                CardViews.showCardName(imageLoader, eighthCard, content.sectionTitle1);
                CardViews.showCardMeaning(imageLoader, eighthCard, content.headerTitle);
                CardViews.showCardImage(imageLoader, eighthCard, content.headerImage);

                CardViews.showCardName(imageLoader, ninthCard, content.sectionBody5);
                CardViews.showCardMeaning(imageLoader, ninthCard, content.sectionTitle5);
                CardViews.showCardImage(imageLoader, ninthCard, content.sectionImage5);

                CardViews.showCardName(imageLoader, tenthCard, content.sectionBody9);
                CardViews.showCardMeaning(imageLoader, tenthCard, content.sectionTitle9);
                CardViews.showCardImage(imageLoader, tenthCard, content.sectionImage9);
                break;
            // Hides nothing and draws all thirteen cards. Cards eleven to thirteen are drawn only
            // here, into sectionTitle2/sectionHeading1/sectionImage1, the views numbered 12 and
            // the views numbered 11.
            case 13:
                CardViews.showCardName(imageLoader, firstCard, content.sectionNote3a);
                CardViews.showCardMeaning(imageLoader, firstCard, content.sectionHeading3);
                CardViews.showCardImage(imageLoader, firstCard, content.sectionImage3);

                CardViews.showCardName(imageLoader, secondCard, content.sectionBody6);
                CardViews.showCardMeaning(imageLoader, secondCard, content.sectionTitle6);
                CardViews.showCardImage(imageLoader, secondCard, content.sectionImage6);

                CardViews.showCardName(imageLoader, thirdCard, content.sectionBody10);
                CardViews.showCardMeaning(imageLoader, thirdCard, content.sectionTitle10);
                CardViews.showCardImage(imageLoader, thirdCard, content.sectionImage10);

                CardViews.showCardName(imageLoader, fourthCard, content.sectionTitle4);
                CardViews.showCardMeaning(imageLoader, fourthCard, content.sectionHeading4);
                CardViews.showCardImage(imageLoader, fourthCard, content.sectionImage4);

                CardViews.showCardName(imageLoader, fifthCard, content.sectionTitle3);
                CardViews.showCardMeaning(imageLoader, fifthCard, content.sectionHeading2);
                CardViews.showCardImage(imageLoader, fifthCard, content.sectionImage2);

                CardViews.showCardName(imageLoader, sixthCard, content.sectionBody8);
                CardViews.showCardMeaning(imageLoader, sixthCard, content.sectionTitle8);
                CardViews.showCardImage(imageLoader, sixthCard, content.sectionImage8);

                CardViews.showCardName(imageLoader, seventhCard, content.sectionBody7);
                CardViews.showCardMeaning(imageLoader, seventhCard, content.sectionLayout6);
                CardViews.showCardImage(imageLoader, seventhCard, content.sectionImage7);

                CardViews.showCardName(imageLoader, eighthCard, content.sectionTitle1);
                CardViews.showCardMeaning(imageLoader, eighthCard, content.headerTitle);
                CardViews.showCardImage(imageLoader, eighthCard, content.headerImage);

                CardViews.showCardName(imageLoader, ninthCard, content.sectionBody5);
                CardViews.showCardMeaning(imageLoader, ninthCard, content.sectionTitle5);
                CardViews.showCardImage(imageLoader, ninthCard, content.sectionImage5);

                CardViews.showCardName(imageLoader, tenthCard, content.sectionBody9);
                CardViews.showCardMeaning(imageLoader, tenthCard, content.sectionTitle9);
                CardViews.showCardImage(imageLoader, tenthCard, content.sectionImage9);

                CardViews.showCardName(imageLoader, eleventhCard, content.sectionTitle2);
                CardViews.showCardMeaning(imageLoader, eleventhCard, content.sectionHeading1);
                CardViews.showCardImage(imageLoader, eleventhCard, content.sectionImage1);

                CardViews.showCardName(imageLoader, twelfthCard, content.sectionBody12);
                CardViews.showCardMeaning(imageLoader, twelfthCard, content.sectionTitle12);
                CardViews.showCardImage(imageLoader, twelfthCard, content.sectionImage12);

                CardViews.showCardName(imageLoader, thirteenthCard, content.sectionBody11);
                CardViews.showCardMeaning(imageLoader, thirteenthCard, content.sectionTitle11);
                CardViews.showCardImage(imageLoader, thirteenthCard, content.sectionImage11);
                break;
        }

        // Case labels are compared with String.equals, so the name must match exactly in case and
        // spelling, including the names as written here, such as Caltic Cross Spread and Tetrakys
        // Spread. A name with no matching case leaves every label at its layout text. Each case
        // touches the same thirteen label views in position order, setting text for the positions
        // the spread uses and hiding the rest.
        switch (spreadType) {
            // Ten labels, which pairs with the count-10 case. Positions eleven to thirteen are
            // hidden.
            case "Tree of Life Spread":
                content.sectionNote3b.setText("Position One : Represent your highest ideal, goal and ideal attainment.");
                content.sectionNote6a.setText("Position Two : Represent your driving force, sometimes an event or person.");
                content.sectionNote10a.setText("Position Three : Represent what will aid you in life.");
                content.sectionBody4.setText("Position Four : Represent all which you hold dear and sacred.");
                content.sectionBody3.setText("Position Fifth : Represent the impact you will have on others while journeying to attain your goal.");
                content.sectionNote8a.setText("Position Six : Represent your physical state in regards to health and how you affect others.");
                content.sectionNote7a.setText("Position Seven : Represent influential people you will meet, lovers and great friends.");
                content.sectionBody1.setText("Position Eight : Represent a good a career or pursuit for you which you will find fulfilling.");
                content.sectionNote5a.setText("Position Nine : Represent you that you do not know; hidden desires and currently locked potential.");
                content.sectionNote9a.setText("Position Ten : Represent your physical self and the world around you.");
                // sectionBody2, sectionNote12a and sectionNote11a hold the labels for positions
                // eleven, twelve and thirteen. Every spread except Astrology hides them.
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // Nine labels, which pairs with the count-9 case. Position ten onward is hidden.
            case "Cross And Triangle Spread":
                content.sectionNote3b.setText("Position One : Life Force");
                content.sectionNote6a.setText("Position Two : Thoughts");
                content.sectionNote10a.setText("Position Three : Emotions");
                content.sectionBody4.setText("Position Four : Spirit");
                content.sectionBody3.setText("Position Fifth : Physical Self");
                content.sectionNote8a.setText("Position Six : Opposing Forces");
                content.sectionNote7a.setText("Position Seven : Necessary energy to call upon");
                content.sectionBody1.setText("Position Eight : Energies You Need to bring to the Forefront");
                content.sectionNote5a.setText("Position Nine : Outcome");
                content.sectionNote9a.setVisibility(View.GONE);
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // Ten labels with positions eleven to thirteen hidden, the same shape as Tree of Life.
            case "Caltic Cross Spread":
                content.sectionNote3b.setText("Position One : The present (Current situation or challenge)");
                content.sectionNote6a.setText("Position Two : Obstacles and Blocks");
                content.sectionNote10a.setText("Position Three : The Past (The Root Cause)");
                content.sectionBody4.setText("Position Four : The Future");
                content.sectionBody3.setText("Position Fifth : Above (possible outcome or solution)");
                content.sectionNote8a.setText("Position Six : Below (Immediate Future)");
                content.sectionNote7a.setText("Position Seven : Advice (Way Forward/Action to Take)");
                content.sectionBody1.setText("Position Eight : Environmental Influences (Surrounding Energies/External Influences)");
                content.sectionNote5a.setText("Position Nine : Hopes and Fears (Dreams, Fears, Desires) ");
                content.sectionNote9a.setText("Position Ten : Outcome (Favourable or Positive Outcome)");
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // Eight labels, which pairs with the count-8 case. Positions nine to thirteen are
            // hidden.
            case "Relationship Spread":
                content.sectionNote3b.setText("Position One : Represent the your's current internal feelings");
                content.sectionNote6a.setText("Position Two : Represent your partner current internal feelings");
                content.sectionNote10a.setText("Position Three : Represent the current state of the relationship");
                content.sectionBody4.setText("Position Four : Represents what you want out of the relationship");
                content.sectionBody3.setText("Position Fifth : Represent what your partner wants out of the relationship");
                content.sectionNote8a.setText("Position Six : Represent the true (or spiritual) of relationship");
                content.sectionNote7a.setText("Position Seven : Represent the positives and benefits relationship");
                content.sectionBody1.setText("Position Eight : Represent the negatives of relationship");
                content.sectionNote5a.setVisibility(View.GONE);
                content.sectionNote9a.setVisibility(View.GONE);
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // Nine labels, with position ten onward hidden.
            case "Mandala Spread":
                content.sectionNote3b.setText("Position One : Represent your self overall");
                content.sectionNote6a.setText("Position Two : Represent your ambitions, desires and primal urges");
                content.sectionNote10a.setText("Position Three : Represent your ideals, goals, path to spiritual contentment");
                content.sectionBody4.setText("Position Four : Represent your real accomplishments and true path");
                content.sectionBody3.setText("Position Fifth : Represent your dependencies, addictions and erroneous values");
                content.sectionNote8a.setText("Position Six : Represent your strengths and positive personality traits");
                content.sectionNote7a.setText("Position Seven : Represent your faults and weaknesses");
                content.sectionBody1.setText("Position Eight : Represent your self awareness and self-Image");
                content.sectionNote5a.setText("Position Nine : Represent your desires, and higher purpose");
                content.sectionNote9a.setVisibility(View.GONE);
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // Three labels, which pairs with the count-3 case. The other ten label views are
            // hidden.
            case "Dream Spread":
                content.sectionNote3b.setText("Position One : Represent the main theme of your dream ");
                content.sectionNote6a.setText("Position Two : Represent your action in the dream");
                content.sectionNote10a.setText("Position Three : Represent connection between the theme and the dream.");
                content.sectionBody4.setVisibility(View.GONE);
                content.sectionBody3.setVisibility(View.GONE);
                content.sectionNote8a.setVisibility(View.GONE);
                content.sectionNote7a.setVisibility(View.GONE);
                content.sectionBody1.setVisibility(View.GONE);
                content.sectionNote5a.setVisibility(View.GONE);
                content.sectionNote9a.setVisibility(View.GONE);
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // Six labels, which pairs with the count-6 case. Positions seven to thirteen are
            // hidden.
            case "Star Guide Spread":
                content.sectionNote3b.setText("Position One : Represent your present situation");
                content.sectionNote6a.setText("Position Two : Represent the changes you need to make to face your challenges");
                content.sectionNote10a.setText("Position Three : Represent your strengths");
                content.sectionBody4.setText("Position Four : Represent other challenges");
                content.sectionBody3.setText("Position Fifth : Represent your dependencies, addictions and erroneous values");
                content.sectionNote8a.setText("Position Six : Represent the final outcome");
                content.sectionNote7a.setVisibility(View.GONE);
                content.sectionBody1.setVisibility(View.GONE);
                content.sectionNote5a.setVisibility(View.GONE);
                content.sectionNote9a.setVisibility(View.GONE);
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // Nine labels, with position ten onward hidden.
            case "Birthday Spread":
                content.sectionNote3b.setText("Position One : Represent your present position in the world");
                content.sectionNote6a.setText("Position Two : Represent your goals for the next year");
                content.sectionNote10a.setText("Position Three : Represent that which empowers you");
                content.sectionBody4.setText("Position Four : Represent powers you need to develop");
                content.sectionBody3.setText("Position Fifth : Represent your present material self");
                content.sectionNote8a.setText("Position Six : Represent your present emotional state");
                content.sectionNote7a.setText("Position Seven : Represent that which opposes you");
                content.sectionBody1.setText("Position Eight : Represent what you need to do to realize your goals");
                content.sectionNote5a.setText("Position Nine : Represent your present spiritual state");
                content.sectionNote9a.setVisibility(View.GONE);
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // Eight labels, with positions nine to thirteen hidden.
            case "Planetary Spread":
                content.sectionNote3b.setText("Position One : Self (Represent Your Self Overall)");
                content.sectionNote6a.setText("Position Two : Luna (Represent Emotions and intuition)");
                content.sectionNote10a.setText("Position Three : Mercury (Represent Intellect and communication)");
                content.sectionBody4.setText("Position Four : Venus (Represent Romance and partnerships)");
                content.sectionBody3.setText("Position Fifth : Sol (Represent The central aspect of the querent’s life at the time of the reading)");
                content.sectionNote8a.setText("Position Six : Mars (Represent Conflict and agression)");
                content.sectionNote7a.setText("Position Seven : Jupiter (Represent Luck and money)");
                content.sectionBody1.setText("Position Eight : Saturn (Represent Work and burdens)");
                content.sectionNote5a.setVisibility(View.GONE);
                content.sectionNote9a.setVisibility(View.GONE);
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // Eight labels, with positions nine to thirteen hidden.
            case "Past Life Spread":
                content.sectionNote3b.setText("Position One : Represent past life emotional influence.");
                content.sectionNote6a.setText("Position Two : Represent past life mental influence");
                content.sectionNote10a.setText("Position Three : Represent past life spiritual influence.");
                content.sectionBody4.setText("Position Four : Represent past life physical influence.");
                content.sectionBody3.setText("Position Fifth : Represent karmic debt you must pay.");
                content.sectionNote8a.setText("Position Six : Represent past life impact on your life now.");
                content.sectionNote7a.setText("Position Seven : Represent past life impact on your future.");
                content.sectionBody1.setText("Position Eight : Represent karmic lesson you must learn.");
                content.sectionNote5a.setVisibility(View.GONE);
                content.sectionNote9a.setVisibility(View.GONE);
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // Ten labels, with positions eleven to thirteen hidden.
            case "Tetrakys Spread":
                content.sectionNote3b.setText("Position One : The Fire (Represents your creative force, will, and ambition)");
                content.sectionNote6a.setText("Position Two : The Air(Represent current strategies and thoughts concerning your goals)");
                content.sectionNote10a.setText("Position Three : The Water (Represent and explores your emotional)");
                content.sectionBody4.setText("Position Four : The Earth(Represent how you dealing with everyday life)");
                content.sectionBody3.setText("Position Fifth : The Creator (This card explores that which drives you in new directions)");
                content.sectionNote8a.setText("Position Six : The Sustainer (This card depicts that which helping you remain balanced and healthy)");
                content.sectionNote7a.setText("Position Seven : The Destroyer (Represent which must be jettisoned, so you can move forward)");
                content.sectionBody1.setText("Position Eight : The Light (Represents the cosmic force which is guiding you towards fulfillment.)");
                content.sectionNote5a.setText("Position Nine : The Dark (Represents the cosmic reaction to your being) ");
                content.sectionNote9a.setText("Position Ten : The Premise (Represents the factors that form the the foundation for the entire spread.)");
                content.sectionBody2.setVisibility(View.GONE);
                content.sectionNote12a.setVisibility(View.GONE);
                content.sectionNote11a.setVisibility(View.GONE);
                break;
            // The only spread that sets all thirteen labels and hides none. It is also the only
            // one that writes text into sectionBody2, sectionNote12a and sectionNote11a, and it
            // pairs with the count-13 case.
            case "Astrology Spread":
                content.sectionNote3b.setText("Position One : Aries (Represents the individual also show how he or she normally works through difficulties.)");
                content.sectionNote6a.setText("Position Two : Taurus (Represent the current financial situation and how it relates to the problem.)");
                content.sectionNote10a.setText("Position Three : Gemini (Represent the all forms of communication and travel. also indicate how an individual communicates)");
                content.sectionBody4.setText("Position Four : Cancer (Represent the physical or emotional home of the individual. Relate with Home, Family, Children)");
                content.sectionBody3.setText("Position Fifth : Leo (Represent the romance, art, and pleasure)");
                content.sectionNote8a.setText("Position Six : Virgo (Represent the  health, whether it’s physical, spiritual, emotional, or mental.)");
                content.sectionNote7a.setText("Position Seven : Libra (Represent the all types of relationship. It may be romantic or business relationships or simple friendship.)");
                content.sectionBody1.setText("Position Eight : Scorpio (Represents the emotional issue or a firm objective. This card also tends to sex, money, or death.)");
                content.sectionNote5a.setText("Position Nine : Sagittarius (Represents the education, hope, and changes in attitudes or beliefs.)");
                content.sectionNote9a.setText("Position Ten : Capricorn (Represents the ambition, drive, talent and work.)");
                content.sectionBody2.setText("Position Eleven : Aquarius (Represents the friends and social groups");
                content.sectionNote12a.setText("Position Twelve : Pisces (Represents the Hidden hopes and secret fears.");
                content.sectionNote11a.setText("Position Thirteen : Outcome (Represents the final outcome of the spread.");
                break;
        }

    }

    /**
     * Creates an interstitial for the placement ID stored in R.string.full_scree_add and starts an
     * asynchronous load. Nothing here waits for the result; readiness is checked later through
     * isAdLoaded.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.full_scree_add));
        // The load uses the default config with no listener attached. A load that fails or is
        // still pending leaves isAdLoaded false, and the navigation branches then go ahead without
        // showing an ad.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .build()
        );
    }

    /**
     * Builds a banner that is 50 high for the ID in R.string.banner_id and adds it to the
     * binding's rootLayout before calling loadAd, so the view is already in the hierarchy when the
     * ad content arrives.
     */
    public final void loadBannerAd() {
        bannerAdView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        ((ReadingDetailBinding) binding.content).rootLayout.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    @Override
    public void onDestroy() {
        // The null checks cover ad fields that were never assigned. Both ads are released before
        // super.onDestroy runs.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow and the action_home item are handled here. Every other ID goes
        // straight to the superclass, and the handled branches also return the superclass result
        // rather than true.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The interstitial is shown only once it has finished loading; otherwise the screen
            // simply closes. In this branch show runs before finish and before the transition is
            // set.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
            finish();
            // Called right after finish, this sets the exit animation: slide_in_left for the
            // screen being revealed and slide_out_right for this one.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (id == R.id.action_home) {
            Intent intent = new Intent(this, FoldableNewHomeActivity.class);
            // CLEAR_TOP brings an existing FoldableNewHomeActivity to the front and removes the
            // activities above it in its task. NEW_TASK makes the system use or create a task for
            // it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            // In this branch finish runs before the ad check, so the interstitial is shown after
            // the home screen has been started and this activity is finishing, which is the
            // reverse of the up-arrow order.
            finish();
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
        // The menu-item call goes to the superclass for every ID, so any default handling it has
        // still runs after the branches above.
        return super.onOptionsItemSelected(item);
    }


}
