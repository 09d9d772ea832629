/*
 * Runs a one-card health reading screen. onCreate inflates the layout, sets up the toolbar, draws
 * a single card id from a CardPicker over a CardDeck, puts that card's drawable on the hidden
 * face, prepares the flip animators and adds a banner ad. A tap handled by flipCard turns the card
 * over once and shows its name. cardDetail only works after that flip and with a connection: it
 * picks the description text for the drawn id and opens CardDetailActivity with the result. The
 * flipped flag is the state shared between these steps, so the flip has to come before the detail
 * request.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ImageLoader;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import app.values.TaggedStrings;

import deck.CardDeck;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import network.CardDescriptions;

import ui.binding.CardViewBinding;
import ui.binding.ReadingBinding;

import app.tarot.CardImageResolver;

import picker.CardPicker;

/**
 * Shared state lives in public fields set in onCreate; every handler below assumes onCreate has
 * completed, since cardId, both animators and the card views are null before it runs.
 */
public class HealthCardReadingActivity extends BaseActivity {
     public CardPicker cardDrawer;
     public String cardId;
     public View frontCardView;
     public View backCardView;
     public AnimatorSet outAnimator;
     public AnimatorSet inAnimator;
     /**
      * Set once by flipCard and never set back to false in this class, so the flip happens at most
      * once per activity and cardDetail stays unlocked afterwards.
      */
     public boolean flipped = false;
     public CardImageResolver cardImages;
     public CardDescriptions networkHelper;
     public ReadingBinding<CardViewBinding> binding;

     
     /**
      * Back closes the screen with the same slide transition the toolbar up arrow uses, so both
      * exits look alike; the callback is created enabled and is registered in onCreate.
      */
     public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
               finish();
               overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
          }
     };
     public AdView adView;

     @Override
     public final void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Everything after this reads views either through binding.content or through
          // findViewById, which only finds them once setContentView has attached this root.
          binding = ReadingBinding.inflateHealthCardReading(getLayoutInflater());
          setContentView(binding.getRoot());

          Toolbar toolbar = findViewById(R.id.toolbar);
          setSupportActionBar(toolbar);
          getSupportActionBar().setDisplayHomeAsUpEnabled(true);
          getSupportActionBar().setDisplayShowHomeEnabled(true);
          getSupportActionBar().setTitle("Health Card Reading");
          // Kept for cardDetail, which asks it whether the device is connected before opening the
          // detail screen.
          networkHelper = new CardDescriptions(HealthCardReadingActivity.this);

          cardDrawer = new CardPicker();
          cardImages = new CardImageResolver();
          CardDeck deckStorage = new CardDeck(HealthCardReadingActivity.this);
          // The drawn id is a string key; it selects the drawable here and later both the name and
          // the description branch in cardDetail, so it must stay unchanged for the life of the
          // screen.
          cardId = cardDrawer.drawCard(deckStorage);
          // The drawn card's picture goes on the back image, which stays hidden until flipCard
          // rotates it into view.
          binding.content.cardBackImage.setBackgroundResource(cardImages.getCardDrawable(cardId));
          backCardView = findViewById(R.id.card_back);
          frontCardView = findViewById(R.id.card_front);
          // Each animator set is loaded once and has its target assigned only when flipCard runs,
          // so they are not bound to any view yet.
          outAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
          inAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
          // Camera distance scales with screen density so the 3D rotation looks the same on every
          // screen; for example a density of 2.0 gives 2.0 × 8000 = 16000, and a density of 3.0
          // gives 24000. A larger distance flattens the perspective and keeps the card from
          // looking stretched during the flip.
          float scale = getResources().getDisplayMetrics().density * 8000;
          frontCardView.setCameraDistance(scale);
          // Both faces get the same distance so the outgoing and incoming halves of the flip
          // match.
          backCardView.setCameraDistance(scale);

          // The banner is built from the banner_id string resource and added to rootLayout before
          // loading, so it takes its place in the layout while the ad request is still running.
          adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

          // Advertisement
          binding.content.rootLayout.addView(adView);
          adView.loadAd();


          // Passing this activity as the lifecycle owner ties the callback to the activity, so it
          // is removed when the activity is destroyed.
          getOnBackPressedDispatcher().addCallback(this, backCallback);
     }


     /**
      * Called with the tapped view, which is not used. Only the first call does anything; later
      * taps are ignored because flipped is already true.
      */
     public void flipCard(View view) {
          if (!flipped) {
               // The out set rotates the front face away and the in set brings the back face,
               // which holds the drawn card, into view. Starting both together makes them run as
               // one flip.
               outAnimator.setTarget(frontCardView);
               inAnimator.setTarget(backCardView);
               outAnimator.start();
               inAnimator.start();
               flipped = true;
               // The name view becomes visible on the first flip. Its content comes from
               // ImageLoader.showCardName, which is given the resolver, the drawn id and the view.
               binding.content.cardNameText.setVisibility(View.VISIBLE);
               TextView cardName = binding.content.cardNameText;
               ImageLoader.showCardName(cardImages, cardId, cardName);
          }

     }

     @Override
     public final boolean onCreateOptionsMenu(Menu menu) {
          // Inflate the menu; this adds items to the action bar if it is present.
          getMenuInflater().inflate(R.menu.home_menu, menu);
          // Returning true makes the inflated home_menu show in the action bar.
          return true;
     }

     @Override
     public final boolean onOptionsItemSelected(MenuItem item) {
          // The up arrow behaves like Back and closes the screen. action_home starts the home
          // activity with NEW_TASK and CLEAR_TOP but does not call finish here.
          int id = item.getItemId();

          if (id == android.R.id.home) {
               this.finish();
               overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
          } else if (id == R.id.action_home) {
               startActivity(
                    new Intent(this, FoldableNewHomeActivity.class)
                         .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
               );
               overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

          }
          // Both handled cases still fall through to the superclass, so its return value is what
          // the menu system receives.
          return super.onOptionsItemSelected(item);
     }

     /**
      * The request goes through two checks in order: an unflipped card shows the openCardFirst
      * toast, and no connection shows the internet_message toast. Only when both pass is a bundle
      * built and CardDetailActivity started.
      */
     public void cardDetail(View view) {
          if(!flipped){
               Toast.makeText(this, getResources().getString(R.string.openCardFirst), Toast.LENGTH_SHORT).show();
          }else {
               String cardDescription;

               if (networkHelper.isConnected()) {
                    // The bundle carries four string keys: type fixed to healthCardRead, card_name
                    // from the resolver, card_description from the switch below and card_number as
                    // the raw id. CardDetailActivity reads them from the "bundle" extra.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "healthCardRead");
                    bundle.putString("card_name", cardImages.getCardName(cardId));
                    // A new TaggedStrings is built on each request and passed 1; the switch reads
                    // only one text from it.
                    TaggedStrings taggedStrings = new TaggedStrings(1);
                    // Ids "2" through "78" each map to the getter with the same number; for
                    // example cardId "17" calls getCardText17. Id "1" has no case of its own, so
                    // it goes to the default getter along with any string outside that range.
                    // cardId must not be null here, because a switch on a null String throws
                    // NullPointerException.
                    switch (cardId) {
                         case "2": {
                              cardDescription = taggedStrings.getCardText2();
                              break;
                         }
                         case "3": {
                              cardDescription = taggedStrings.getCardText3();
                              break;
                         }
                         case "4": {
                              cardDescription = taggedStrings.getCardText4();
                              break;
                         }
                         case "5": {
                              cardDescription = taggedStrings.getCardText5();
                              break;
                         }
                         case "6": {
                              cardDescription = taggedStrings.getCardText6();
                              break;
                         }
                         case "7": {
                              cardDescription = taggedStrings.getCardText7();
                              break;
                         }
                         case "8": {
                              cardDescription = taggedStrings.getCardText8();
                              break;
                         }
                         case "9": {
                              cardDescription = taggedStrings.getCardText9();
                              break;
                         }
                         case "10": {
                              cardDescription = taggedStrings.getCardText10();
                              break;
                         }
                         case "11": {
                              cardDescription = taggedStrings.getCardText11();
                              break;
                         }
                         case "12": {
                              cardDescription = taggedStrings.getCardText12();
                              break;
                         }
                         case "13": {
                              cardDescription = taggedStrings.getCardText13();
                              break;
                         }
                         case "14": {
                              cardDescription = taggedStrings.getCardText14();
                              break;
                         }
                         case "15": {
                              cardDescription = taggedStrings.getCardText15();
                              break;
                         }
                         case "16": {
                              cardDescription = taggedStrings.getCardText16();
                              break;
                         }
                         case "17": {
                              cardDescription = taggedStrings.getCardText17();
                              break;
                         }
                         case "18": {
                              cardDescription = taggedStrings.getCardText18();
                              break;
                         }
                         case "19": {
                              cardDescription = taggedStrings.getCardText19();
                              break;
                         }
                         case "20": {
                              cardDescription = taggedStrings.getCardText20();
                              break;
                         }
                         case "21": {
                              cardDescription = taggedStrings.getCardText21();
                              break;
                         }
                         case "22": {
                              cardDescription = taggedStrings.getCardText22();
                              break;

                         }
                         case "23": {
                              cardDescription = taggedStrings.getCardText23();
                              break;
                         }
                         case "24": {
                              cardDescription = taggedStrings.getCardText24();
                              break;

                         }
                         case "25": {
                              cardDescription = taggedStrings.getCardText25();
                              break;
                         }
                         case "26": {
                              cardDescription = taggedStrings.getCardText26();
                              break;
                         }
                         case "27": {
                              cardDescription = taggedStrings.getCardText27();
                              break;
                         }
                         case "28": {
                              cardDescription = taggedStrings.getCardText28();
                              break;
                         }
                         case "29": {
                              cardDescription = taggedStrings.getCardText29();
                              break;
                         }
                         case "30": {
                              cardDescription = taggedStrings.getCardText30();
                              break;
                         }
                         case "31": {
                              cardDescription = taggedStrings.getCardText31();
                              break;
                         }
                         case "32": {
                              cardDescription = taggedStrings.getCardText32();
                              break;
                         }
                         case "33": {
                              cardDescription = taggedStrings.getCardText33();
                              break;
                         }
                         case "34": {
                              cardDescription = taggedStrings.getCardText34();
                              break;
                         }
                         case "35": {
                              cardDescription = taggedStrings.getCardText35();
                              break;
                         }
                         case "36": {
                              cardDescription = taggedStrings.getCardText36();
                              break;
                         }
                         case "37": {
                              cardDescription = taggedStrings.getCardText37();
                              break;
                         }
                         case "38": {
                              cardDescription = taggedStrings.getCardText38();
                              break;
                         }
                         case "39": {
                              cardDescription = taggedStrings.getCardText39();
                              break;
                         }
                         case "40": {
                              cardDescription = taggedStrings.getCardText40();
                              break;
                         }
                         case "41": {
                              cardDescription = taggedStrings.getCardText41();
                              break;
                         }
                         case "42": {
                              cardDescription = taggedStrings.getCardText42();
                              break;
                         }
                         case "43": {
                              cardDescription = taggedStrings.getCardText43();
                              break;
                         }
                         case "44": {
                              cardDescription = taggedStrings.getCardText44();
                              break;
                         }
                         case "45": {
                              cardDescription = taggedStrings.getCardText45();
                              break;
                         }
                         case "46": {
                              cardDescription = taggedStrings.getCardText46();
                              break;
                         }
                         case "47": {
                              cardDescription = taggedStrings.getCardText47();
                              break;
                         }
                         case "48": {
                              cardDescription = taggedStrings.getCardText48();
                              break;
                         }
                         case "49": {
                              cardDescription = taggedStrings.getCardText49();
                              break;
                         }
                         case "50": {
                              cardDescription = taggedStrings.getCardText50();
                              break;
                         }
                         case "51": {
                              cardDescription = taggedStrings.getCardText51();
                              break;
                         }
                         case "52": {
                              cardDescription = taggedStrings.getCardText52();
                              break;
                         }
                         case "53": {
                              cardDescription = taggedStrings.getCardText53();
                              break;
                         }
                         case "54": {
                              cardDescription = taggedStrings.getCardText54();
                              break;
                         }
                         case "55": {
                              cardDescription = taggedStrings.getCardText55();
                              break;
                         }
                         case "56": {
                              cardDescription = taggedStrings.getCardText56();
                              break;
                         }
                         case "57": {
                              cardDescription = taggedStrings.getCardText57();
                              break;
                         }
                         case "58": {
                              cardDescription = taggedStrings.getCardText58();
                              break;
                         }
                         case "59": {
                              cardDescription = taggedStrings.getCardText59();
                              break;
                         }
                         case "60": {
                              cardDescription = taggedStrings.getCardText60();
                              break;
                         }
                         case "61": {
                              cardDescription = taggedStrings.getCardText61();
                              break;
                         }
                         case "62": {
                              cardDescription = taggedStrings.getCardText62();
                              break;
                         }
                         case "63": {
                              cardDescription = taggedStrings.getCardText63();
                              break;
                         }
                         case "64": {
                              cardDescription = taggedStrings.getCardText64();
                              break;
                         }
                         case "65": {
                              cardDescription = taggedStrings.getCardText65();
                              break;
                         }
                         case "66": {
                              cardDescription = taggedStrings.getCardText66();
                              break;
                         }
                         case "67": {
                              cardDescription = taggedStrings.getCardText67();
                              break;
                         }
                         case "68": {
                              cardDescription = taggedStrings.getCardText68();
                              break;
                         }
                         case "69": {
                              cardDescription = taggedStrings.getCardText69();
                              break;
                         }
                         case "70": {
                              cardDescription = taggedStrings.getCardText70();
                              break;
                         }
                         case "71": {
                              cardDescription = taggedStrings.getCardText71();
                              break;
                         }
                         case "72": {
                              cardDescription = taggedStrings.getCardText72();
                              break;
                         }
                         case "73": {
                              cardDescription = taggedStrings.getCardText73();
                              break;
                         }
                         case "74": {
                              cardDescription = taggedStrings.getCardText74();
                              break;
                         }
                         case "75": {
                              cardDescription = taggedStrings.getCardText75();
                              break;
                         }
                         case "76": {
                              cardDescription = taggedStrings.getCardText76();
                              break;
                         }
                         case "77": {
                              cardDescription = taggedStrings.getCardText77();
                              break;
                         }
                         case "78": {
                              cardDescription = taggedStrings.getCardText78();
                              break;
                         }
                         // Every id without a case, "1" included, gets the shared default text.
                         default:
                              cardDescription = taggedStrings.getDefaultCardText();
                    }

                    // The chosen text is stored next to the raw id, so the detail screen has both
                    // the text and the number.
                    bundle.putString("card_description", cardDescription);
                    bundle.putString("card_number", cardId);


                    // The push transitions run only when the detail screen actually starts, after
                    // both checks have passed.
                    Intent intent1 = new Intent(HealthCardReadingActivity.this, CardDetailActivity.class);
                    intent1.putExtra("bundle", bundle);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.push_left, R.anim.push_out);
               } else {
                    // When offline, no bundle is sent and the screen stays as it is, so the user
                    // can try again after reconnecting.
                    Toast.makeText(HealthCardReadingActivity.this, getResources().getString(R.string.internet_message), Toast.LENGTH_SHORT).show();

               }
          }

     }

    /**
     * The ad is destroyed before super.onDestroy. The null check handles an adView that was never
     * created, for example when onCreate stopped before that point.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
