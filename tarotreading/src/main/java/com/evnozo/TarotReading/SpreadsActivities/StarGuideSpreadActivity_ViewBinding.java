/*
 * Binds a StarGuideSpreadActivity to its layout views. The constructor finds each id under source
 * and assigns it to a target field: six card positions, each with an ImageView back and a
 * RelativeLayout front, plus one AdView. Next, it resolves six click views, keeps them in public
 * fields here, and sets on each a listener that invokes the target's click method for that
 * position. All ids must exist under source, and the target members must be writable from this
 * package.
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
 * Implements Butterknife's Unbinder; all lookups run once, in the constructor.
 */
public class StarGuideSpreadActivity_ViewBinding implements Unbinder {
  // Views that carry the bound click listeners
  public View firstImageClickView;
  /**
   * This field takes its name from the second_click id, unlike the other five, but it still
   * forwards to secondImageClick.
   */
  public View secondClickView;
  public View thirdImageClickView;
  public View forthImageClickView;
  public View fifthImageClickView;
  public View sixthImageClickView;

  /**
   * Performs nothing, so the fields and listeners installed by the constructor remain set.
   */
  @Override
public void unbind() {}

/**
 * Each lookup is labelled with the member it feeds, for example "field 'adview'" for R.id.adView.
 */
public StarGuideSpreadActivity_ViewBinding(final StarGuideSpreadActivity target, View source) {
    // The cards are bound as back and front pairs for positions one to six. For position six,
    // sixth_image_back is cast to ImageView for target.sixthCardsBackImage, and sixth_image_front
    // is cast to RelativeLayout for target.sixthCardFrontImage.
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
    // The AdView is only assigned to target.adview; nothing else is done with it here.
    target.adview = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // Click targets use their own ids, apart from the card images, and references to them are
    // stored on this object.
    firstImageClickView = BindingUtils.findRequiredView(source, R.id.first_image, "method 'firstImageClick'");
    // v is unused: the listener calls the position's no-argument method, so the position comes
    // from the listener alone.
    firstImageClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.firstImageClick();
      }
    });
    // second_click is the odd id out among the click views and maps to secondImageClick.
    secondClickView = BindingUtils.findRequiredView(source, R.id.second_click, "method 'secondImageClick'");
    secondClickView.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.secondImageClick();
      }
    });
    // Positions three and four use camelCase click ids that share their method names, while
    // positions five and six use snake_case ids.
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
        // The sixth handler closes the bindings, so this spread has six click handlers, one per
        // card position.
        target.sixthImageClick();
      }
    });
  }
}
