/*
 * Wires a PlanetarySpreadActivity to its inflated layout. The constructor looks up views by
 * resource id under source and stores them directly into the target's fields: eight card
 * positions, each with a back ImageView and a front RelativeLayout, plus one AdView. It then finds
 * one click view per position, keeps it in a public field of this object, and attaches a listener
 * that forwards each click to the matching target method. Because the fields are assigned
 * directly, the target's members must be reachable from this package, and source must already
 * contain a view for every id used here.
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
 * Implements Butterknife's Unbinder, but all of the binding is done eagerly in the constructor.
 */
public class PlanetarySpreadActivity_ViewBinding implements Unbinder {
  // Views that carry the bound click listeners
  public View firstImageClickView;
  /**
   * This field is named after the second_click id rather than following the ImageClick pattern of
   * its siblings, yet it still drives secondImageClick.
   */
  public View secondClickView;
  public View thirdImageClickView;
  public View forthImageClickView;
  public View fifthImageClickView;
  public View sixthImageClickView;
  public View seventhImageClickView;
  public View eightImageClickView;

  /**
   * Does no work: the target fields and click listeners set by the constructor stay in place after
   * this returns.
   */
  @Override
public void unbind() {}

/**
 * Each lookup passes a description that names the field or method it serves, alongside the id. For
 * example, R.id.first_image is labelled "method 'firstImageClick'".
 */
public PlanetarySpreadActivity_ViewBinding(final PlanetarySpreadActivity target, View source) {
    // Each card position binds two views: the _back id is cast to ImageView and the _front id to
    // RelativeLayout. If the layout changes either view's type, the class passed here must change
    // too. For position one, first_Image_back becomes target.firstCardsBackImage and
    // first_Image_front becomes target.firstCardFrontImage.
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
    // The eighth position uses the eight_ prefix in both its ids and its field names, and these
    // ids must match the layout resources exactly.
    target.eightCardsBackImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.eight_image_back, "field 'eightCardsBackImage'"), R.id.eight_image_back, "field 'eightCardsBackImage'", ImageView.class);
    target.eightCardFrontImage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.eight_image_front, "field 'eightCardFrontImage'"), R.id.eight_image_front, "field 'eightCardFrontImage'", RelativeLayout.class);
    // The banner is bound as an AdView into target.adview; this class only binds it and does
    // nothing else with it.
    target.adview = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // Click views have their own ids, separate from the front and back images. Their references
    // are kept in this object's fields rather than on target.
    firstImageClickView = BindingUtils.findRequiredView(source, R.id.first_image, "method 'firstImageClick'");
    // onViewClick ignores the clicked view v and calls a no-argument target method, so each
    // handler learns its position only from which method is called.
    firstImageClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.firstImageClick();
      }
    });
    // The second position's click id is second_click, unlike the other click ids; it forwards to
    // secondImageClick.
    secondClickView = BindingUtils.findRequiredView(source, R.id.second_click, "method 'secondImageClick'");
    secondClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.secondImageClick();
      }
    });
    // The third and fourth click ids are camelCase, thirdImageClick and forthImageClick, and match
    // the target method names.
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
    // Positions five to eight use snake_case click ids, so fifth_image_click triggers
    // target.fifthImageClick().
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
        // This is the final binding: a click on eight_image_click calls eightImageClick, which
        // gives one handler per card position, eight in total.
        target.eightImageClick();
      }
    });
  }
}
