/*
 * Displays a single tarot card, picked by the integer extra "cardIndex" in the launching Intent,
 * with its name, image, upright meaning and reversed meaning. onCreate inflates the layout by
 * hand, throws if any required view is missing, and wraps the views in binding objects. It then
 * fills them from CardImageResolver and two TaggedStrings sources through a switch over indexes 1
 * to 78. A banner ad and an interstitial ad are created in onCreate and destroyed in onDestroy.
 * Four button handlers turn the upright or reversed text into a short excerpt for the clipboard or
 * a share chooser, and the toolbar menu either closes the screen or returns home.
 */
package com.evnozo.TarotReading.activities;

import app.values.TaggedStrings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evnozo.TarotReading.R;

import base.BaseActivity;

import app.navigation.BackPressCallback;

import ui.binding.ContentBinding;
import ui.binding.ReadingBinding;

import app.tarot.CardImageResolver;

import views.ViewFinder;

/**
 * Screen state lives in public fields; onCreate and the two ad loaders it calls set all of them
 * except backCallback, which is built with the instance.
 */
public class TarotCardDescriptionActivity extends BaseActivity {
    /**
     * Supplies each card's display name and drawable resource. Both are looked up by the card
     * index written as a decimal string, so index 5 is passed as "5".
     */
    public CardImageResolver cardData;
    /**
     * Source of the reversed meanings, read only through its numbered getters in the switch in
     * onCreate, where getReverseMeaningN is called for card N.
     */
    public TaggedStrings reverseMeanings;
    /**
     * Source of the upright meanings, read the same way: card N calls getUprightMeaningN, so the
     * getter numbers must line up with the card indexes used by CardImageResolver.
     */
    public TaggedStrings uprightMeanings;
    /**
     * Full-screen ad created by loadInterstitialAd. It stays null if onCreate stops before that
     * call, which is why the menu handler and onDestroy check for null before using it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Banner ad placed inside the layout's banner container by loadBannerAd and released in
     * onDestroy; it is null until that method runs.
     */
    public AdView adView;
    /**
     * Card number read once from the launching Intent. Only values 1 to 78 match a case in the
     * switch, so any other value leaves both description views with whatever text the layout gives
     * them.
     */
    public int cardIndex;
    /**
     * Holds the root view, the content views and the toolbar. Every handler reaches the card views
     * through its content field, cast to ContentBinding each time it is read.
     */
    public ReadingBinding binding;

    /**
     * Built with this activity and a fixed argument, but it only receives back presses once
     * onCreate registers it with the back dispatcher as its final step.
     */
    public final BackPressCallback backCallback = new BackPressCallback(this, 4);


    /**
     * Builds the view tree by hand and checks every required view before using any of them. The
     * steps run in a fixed order because later steps read binding, which is only assigned after
     * all the lookups succeed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first so the AppCompat base is ready before the toolbar and action bar are used
        // below.
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the unattached layout root is
        // returned. It is later cast to CoordinatorLayout for the binding, so the layout's root
        // element must be a CoordinatorLayout or that cast throws ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_tarot_card_description_main, null, false);
        // All card views are searched only inside this child, while the toolbar further down is
        // searched from root instead.
        View main = ViewFinder.findChildViewById(root, R.id.main);
        // A missing main container is reported by itself, because every card lookup below searches
        // inside it and could not run without it.
        if (main == null) {
            // getResourceName gives the full name in the form package:id/main, so a layout
            // mismatch fails at startup with a message that names the exact view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.main)));
        }
        // Each lookup may return null, and a cast of null succeeds, so the null checks come after
        // all the lookups. A view that has the right ID but the wrong widget type throws
        // ClassCastException here instead.
        LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(main, R.id.banner_container);
        TextView cardDescription = (TextView) ViewFinder.findChildViewById(main, R.id.card_description);
        ImageView cardImage = (ImageView) ViewFinder.findChildViewById(main, R.id.card_image);
        TextView cardTitle = (TextView) ViewFinder.findChildViewById(main, R.id.card_title);
        FloatingActionButton copyButtonFab = (FloatingActionButton) ViewFinder.findChildViewById(main, R.id.copy_button_fab);
        RelativeLayout reverseCard = (RelativeLayout) ViewFinder.findChildViewById(main, R.id.reverse_card);
        TextView reverseCardDescription = (TextView) ViewFinder.findChildViewById(main, R.id.reverse_card_description);
        ImageView reverseCardImage = (ImageView) ViewFinder.findChildViewById(main, R.id.reverse_card_image);
        TextView reverseCardTitle = (TextView) ViewFinder.findChildViewById(main, R.id.reverse_card_title);
        FloatingActionButton reverseCopyButtonFab = (FloatingActionButton) ViewFinder.findChildViewById(main, R.id.reverse_copy_button_fab);
        FloatingActionButton reverseShareButtonFab = (FloatingActionButton) ViewFinder.findChildViewById(main, R.id.reverse_share_button_fab);
        FloatingActionButton shareButtonFab = (FloatingActionButton) ViewFinder.findChildViewById(main, R.id.share_button_fab);
        RelativeLayout uprightCards = (RelativeLayout) ViewFinder.findChildViewById(main, R.id.upright_cards);

        // Report the first required view that is missing from the layout
        int missingId = 0;
        // When several views are missing, only the first one in this chain is reported. Repairing
        // a layout can therefore take several runs before every absent ID has shown up.
        if (bannerContainer == null) {
            missingId = R.id.banner_container;
        } else if (cardDescription == null) {
            missingId = R.id.card_description;
        } else if (cardImage == null) {
            missingId = R.id.card_image;
        } else if (cardTitle == null) {
            missingId = R.id.card_title;
        } else if (copyButtonFab == null) {
            missingId = R.id.copy_button_fab;
        } else if (reverseCard == null) {
            missingId = R.id.reverse_card;
        } else if (reverseCardDescription == null) {
            missingId = R.id.reverse_card_description;
        } else if (reverseCardImage == null) {
            missingId = R.id.reverse_card_image;
        } else if (reverseCardTitle == null) {
            missingId = R.id.reverse_card_title;
        } else if (reverseCopyButtonFab == null) {
            missingId = R.id.reverse_copy_button_fab;
        } else if (reverseShareButtonFab == null) {
            missingId = R.id.reverse_share_button_fab;
        } else if (shareButtonFab == null) {
            missingId = R.id.share_button_fab;
        } else if (uprightCards == null) {
            missingId = R.id.upright_cards;
        }
        // Zero means every view was found. Zero works as the "nothing missing" marker because it
        // is the platform's null resource ID and no real resource has it.
        if (missingId != 0) {
            // Throwing here keeps the activity from running with a partly missing layout. Every
            // setText and click handler below dereferences these views without checking them
            // again.
            throw new NullPointerException("Missing required view with ID: ".concat(main.getResources().getResourceName(missingId)));
        }

        // Bundles the views the rest of the class reads: the banner container, plus the title,
        // image and description views for both the upright and reversed sides.
        ContentBinding content = new ContentBinding(bannerContainer, cardDescription, cardImage, cardTitle,
                reverseCardDescription, reverseCardImage, reverseCardTitle);
        // Looked up from the inflated root rather than from main. A missing toolbar fails the same
        // way as a missing card view.
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        // Assigned before anything reads binding.content. loadBannerAd and every setText below
        // dereference it, so moving this assignment later would throw NullPointerException.
        binding = new ReadingBinding((CoordinatorLayout) root, content, toolbar, 21);
        // Attaches the hand-inflated root as the activity's content, which is what lets
        // findViewById on the next line resolve the toolbar.
        setContentView(binding.getRoot());
        // The toolbar is found again through the activity instead of being taken from binding.
        // This lookup only works after setContentView above.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar returns a bar only after setSupportActionBar has run, so these calls
        // depend on the order of the previous line.
        getSupportActionBar().setHomeButtonEnabled(true);

        // Shows the up arrow. Taps on it reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both ad loads start before any card text is set. The banner needs binding to exist
        // already, because it adds itself to the banner container held there.
        loadBannerAd();
        loadInterstitialAd();
        // getIntExtra returns 1 when the extra is absent, so launching without it shows card 1
        // instead of failing.
        cardIndex = getIntent().getIntExtra("cardIndex", 1);
        cardData = new CardImageResolver();
        // Both meaning sources are built fresh each time onCreate runs, with fixed constructor
        // arguments, and are then read only through the numbered getters in the switch below.
        uprightMeanings = new TaggedStrings(5, 0);
        reverseMeanings = new TaggedStrings(4, 0);
        // The same name lookup fills the action bar title, the upright title and, with "Reverse "
        // in front, the reversed title. Both image views then get the same drawable, set as a
        // background rather than as the image source.
        getSupportActionBar().setTitle(cardData.getCardName(String.valueOf(cardIndex)));

        ((ContentBinding) binding.content).cardTitle.setText(cardData.getCardName(String.valueOf(cardIndex)));
        ((ContentBinding) binding.content).reverseCardTitle.setText("Reverse "+cardData.getCardName(String.valueOf(cardIndex)));

        ((ContentBinding) binding.content).cardImage.setBackgroundResource(cardData.getCardDrawable(String.valueOf(cardIndex)));

        ((ContentBinding) binding.content).reverseCardImage.setBackgroundResource(cardData.getCardDrawable(String.valueOf(cardIndex)));

        // Maps the index to a pair of numbered getters; for example, cardIndex 12 calls
        // getUprightMeaning12 and getReverseMeaning12. There is no default branch, so an index
        // outside 1 to 78 sets neither description, and the copy and share handlers then work on
        // whatever text the views already hold.
        switch (cardIndex) {
            // Each case writes both descriptions. A card index that is added elsewhere needs its
            // own case here, plus a matching pair of getters, before its text can appear.
            case 1:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning1());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning1());
                // Every case ends with break. Without it, execution would fall into the next case
                // and overwrite both descriptions with the next card's text.
                break;

            case 2:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning2());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning2());
                break;

            case 3:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning3());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning3());
                break;

            case 4:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning4());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning4());
                break;

            case 5:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning5());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning5());
                break;

            case 6:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning6());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning6());
                break;


            case 7:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning7());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning7());
                break;

            case 8:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning8());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning8());
                break;

            case 9:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning9());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning9());
                break;

            case 10:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning10());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning10());
                break;

            case 11:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning11());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning11());
                break;

            case 12:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning12());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning12());
                break;

            case 13:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning13());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning13());
                break;

            case 14:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning14());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning14());
                break;

            case 15:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning15());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning15());
                break;

            case 16:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning16());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning16());
                break;

            case 17:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning17());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning17());
                break;

            case 18:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning18());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning18());
                break;

            case 19:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning19());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning19());
                break;

            case 20:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning20());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning20());
                break;

            case 21:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning21());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning21());
                break;

            case 22:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning22());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning22());
                break;

            case 23:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning23());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning23());
                break;

            case 24:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning24());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning24());
                break;

            case 25:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning25());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning25());
                break;

            case 26:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning26());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning26());
                break;

            case 27:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning27());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning27());
                break;

            case 28:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning28());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning28());
                break;

            case 29:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning29());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning29());
                break;

            case 30:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning30());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning30());
                break;

            case 31:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning31());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning31());
                break;

            case 32:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning32());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning32());
                break;

            case 33:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning33());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning33());
                break;

            case 34:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning34());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning34());
                break;

            case 35:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning35());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning35());
                break;

            case 36:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning36());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning36());
                break;

            case 37:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning37());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning37());
                break;

            case 38:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning38());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning38());
                break;

            case 39:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning39());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning39());
                break;

            case 40:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning40());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning40());
                break;

            case 41:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning41());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning41());
                break;

            case 42:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning42());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning42());
                break;

            case 43:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning43());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning43());
                break;

            case 44:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning44());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning44());
                break;

            case 45:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning45());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning45());
                break;

            case 46:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning46());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning46());
                break;

            case 47:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning47());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning47());
                break;

            case 48:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning48());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning48());
                break;

            case 49:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning49());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning49());
                break;

            case 50:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning50());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning50());
                break;

            case 51:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning51());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning51());
                break;

            case 52:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning52());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning52());
                break;

            case 53:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning53());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning53());
                break;

            case 54:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning54());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning54());
                break;

            case 55:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning55());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning55());
                break;

            case 56:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning56());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning56());
                break;

            case 57:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning57());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning57());
                break;

            case 58:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning58());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning58());
                break;

            case 59:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning59());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning59());
                break;

            case 60:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning60());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning60());
                break;

            case 61:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning61());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning61());
                break;

            case 62:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning62());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning62());
                break;

            case 63:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning63());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning63());
                break;

            case 64:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning64());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning64());
                break;

            case 65:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning65());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning65());
                break;

            case 66:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning66());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning66());
                break;

            case 67:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning67());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning67());
                break;

            case 68:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning68());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning68());
                break;

            case 69:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning69());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning69());
                break;

            case 70:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning70());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning70());
                break;

            case 71:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning71());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning71());
                break;

            case 72:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning72());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning72());
                break;

            case 73:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning73());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning73());
                break;

            case 74:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning74());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning74());
                break;

            case 75:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning75());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning75());
                break;

            case 76:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning76());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning76());
                break;

            case 77:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning77());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning77());
                break;

            // Highest index this screen fills; larger values read from the Intent match no case.
            case 78:
                ((ContentBinding) binding.content).cardDescription.setText(uprightMeanings.getUprightMeaning78());
                ((ContentBinding) binding.content).reverseCardDescription.setText(reverseMeanings.getReverseMeaning78());
                break;
        }

        // Registered with this activity as the lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed. Because registration is the last step, an
        // exception during the view checks leaves no callback registered.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

    }

    /**
     * Creates the full-screen ad from a placement ID string resource and starts loading it without
     * waiting. The ad is shown later only if isAdLoaded reports it ready.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.full_scree_add));
        // Uses the default load configuration with no listener, so load success or failure is only
        // visible through isAdLoaded.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().build());
    }

    /**
     * Creates a 50-dp-high banner from the banner ID resource, adds it to the layout's banner
     * container and starts its load. binding must already be assigned, or the container lookup
     * throws.
     */
    public final void loadBannerAd() {
        adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        ((ContentBinding) binding.content).bannerContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Copies a shortened upright text to the clipboard. The View argument is not read, so the
     * result is the same whichever view calls this method.
     */
    public void copy_fab(View view) {
        // The copied text is the card title, a blank line, the first 300 characters of the upright
        // description, and then a fixed trailer. With a 1000-character description, characters 0
        // to 299 are kept; a shorter one is kept whole.
        String str = ((ContentBinding) binding.content).cardTitle.getText().toString() + "\n\n" + ((ContentBinding) binding.content).cardDescription.getText().toString().substring(0, Math.min(300, ((ContentBinding) binding.content).cardDescription.length()))
                + "......\n\nTo Read more Download this app\n\nhttps://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
        // The clipboard service is fetched on every click. setPrimaryClip replaces whatever the
        // user had copied before.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", str);
        clipboard.setPrimaryClip(clip);
        // Confirms the copy with a short toast; its text is fixed and the same for every card.
        Toast.makeText(getApplicationContext(), "Content Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Inflates home_menu into the toolbar. Returning true is what makes the menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    /**
     * Handles the up arrow and the menu's home action. Either path may show the interstitial, and
     * both still pass to the superclass, whose result is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // android.R.id.home is the ID of the up arrow enabled in onCreate.
        if (itemId == android.R.id.home) {
            // The ad is shown only if its load has finished; a pending or failed load is skipped
            // without any message.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
            // Closes this screen right after the optional ad. overridePendingTransition has to
            // follow finish or startActivity directly to replace the default transition with the
            // slide animations.
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (itemId == R.id.action_home) {
            Intent intent = new Intent(this, FoldableNewHomeActivity.class);
            // With CLEAR_TOP, if the home activity is already in the task, every activity above
            // it, this one included, is closed instead of another copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            // Unlike the up-arrow path, the ad here is shown after the home activity is started,
            // and this activity is not finished directly.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }

        // Both handled items still fall through to the superclass, and its boolean is what the
        // framework receives.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Same as copy_fab but for the reversed meaning. The upright title gets "Reverse " in front,
     * so the first line of the copied text matches the reversed title view.
     */
    public void reverse_copy_fab(View view) {
        // With a 120-character reversed description, substring(0, min(300, 120)) keeps all 120
        // characters. An empty description gives an empty middle, and the dots and the fixed
        // trailer are still appended.
        String str = "Reverse " + ((ContentBinding) binding.content).cardTitle.getText().toString() + "\n\n" + ((ContentBinding) binding.content).reverseCardDescription.getText().toString().substring(0, Math.min(300, ((ContentBinding) binding.content).reverseCardDescription.length()))
                + "......\n\nTo Read more Download this app\n\nhttps://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
        // Uses the same clipboard steps as copy_fab; only the copied text differs.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", str);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), "Content Copied to clipboard", Toast.LENGTH_SHORT).show();

    }

    /**
     * Builds the same text as reverse_copy_fab but passes it to the system share sheet instead of
     * the clipboard. The View argument is not read.
     */
    public void reverse_share_fab(View view) {


        // The parentheses change nothing: the resulting string is identical to the one
        // reverse_copy_fab builds.
        String str = ("Reverse " + ((ContentBinding) binding.content).cardTitle.getText().toString() + "\n\n" + ((ContentBinding) binding.content).reverseCardDescription.getText().toString().substring(0, Math.min(300, ((ContentBinding) binding.content).reverseCardDescription.length())) + "......" +
                "\n\nTo Read more Download this app\n\nhttps://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en");
        // ACTION_SEND with type text/plain and EXTRA_TEXT is the standard plain-text share, so any
        // installed app that accepts shared text can appear in the chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, str);
        // createChooser makes the picker appear every time, even if the user has set a default app
        // for this kind of share.
        startActivity(Intent.createChooser(intent, "Choose App..."));
    }

    /**
     * Upright counterpart of reverse_share_fab: the title without a prefix, the upright
     * description cut to at most 300 characters, then the same trailer.
     */
    public void share_fab(View view) {
        String str = ((ContentBinding) binding.content).cardTitle.getText().toString() + "\n\n" + ((ContentBinding) binding.content).cardDescription.getText().toString().substring(0, Math.min(300, ((ContentBinding) binding.content).cardDescription.length()))
                + "......\n\nTo Read more Download this app\n\nhttps://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, str);
        startActivity(Intent.createChooser(intent, "Choose App..."));
    }

    /**
     * Releases both ads before the superclass teardown. The null checks cover an onCreate that
     * threw before loadBannerAd or loadInterstitialAd could run.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
