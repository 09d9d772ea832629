package com.evnozo.TarotReading.activities.CardReadings;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ImageLoader;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import deck.CardDeck;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import network.CardDescriptions;

import app.values.TaggedStrings;

import ui.binding.CardViewBinding;
import ui.binding.ReadingBinding;

import app.tarot.CardImageResolver;

import picker.CardPicker;

public class YesNoReadings extends BaseActivity {
    public View cardBack, cardFront;
    public AnimatorSet inAnimator, outAnimator;
    public boolean flipped = false;
    public CardPicker prefsHelper;
    public CardImageResolver cardHelper;
    public String cardNumber;
    public AdView adView;
    public CardDescriptions purchaseManager;
    public ReadingBinding<CardViewBinding> binding;
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    };

    public YesNoReadings() {
    }

    /**
     * This method sets up the layout and the toolbar, creates the helpers, picks the card for this reading
     * and shows its image on the card view, prepares the flip animations, loads the banner ad
     * and registers the back-press callback.
     *
     * @param savedInstanceState The previously saved state of the activity, or null if not available.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ReadingBinding.inflateCardOfTheDay(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null only because setSupportActionBar was called on the
        // line above, so keep that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle("Yes No Reading");

        purchaseManager = new CardDescriptions(this);
        prefsHelper = new CardPicker();
        cardHelper = new CardImageResolver();
        CardDeck cardDeck = new CardDeck(this);
        // One card is picked per creation of this activity, so every flip and detail request on
        // this screen uses the same cardNumber. If the activity is recreated, a new card is
        // picked.
        cardNumber = prefsHelper.pickCard(cardDeck);
        // The picked card's face is drawn as the background of the card back image, so it is what
        // shows after the flip.
        binding.content.cardBackImage.setBackgroundResource(cardHelper.getCardDrawable(cardNumber));
        cardBack = findViewById(R.id.card_back);
        cardFront = findViewById(R.id.card_front);

        // Load animators
        outAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        inAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
        

        // Camera distance scaled by screen density
        float cameraDistance = 8000 * getResources().getDisplayMetrics().density;
        cardFront.setCameraDistance(cameraDistance);
        cardBack.setCameraDistance(cameraDistance);

        // The banner is added to rootLayout in code rather than declared in XML. It appears after
        // whatever that layout already holds.
        adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        binding.content.rootLayout.addView(adView);
        adView.loadAd();
        // Registering the callback with this activity as owner ties it to the activity's
        // lifecycle. Back then finishes with the same slide transition as the up button.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /**
     * This method initializes the options menu contents, inflating the respective menu XML layout file into the menu.
     *
     * @param menu The options menu where items will be placed.
     * @return true to display the menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);

        return true;
    }

    /**
     * This method handles item selections from the options menu, such as navigating to the home activity
     * when the home action is selected or finishing the current activity when the up button is pressed.
     *
     * @param item The selected menu item.
     * @return the result of the superclass handling.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // The up button finishes this activity with the slide animation. It still falls through to
        // the super call at the end.
        if (itemId == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }else if (itemId == R.id.action_home) {
            // NEW_TASK together with CLEAR_TOP brings back an existing home activity and clears
            // the activities above it. This activity does not call finish here.
            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }
        // The result of the super call is returned for every item, including the two handled
        // above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * This method flips the card from its front view to its back view with animation, once.
     * It makes the card name text visible and sets it based on the card number.
     *
     * @param view The view that triggers the card flipping action.
     */
    public void flipCard(View view) {
        // The flipped flag makes the flip one-way. Later taps are ignored, so the animators never
        // run again and the card name is set only once.
        if (!flipped) {
            // The targets are set just before starting the animators. Out moves the front away
            // while in brings the back into view, and both run at the same time.
            outAnimator.setTarget(cardFront);
            inAnimator.setTarget(cardBack);
            outAnimator.start();
            inAnimator.start();
            // Set flipped = true before the card name is shown, since cardDetail only checks this
            // flag.
            flipped = true;

            binding.content.cardNameText.setVisibility(View.VISIBLE);
            ImageLoader.setCardName(cardHelper, cardNumber, binding.content.cardNameText);
        }
    }

    /**
     * This method displays detailed information about the card if it has been flipped.
     * It retrieves card description based on the card number and navigates to the CardDetailActivity
     * to show the detailed information.
     *
     * @param view The view that triggers the card detail action.
     */
    public void cardDetail(View view) {
        // The detail screen is only reachable after flipCard has run, because the card name is
        // shown on the card only from that point. Before the flip the user gets a toast and
        // nothing else happens.
        if (!flipped){
            Toast.makeText(YesNoReadings.this, getResources().getString(R.string.openCardFirst), Toast.LENGTH_SHORT).show();
            return;
        }
        // Detail navigation needs a connection, and the availability check runs on every tap. When
        // there is no connection, the user stays on this screen with the card still flipped and
        // can try again.
        if (purchaseManager.isInternetAvailable()) {
            Bundle bundle = new Bundle();
            bundle.putString("card_name", cardHelper.getCardName(cardNumber));
            bundle.putString("card_description", getCardDescription());
            bundle.putString("card_number", cardNumber);
            // The type value "yesNoReading" tells the detail screen which reading it was opened
            // from.
            bundle.putString("type", "yesNoReading");
            // CardDetailActivity reads all values from one nested Bundle under the key "bundle",
            // not from top-level extras. Any key renamed here has to be renamed there too.
            Intent myIntent = new Intent(YesNoReadings.this, CardDetailActivity.class).putExtra("bundle", bundle);
            startActivity(myIntent);
            overridePendingTransition(R.anim.push_left, R.anim.push_out);
            // This screen finishes after the detail activity starts, so back from the detail
            // screen does not return to this card.
            finish();
        } else {
            Toast.makeText(YesNoReadings.this, getResources().getString(R.string.internet_message), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * This method retrieves the description of the card based on its number.
     * It uses a TaggedStrings object to map card numbers to their corresponding descriptions;
     * any other number gets the default description.
     *
     * @return The description of the card.
     */
    private String getCardDescription() {
        // A new TaggedStrings is built on every call with the arguments 7 and 0. They are passed
        // through exactly as shown, so keep them as they are.
        TaggedStrings taggedStrings = new TaggedStrings(7, 0);

        // Only "2" through "78" have their own description, and the comparison is on exact text.
        // Anything else, including "1", a padded "02" or a value with spaces, falls through to
        // defaultDescription(). A null cardNumber is different: it throws NullPointerException
        // here instead of reaching default.
        switch (cardNumber) {
            case "2":
                return taggedStrings.descriptionOfCard2();
            case "3":
                return taggedStrings.descriptionOfCard3();
            case "4":
                return taggedStrings.descriptionOfCard4();
            case "5":
                return taggedStrings.descriptionOfCard5();
            case "6":
                return taggedStrings.descriptionOfCard6();
            case "7":
                return taggedStrings.descriptionOfCard7();
            case "8":
                return taggedStrings.descriptionOfCard8();
            case "9":
                return taggedStrings.descriptionOfCard9();
            case "10":
                return taggedStrings.descriptionOfCard10();
            case "11":
                return taggedStrings.descriptionOfCard11();
            case "12":
                return taggedStrings.descriptionOfCard12();
            case "13":
                return taggedStrings.descriptionOfCard13();
            case "14":
                return taggedStrings.descriptionOfCard14();
            case "15":
                return taggedStrings.descriptionOfCard15();
            case "16":
                return taggedStrings.descriptionOfCard16();
            case "17":
                return taggedStrings.descriptionOfCard17();
            case "18":
                return taggedStrings.descriptionOfCard18();
            case "19":
                return taggedStrings.descriptionOfCard19();
            case "20":
                return taggedStrings.descriptionOfCard20();
            case "21":
                return taggedStrings.descriptionOfCard21();
            case "22":
                return taggedStrings.descriptionOfCard22();
            case "23":
                return taggedStrings.descriptionOfCard23();
            case "24":
                return taggedStrings.descriptionOfCard24();
            case "25":
                return taggedStrings.descriptionOfCard25();
            case "26":
                return taggedStrings.descriptionOfCard26();
            case "27":
                return taggedStrings.descriptionOfCard27();
            case "28":
                return taggedStrings.descriptionOfCard28();
            case "29":
                return taggedStrings.descriptionOfCard29();
            case "30":
                return taggedStrings.descriptionOfCard30();
            case "31":
                return taggedStrings.descriptionOfCard31();
            case "32":
                return taggedStrings.descriptionOfCard32();
            case "33":
                return taggedStrings.descriptionOfCard33();
            case "34":
                return taggedStrings.descriptionOfCard34();
            case "35":
                return taggedStrings.descriptionOfCard35();
            case "36":
                return taggedStrings.descriptionOfCard36();
            case "37":
                return taggedStrings.descriptionOfCard37();
            case "38":
                return taggedStrings.descriptionOfCard38();
            case "39":
                return taggedStrings.descriptionOfCard39();
            case "40":
                return taggedStrings.descriptionOfCard40();
            case "41":
                return taggedStrings.descriptionOfCard41();
            case "42":
                return taggedStrings.descriptionOfCard42();
            case "43":
                return taggedStrings.descriptionOfCard43();
            case "44":
                return taggedStrings.descriptionOfCard44();
            case "45":
                return taggedStrings.descriptionOfCard45();
            case "46":
                return taggedStrings.descriptionOfCard46();
            case "47":
                return taggedStrings.descriptionOfCard47();
            case "48":
                return taggedStrings.descriptionOfCard48();
            case "49":
                return taggedStrings.descriptionOfCard49();
            case "50":
                return taggedStrings.descriptionOfCard50();
            case "51":
                return taggedStrings.descriptionOfCard51();
            case "52":
                return taggedStrings.descriptionOfCard52();
            case "53":
                return taggedStrings.descriptionOfCard53();
            case "54":
                return taggedStrings.descriptionOfCard54();
            case "55":
                return taggedStrings.descriptionOfCard55();
            case "56":
                return taggedStrings.descriptionOfCard56();
            case "57":
                return taggedStrings.descriptionOfCard57();
            case "58":
                return taggedStrings.descriptionOfCard58();
            case "59":
                return taggedStrings.descriptionOfCard59();
            case "60":
                return taggedStrings.descriptionOfCard60();
            case "61":
                return taggedStrings.descriptionOfCard61();
            case "62":
                return taggedStrings.descriptionOfCard62();
            case "63":
                return taggedStrings.descriptionOfCard63();
            case "64":
                return taggedStrings.descriptionOfCard64();
            case "65":
                return taggedStrings.descriptionOfCard65();
            case "66":
                return taggedStrings.descriptionOfCard66();
            case "67":
                return taggedStrings.descriptionOfCard67();
            case "68":
                return taggedStrings.descriptionOfCard68();
            case "69":
                return taggedStrings.descriptionOfCard69();
            case "70":
                return taggedStrings.descriptionOfCard70();
            case "71":
                return taggedStrings.descriptionOfCard71();
            case "72":
                return taggedStrings.descriptionOfCard72();
            case "73":
                return taggedStrings.descriptionOfCard73();
            case "74":
                return taggedStrings.descriptionOfCard74();
            case "75":
                return taggedStrings.descriptionOfCard75();
            case "76":
                return taggedStrings.descriptionOfCard76();
            case "77":
                return taggedStrings.descriptionOfCard77();
            case "78":
                return taggedStrings.descriptionOfCard78();
            default:
                return taggedStrings.defaultDescription();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
