/*
 * Connects a RelationshipSpreadActivity to the views of its layout. The constructor resolves each
 * resource id under source and writes the result into a target field: for eight card positions,
 * the back view is cast to ImageView and the front view to RelativeLayout, and one AdView is bound
 * as well. After the fields are set, it looks up one click view per position, stores that view in
 * this object's public field, and gives it a listener that calls the target's numbered click
 * method. Source must already hold every id referenced here, and the target fields must be visible
 * to this package because they are written directly.
 */
package com.evnozo.TarotReading.SpreadsActivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import viewbinding.BindingClickListener;
import viewbinding.BindingUtils;

/**
 * Satisfies Butterknife's Unbinder contract; the constructor performs every lookup up front, so
 * there is no later binding step.
 */
public class RelationshipSpreadActivity_ViewBinding implements Unbinder {
  // Views that carry the bound click listeners
  public View firstImageClickView;
  /**
   * Unlike its siblings, this field follows the id second_click, but the method it triggers is
   * still secondImageClick.
   */
  public View secondClickView;
  public View thirdImageClickView;
  public View forthImageClickView;
  public View fifthImageClickView;
  public View sixthImageClickView;
  public View seventhImageClickView;
  public View eightImageClickView;

  /**
   * Empty body: calling it leaves every target field and every click listener from the constructor
   * as it was.
   */
  @Override
public void unbind() {}

/**
 * Every findRequiredView call carries a label of the form "field 'name'" or "method 'name'" that
 * names the member the id is bound for.
 */
public RelationshipSpreadActivity_ViewBinding(final RelationshipSpreadActivity target, View source) {
    // The card views come in back and front pairs, with each id cast to a fixed class. For
    // position two, second_image_back is cast to ImageView for target.secondCardsBackImage, and
    // second_image_front is cast to RelativeLayout for target.secondCardFrontImage. A layout type
    // change needs a matching class change here.
    target.firstCardsBackImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.first_Image_back, "field 'firstCardsBackImage'"), R.id.first_Image_back, "field 'firstCardsBackImage'", ImageView.class);
    target.firstCardFrontImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.first_Image_front, "field 'firstCardFrontImage'"), R.id.first_Image_front, "field 'firstCardFrontImage'", RelativeLayout.class);
    target.secondCardsBackImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.second_image_back, "field 'secondCardsBackImage'"), R.id.second_image_back, "field 'secondCardsBackImage'", ImageView.class);
    target.secondCardFrontImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.second_image_front, "field 'secondCardFrontImage'"), R.id.second_image_front, "field 'secondCardFrontImage'", RelativeLayout.class);
    target.thirdCardsBackImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.third_image_back, "field 'thirdCardsBackImage'"), R.id.third_image_back, "field 'thirdCardsBackImage'", ImageView.class);
    target.thirdCardFrontImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.third_image_front, "field 'thirdCardFrontImage'"), R.id.third_image_front, "field 'thirdCardFrontImage'", RelativeLayout.class);
    target.forthCardsBackImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.forth_image_back, "field 'forthCardsBackImage'"), R.id.forth_image_back, "field 'forthCardsBackImage'", ImageView.class);
    target.forthCardFrontImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.forth_image_front, "field 'forthCardFrontImage'"), R.id.forth_image_front, "field 'forthCardFrontImage'", RelativeLayout.class);
    target.fifthCardsBackImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.fifth_image_back, "field 'fifthCardsBackImage'"), R.id.fifth_image_back, "field 'fifthCardsBackImage'", ImageView.class);
    target.fifthCardFrontImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.fifth_image_front, "field 'fifthCardFrontImage'"), R.id.fifth_image_front, "field 'fifthCardFrontImage'", RelativeLayout.class);
    target.sixthCardsBackImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.sixth_image_back, "field 'sixthCardsBackImage'"), R.id.sixth_image_back, "field 'sixthCardsBackImage'", ImageView.class);
    target.sixthCardFrontImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.sixth_image_front, "field 'sixthCardFrontImage'"), R.id.sixth_image_front, "field 'sixthCardFrontImage'", RelativeLayout.class);
    target.seventhCardsBackImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.seventh_image_back, "field 'seventhCardsBackImage'"), R.id.seventh_image_back, "field 'seventhCardsBackImage'", ImageView.class);
    target.seventhCardFrontImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.seventh_image_front, "field 'seventhCardFrontImage'"), R.id.seventh_image_front, "field 'seventhCardFrontImage'", RelativeLayout.class);
    // The eighth pair is spelled with eight_ in both ids and fields, and the ids must match the
    // layout resources exactly.
    target.eightCardsBackImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.eight_image_back, "field 'eightCardsBackImage'"), R.id.eight_image_back, "field 'eightCardsBackImage'", ImageView.class);
    target.eightCardFrontImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.eight_image_front, "field 'eightCardFrontImage'"), R.id.eight_image_front, "field 'eightCardFrontImage'", RelativeLayout.class);
    // Only binding happens for the ad slot: the AdView found at R.id.adView is assigned to
    // target.adview.
    target.adview = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // Click handling uses separate click ids rather than the card images themselves. The looked-up
    // view is held in this object's public field, not on target.
    firstImageClickView = BindingUtils.findRequiredView(source, R.id.first_image, "method 'firstImageClick'");
    // The listener never reads v; it simply calls the no-argument method for its position, so the
    // position is fixed by which listener fires.
    firstImageClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.firstImageClick();
      }
    });
    // The second click id is second_click, which breaks the naming pattern of the others, and it
    // forwards to secondImageClick.
    secondClickView = BindingUtils.findRequiredView(source, R.id.second_click, "method 'secondImageClick'");
    secondClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.secondImageClick();
      }
    });
    // Positions three and four use camelCase click ids, thirdImageClick and forthImageClick, that
    // share the target methods' names.
    thirdImageClickView = BindingUtils.findRequiredView(source, R.id.thirdImageClick, "method 'thirdImageClick'");
    thirdImageClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.thirdImageClick();
      }
    });
    forthImageClickView = BindingUtils.findRequiredView(source, R.id.forthImageClick, "method 'forthImageClick'");
    forthImageClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.forthImageClick();
      }
    });
    // From position five onward, the click ids are snake_case; for instance, sixth_image_click
    // later calls target.sixthImageClick().
    fifthImageClickView = BindingUtils.findRequiredView(source, R.id.fifth_image_click, "method 'fifthImageClick'");
    fifthImageClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.fifthImageClick();
      }
    });
    sixthImageClickView = BindingUtils.findRequiredView(source, R.id.sixth_image_click, "method 'sixthImageClick'");
    sixthImageClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.sixthImageClick();
      }
    });
    seventhImageClickView = BindingUtils.findRequiredView(source, R.id.seventh_image_click, "method 'seventhImageClick'");
    seventhImageClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.seventhImageClick();
      }
    });
    eightImageClickView = BindingUtils.findRequiredView(source, R.id.eight_image_click, "method 'eightImageClick'");
    eightImageClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        // Clicking eight_image_click runs eightImageClick, the last of the eight per-position
        // handlers.
        target.eightImageClick();
      }
    });
  }
}
