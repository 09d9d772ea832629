/*
 * Binds the three-card love reading. For each of the past, present and future positions it stores
 * a back image, a front image and a name text on target, then the ad view. A BoundClickListener on
 * cards_description calls target.cardsDescription(). Each of the ten field assignments depends on
 * its id being present in source and on the view having the listed type.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import viewbinding.BoundClickListener;
import viewbinding.ViewFinder;

public class LoveCardReading_ViewBinding implements Unbinder {
  public View cardsDescriptionView;

  public LoveCardReading_ViewBinding(final LoveCardReading target, View source) {
    View view;
    // Past, present and future each use the same three-part pattern (back image, front image,
    // name), so a new position would need all three ids and fields.
    target.pastCardsBackImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.past_card_back_image, "field 'pastCardsBackImage'"), R.id.past_card_back_image, "field 'pastCardsBackImage'", ImageView.class);
    target.pastCardFrontImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.past_card_front_image, "field 'pastCardFrontImage'"), R.id.past_card_front_image, "field 'pastCardFrontImage'", ImageView.class);
    // The name ids here use camelCase (pastCardName, presentCardName, futureCardName), while the
    // image ids use underscores; both spellings must match the layout exactly.
    target.pastCardName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pastCardName, "field 'pastCardName'"), R.id.pastCardName, "field 'pastCardName'", TextView.class);
    target.presentCardBackImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.present_card_back_image, "field 'presentCardBackImage'"), R.id.present_card_back_image, "field 'presentCardBackImage'", ImageView.class);
    target.presentCardFrontImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.present_card_front_image, "field 'presentCardFrontImage'"), R.id.present_card_front_image, "field 'presentCardFrontImage'", ImageView.class);
    target.presentCardName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.presentCardName, "field 'presentCardName'"), R.id.presentCardName, "field 'presentCardName'", TextView.class);
    target.futureCardBackImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.future_card_back_image, "field 'futureCardBackImage'"), R.id.future_card_back_image, "field 'futureCardBackImage'", ImageView.class);
    target.futureCardImageFront = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.future_card_front_image, "field 'futureCardImageFront'"), R.id.future_card_front_image, "field 'futureCardImageFront'", ImageView.class);
    target.futureCardName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.futureCardName, "field 'futureCardName'"), R.id.futureCardName, "field 'futureCardName'", TextView.class);
    target.adview = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // cards_description is bound only as a click source, so its description string names the
    // method and it is kept in cardsDescriptionView rather than on target.
    view = ViewFinder.findRequiredView(source, R.id.cards_description, "method 'cardsDescription'");
    cardsDescriptionView = view;
    // Clicks go through BoundClickListener.handleClick and then to the activity's
    // cardsDescription(), with no argument passed on.
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.cardsDescription();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
