/*
 * Runs a single-card finance reading. onCreate draws a card number with CardPicker from a
 * CardDeck, sets that card's drawable on the card back image view, loads the flip animators and
 * adds a banner ad. flipCard and cardDetail take a View, the form used for click handlers.
 * flipCard plays the flip once and reveals the card name. cardDetail maps the card number to a
 * description and, when the network check passes, hands type, name, description and number in a
 * nested bundle to CardDetailActivity. The flag mIsShowingFront links the two: details are refused
 * until the card has been flipped.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.CardViews;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressHandler;

import deck.CardDeck;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import network.CardDescriptions;

import app.values.TaggedStrings;

import ui.binding.ReadingBinding;
import ui.binding.CardViewBinding;

import app.tarot.CardImageResolver;

import picker.CardPicker;

public class FinanceCardReading extends BaseActivity {

    /**
     * False until the first flipCard. Nothing in this class sets it back, so the flip plays at
     * most once per activity instance and cardDetail stays unlocked afterwards.
     */
    public boolean mIsShowingFront = false;

    public ReadingBinding binding;
    /**
     * The two faces of the flip, found by ID after setContentView: card_front is animated out and
     * card_back is animated in.
     */
    public View mCardFrontLayout, mCardBackLayout;
    /**
     * mSet holds out_animation and mSetRight holds in_animation; flipCard sets each one's target
     * just before starting it.
     */
    public AnimatorSet mSet, mSetRight;
    /**
     * In this class it is used only for its network check in cardDetail.
     */
    public CardDescriptions cardDeck;
    public CardPicker sessionHelper;
    public AdView bannerAd;
    /**
     * Card number as a string, drawn once in onCreate. It drives the image, the name text and the
     * description switch.
     */
    public String cardNumber;
    public CardImageResolver cardHelper;
    /**
     * Registered with the back dispatcher at the end of onCreate.
     */
    public final BackPressHandler backCallback = new BackPressHandler(16, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The root binding's content is cast to CardViewBinding everywhere in this class.
        binding = ReadingBinding.inflateHealthCardReading(getLayoutInflater());
        setContentView(binding.getRoot());

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow enabled here comes back as android.R.id.home in onOptionsItemSelected.
        // getSupportActionBar is non-null only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle("Finance Card Reading");

        cardDeck = new CardDescriptions(this);
        sessionHelper = new CardPicker();
        // cardHelper is handed to CardViews.showCardName when the card is flipped.
        cardHelper = new CardImageResolver();

        // Local, because the deck is only needed to draw the number.
        CardDeck helper = new CardDeck(this);

        // The drawn number should be one that getCardDrawable and showCardName accept. The
        // description switch gives the default text for anything outside "2" to "78".
        cardNumber = CardPicker.pickCard(helper);

        ((CardViewBinding) binding.content).cardBackImage.setBackgroundResource(CardImageResolver.getCardDrawable(cardNumber));

        // Looked up after setContentView, since findViewById only searches the layout already set
        // on the activity.
        mCardBackLayout = findViewById(R.id.card_back);
        mCardFrontLayout = findViewById(R.id.card_front);

        // loadAnimator returns a plain Animator. These casts hold only if both animator resources
        // have a set as their root.
        mSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        mSetRight = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // Camera distance for the 3D flip animation
        float scale = getResources().getDisplayMetrics().density * 8000;
        // The distance scales with screen density; for example, density 2.0 gives 16000 pixels. A
        // large camera distance limits perspective stretching while the layouts rotate.
        mCardFrontLayout.setCameraDistance(scale);
        mCardBackLayout.setCameraDistance(scale);

        // The banner goes into the content binding's rootLayout and is destroyed in onDestroy.
        bannerAd = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        ((CardViewBinding) binding.content).rootLayout.addView(bannerAd);
        bannerAd.loadAd();
        // Registered with this activity as lifecycle owner, so backCallback is removed
        // automatically on destroy.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Same home_menu as the detail screen; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up arrow finishes with a slide-right transition. action_home instead opens the home
        // activity with NEW_TASK and CLEAR_TOP and leaves this one in place. No interstitial
        // exists on this screen.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else if (id == R.id.action_home) {

            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // Both branches fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Flip the card
     */
    public void flipCard(View view) {
        // Both animators start together, so the front rotates out while the back rotates in. The
        // flag is set before the name is shown, so cardDetail treats the card as open from the
        // first flip onward.
        if (!mIsShowingFront) {
            mSet.setTarget(mCardFrontLayout);
            mSetRight.setTarget(mCardBackLayout);
            mSet.start();
            mSetRight.start();
            mIsShowingFront = true;

            ((CardViewBinding) binding.content).cardNameText.setVisibility(View.VISIBLE);
            CardViews.showCardName(cardHelper, cardNumber, ((CardViewBinding) binding.content).cardNameText);
        }
    }

    /**
     * Detail page of the selected card
     */
    public void cardDetail(View view) {

        String cardDescription;
        // Refuses with the openCardFirst toast until flipCard has run at least once.
        if (!mIsShowingFront) {
            Toast.makeText(this, getResources().getString(R.string.openCardFirst), Toast.LENGTH_SHORT).show();
        } else {
            // Details open only when CardDescriptions reports a network. Otherwise the
            // internet_message toast is shown and no activity is started.
            if (cardDeck.isNetworkAvailable()) {
                final Bundle bundle = new Bundle();
                // type is stored by CardDetailActivity in its type field; the name comes from the
                // same resolver used for the image.
                bundle.putString("type", "financeCardRead");
                bundle.putString("card_name", CardImageResolver.getCardName(cardNumber));

                // A new TaggedStrings is built on each call, and only one of its getters is read.
                TaggedStrings strings = new TaggedStrings(6, 0);
                // Card numbers map to getters with an offset of two: case n reads getDescription(n
                // - 2). For example, "2" reads getDescription0, "10" reads getDescription8 and
                // "78" reads getDescription76. Matching is on the exact string, so "1", "08" or
                // anything above "78" falls to the default.
                switch (cardNumber) {

                    case "2":
                        cardDescription = strings.getDescription0();
                        break;

                    case "3":
                        cardDescription = strings.getDescription1();
                        break;

                    case "4":
                        cardDescription = strings.getDescription2();
                        break;

                    case "5":
                        cardDescription = strings.getDescription3();
                        break;

                    case "6":
                        cardDescription = strings.getDescription4();
                        break;

                    case "7":
                        cardDescription = strings.getDescription5();
                        break;

                    case "8":
                        cardDescription = strings.getDescription6();
                        break;

                    case "9":
                        cardDescription = strings.getDescription7();
                        break;

                    case "10":
                        cardDescription = strings.getDescription8();
                        break;

                    case "11":
                        cardDescription = strings.getDescription9();
                        break;

                    case "12":
                        cardDescription = strings.getDescription10();
                        break;

                    case "13":
                        cardDescription = strings.getDescription11();
                        break;

                    case "14":
                        cardDescription = strings.getDescription12();
                        break;

                    case "15":
                        cardDescription = strings.getDescription13();
                        break;

                    case "16":
                        cardDescription = strings.getDescription14();
                        break;

                    case "17":
                        cardDescription = strings.getDescription15();
                        break;

                    case "18":
                        cardDescription = strings.getDescription16();
                        break;

                    case "19":
                        cardDescription = strings.getDescription17();
                        break;

                    case "20":
                        cardDescription = strings.getDescription18();
                        break;

                    case "21":
                        cardDescription = strings.getDescription19();
                        break;

                    case "22":
                        cardDescription = strings.getDescription20();
                        break;

                    case "23":
                        cardDescription = strings.getDescription21();
                        break;

                    case "24":
                        cardDescription = strings.getDescription22();
                        break;

                    case "25":
                        cardDescription = strings.getDescription23();
                        break;

                    case "26":
                        cardDescription = strings.getDescription24();
                        break;

                    case "27":
                        cardDescription = strings.getDescription25();
                        break;

                    case "28":
                        cardDescription = strings.getDescription26();
                        break;

                    case "29":
                        cardDescription = strings.getDescription27();
                        break;

                    case "30":
                        cardDescription = strings.getDescription28();
                        break;

                    case "31":
                        cardDescription = strings.getDescription29();
                        break;

                    case "32":
                        cardDescription = strings.getDescription30();
                        break;

                    case "33":
                        cardDescription = strings.getDescription31();
                        break;

                    case "34":
                        cardDescription = strings.getDescription32();
                        break;

                    case "35":
                        cardDescription = strings.getDescription33();
                        break;

                    case "36":
                        cardDescription = strings.getDescription34();
                        break;

                    case "37":
                        cardDescription = strings.getDescription35();
                        break;

                    case "38":
                        cardDescription = strings.getDescription36();
                        break;

                    case "39":
                        cardDescription = strings.getDescription37();
                        break;

                    case "40":
                        cardDescription = strings.getDescription38();
                        break;

                    case "41":
                        cardDescription = strings.getDescription39();
                        break;

                    case "42":
                        cardDescription = strings.getDescription40();
                        break;

                    case "43":
                        cardDescription = strings.getDescription41();
                        break;

                    case "44":
                        cardDescription = strings.getDescription42();
                        break;

                    case "45":
                        cardDescription = strings.getDescription43();
                        break;

                    case "46":
                        cardDescription = strings.getDescription44();
                        break;

                    case "47":
                        cardDescription = strings.getDescription45();
                        break;

                    case "48":
                        cardDescription = strings.getDescription46();
                        break;

                    case "49":
                        cardDescription = strings.getDescription47();
                        break;

                    case "50":
                        cardDescription = strings.getDescription48();
                        break;

                    case "51":
                        cardDescription = strings.getDescription49();
                        break;

                    case "52":
                        cardDescription = strings.getDescription50();
                        break;

                    case "53":
                        cardDescription = strings.getDescription51();
                        break;

                    case "54":
                        cardDescription = strings.getDescription52();
                        break;

                    case "55":
                        cardDescription = strings.getDescription53();
                        break;

                    case "56":
                        cardDescription = strings.getDescription54();
                        break;

                    case "57":
                        cardDescription = strings.getDescription55();
                        break;

                    case "58":
                        cardDescription = strings.getDescription56();
                        break;

                    case "59":
                        cardDescription = strings.getDescription57();
                        break;

                    case "60":
                        cardDescription = strings.getDescription58();
                        break;

                    case "61":
                        cardDescription = strings.getDescription59();
                        break;

                    case "62":
                        cardDescription = strings.getDescription60();
                        break;

                    case "63":
                        cardDescription = strings.getDescription61();
                        break;

                    case "64":
                        cardDescription = strings.getDescription62();
                        break;

                    case "65":
                        cardDescription = strings.getDescription63();
                        break;

                    case "66":
                        cardDescription = strings.getDescription64();
                        break;

                    case "67":
                        cardDescription = strings.getDescription65();
                        break;

                    case "68":
                        cardDescription = strings.getDescription66();
                        break;

                    case "69":
                        cardDescription = strings.getDescription67();
                        break;

                    case "70":
                        cardDescription = strings.getDescription68();
                        break;

                    case "71":
                        cardDescription = strings.getDescription69();
                        break;

                    case "72":
                        cardDescription = strings.getDescription70();
                        break;

                    case "73":
                        cardDescription = strings.getDescription71();
                        break;

                    case "74":
                        cardDescription = strings.getDescription72();
                        break;

                    case "75":
                        cardDescription = strings.getDescription73();
                        break;

                    case "76":
                        cardDescription = strings.getDescription74();
                        break;

                    case "77":
                        cardDescription = strings.getDescription75();
                        break;

                    case "78":
                        cardDescription = strings.getDescription76();
                        break;

                    // Numbers above 78, which CardDetailActivity would show rotated, land here, as
                    // does any string not listed. The detail page then gets the default
                    // description.
                    default:
                        cardDescription = strings.getDescriptionDefault();
                        break;
                }
                // Every path through the switch assigns cardDescription, so it is always set
                // before this line.
                bundle.putString("card_description", cardDescription);
                // The original string is passed unchanged, so CardDetailActivity parses this exact
                // value to choose upright or rotated art.
                bundle.putString("card_number", cardNumber);
                // The whole bundle travels as one extra named "bundle", the key CardDetailActivity
                // reads with getBundle.
                startActivity(new Intent(this, CardDetailActivity.class).putExtra("bundle", bundle));
                // Push transitions run in the opposite direction to the slide used when leaving
                // screens through the menu.
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
            } else {
                Toast.makeText(this, getResources().getString(R.string.internet_message), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only the banner needs releasing here, and it is destroyed before super.onDestroy.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
