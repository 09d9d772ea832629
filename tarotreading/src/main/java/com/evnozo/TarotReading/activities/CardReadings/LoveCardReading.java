/*
 * Runs a three-card love reading that draws past, present and future cards in that order from one
 * CardDeck. onCreate inflates the layout by hand, checks that the main content and toolbar views
 * exist, and throws if either is missing. It then draws the cards, shows their images and prepares
 * a separate pair of flip animators for each card. Each flip method turns its card only once and
 * sets its own flag. cardsDescription needs all three flags plus a connection, then opens
 * ThreeCardsDescription with the question and the three ids.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import deck.CardDeck;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import network.CardDescriptions;

import ui.binding.ContainerBinding;
import ui.binding.ThreeCardBinding;

import app.tarot.CardImageResolver;

import views.ViewFinder;

import picker.CardPicker;

public class LoveCardReading extends BaseActivity {
   public CardPicker cardDrawer;
   public CardDeck deckStorage;
   public String pastCard;
   public String presentCard;
   public String futureCard;
   public String question;
   /**
    * Each card has its own out/in pair, so the three flips can run independently and even overlap
    * without sharing animator state.
    */
   public AnimatorSet outAnimatorPast, outAnimatorPresent, outAnimatorFuture;
   public AnimatorSet inAnimatorPast, inAnimatorPresent, inAnimatorFuture;

   /**
    * These flags guard their flip methods and are the three checks in cardsDescription; nothing in
    * this class clears them.
    */
   public boolean pastFlipped = false;
   public boolean presentFlipped = false;
   public boolean futureFlipped = false;
   public ContainerBinding binding;
   public CardImageResolver cardImages;
   public CardDescriptions networkHelper;
   public AdView adView;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent so the root can be checked and then passed to setContentView as
      // is.
      View view = getLayoutInflater().inflate(R.layout.activity_love_card_reading_main, null, false);
      // Binds the layout by hand and fails when a required view is missing
      int missingId = R.id.main;
      View mainView = ViewFinder.findChildViewById(view, R.id.main);
      if (mainView != null) {
         ThreeCardBinding content = ThreeCardBinding.bind(mainView);
         if (ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
            // The root view is cast directly, so the layout's root must be a CoordinatorLayout or
            // this line throws ClassCastException.
            CoordinatorLayout layout = (CoordinatorLayout) view;
            binding = new ContainerBinding(layout, content, 0);
            setContentView(layout);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Love Card Reading");
            networkHelper = new CardDescriptions(LoveCardReading.this);
            cardDrawer = new CardPicker();
            deckStorage = new CardDeck(LoveCardReading.this);
            cardImages = new CardImageResolver();
            Intent intent = getIntent();
            // The question comes from the launching intent; without that extra getStringExtra
            // returns null, and that null is later passed on in the bundle.
            question = intent.getStringExtra("question");
            // All three draws use the same deck instance, in the fixed order past, present,
            // future.
            pastCard = cardDrawer.drawCard(deckStorage);
            presentCard = cardDrawer.drawCard(deckStorage);
            futureCard = cardDrawer.drawCard(deckStorage);
            // The past and present images go through ImageLoader.loadCardImage, while the future
            // image is set directly as a background resource.
            ImageLoader.loadCardImage(cardImages, pastCard, binding.contentHolder.pastCardBackImage);
            ImageLoader.loadCardImage(cardImages, presentCard, binding.contentHolder.presentCardBackImage);
            binding.contentHolder.futureCardBackImage.setBackgroundResource(cardImages.getCardDrawable(futureCard));

            outAnimatorPast = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
            inAnimatorPast = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
            outAnimatorPresent = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
            inAnimatorPresent = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
            outAnimatorFuture = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
            inAnimatorFuture = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

            adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

            // Advertisement
            binding.contentHolder.bannerContainer.addView(adView);
            adView.loadAd();

            // Registering here is safe even though backCallback is declared below, because field
            // initializers run at construction, before onCreate.
            getOnBackPressedDispatcher().addCallback(this, backCallback);
            return;
         }
         missingId = R.id.toolbar;
      }
      // Reached only when a required view is missing. The exception message gives the resource
      // name of whichever id missingId holds.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }


   /**
    * Back closes the reading with the same slide transition the toolbar up arrow uses.
    */
   public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
         finish();
         overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      }
   };

   /**
    * The three flip methods share one pattern: target the front and back images of their own card,
    * start both sets together, set that card's flag and hand the card's name view to
    * ImageLoader.showCardName. Taps after the first do nothing.
    */
   public void flipCardPresent(View view) {
      if (!presentFlipped) {
         outAnimatorPresent.setTarget(binding.contentHolder.presentCardFrontImage);
         inAnimatorPresent.setTarget(binding.contentHolder.presentCardBackImage);
         outAnimatorPresent.start();
         inAnimatorPresent.start();
         presentFlipped = true;
         TextView cardName = binding.contentHolder.presentCardName;
         ImageLoader.showCardName(cardImages, presentCard, cardName);
      }
   }

   public void flipCardFuture(View view) {
      if (!futureFlipped) {
         outAnimatorFuture.setTarget(binding.contentHolder.futureCardFrontImage);
         inAnimatorFuture.setTarget(binding.contentHolder.futureCardBackImage);
         outAnimatorFuture.start();
         inAnimatorFuture.start();
         futureFlipped = true;
         TextView cardName = binding.contentHolder.futureCardName;
         ImageLoader.showCardName(cardImages, futureCard, cardName);
      }

   }

   public void flipCardPast(View view) {
      if (!pastFlipped) {
         outAnimatorPast.setTarget(binding.contentHolder.pastCardFrontImage);
         inAnimatorPast.setTarget(binding.contentHolder.pastCardBackImage);
         outAnimatorPast.start();
         inAnimatorPast.start();
         pastFlipped = true;
         TextView cardName = binding.contentHolder.pastCardName;
         ImageLoader.showCardName(cardImages, pastCard, cardName);
      }

   }

   /**
    * The checks run in the order past, present, future, so the toast always names the first card
    * still face down. For example, with only the present card flipped, the message asks for the
    * past card.
    */
   public void cardsDescription(View view) {
      if (!pastFlipped) {
         Toast.makeText(this, "Please open past card.", Toast.LENGTH_SHORT).show();

      } else if (!presentFlipped) {
         Toast.makeText(this, "Please open present card.", Toast.LENGTH_SHORT).show();

      } else if (!futureFlipped) {
         Toast.makeText(this, "Please open future card.", Toast.LENGTH_SHORT).show();

      } else {
         // Only the three ids, the question and the fixed type love_card are sent;
         // ThreeCardsDescription reads them from the "bundle" extra.
         if (networkHelper.isConnected()) {
            Intent intent1 = new Intent(LoveCardReading.this, ThreeCardsDescription.class);
            Bundle bundle = new Bundle();
            bundle.putString("question", question);
            bundle.putString("past", pastCard);
            bundle.putString("present", presentCard);
            bundle.putString("future", futureCard);
            bundle.putString("type", "love_card");
            intent1.putExtra("bundle", bundle);
            startActivity(intent1);
            overridePendingTransition(R.anim.push_left, R.anim.push_out);

         } else {
            Toast.makeText(LoveCardReading.this, getResources().getString(R.string.internet_message), Toast.LENGTH_SHORT).show();

         }

      }


   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.home_menu, menu);
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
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


      // Up and home are both handled above, yet the superclass result is still returned for every
      // item.
      return super.onOptionsItemSelected(item);
   }

    /**
     * The null check handles an onCreate that threw before the banner was created.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
