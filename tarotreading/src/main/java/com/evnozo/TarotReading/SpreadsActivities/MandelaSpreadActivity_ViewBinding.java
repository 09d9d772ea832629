/*
 * Connects MandelaSpreadActivity to its inflated layout in a single constructor pass. The
 * constructor first fills nine card positions on the activity, each a back ImageView and a front
 * RelativeLayout, then the AdView. Next it looks up nine separate tap targets and attaches a
 * debouncing listener to each, which forwards the tap to the activity's firstImageClick through
 * ninthImageClick. The ids, field names and order match the cross-and-triangle binding, so both
 * spreads rely on layouts that define the same ids.
 */
package com.evnozo.TarotReading.SpreadsActivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

public class MandelaSpreadActivity_ViewBinding implements Unbinder {
  /**
   * Tap target for the first card, set just before its listener is attached. The following eight
   * fields hold the second to ninth targets.
   */
  public View firstImageClickView;

  public View secondImageClickView;

  public View thirdImageClickView;

  public View forthImageClickView;

  public View fifthImageClickView;

  public View sixthImageClickView;

  public View seventhImageClickView;

  public View eightImageClickView;

  public View ninthImageClickView;

  /**
   * Expects source to contain all 28 ids used below: 9 positions times 2 card views, plus the ad
   * view, plus 9 tap targets. Any id that is missing or of the wrong view class makes construction
   * throw.
   */
  public MandelaSpreadActivity_ViewBinding(final MandelaSpreadActivity target, View source) {
    View view;
    // Each assignment does two checks: findRequiredView fails on a missing id, and castView fails
    // when the view is not an ImageView here or a RelativeLayout on the next line. The quoted
    // field name appears in the resulting error message.
    target.firstCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.first_Image_back, "field 'firstCardsBackImage'"), R.id.first_Image_back, "field 'firstCardsBackImage'", ImageView.class);
    target.firstCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.first_Image_front, "field 'firstCardFrontImage'"), R.id.first_Image_front, "field 'firstCardFrontImage'", RelativeLayout.class);
    target.secondCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.second_image_back, "field 'secondCardsBackImage'"), R.id.second_image_back, "field 'secondCardsBackImage'", ImageView.class);
    target.secondCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.second_image_front, "field 'secondCardFrontImage'"), R.id.second_image_front, "field 'secondCardFrontImage'", RelativeLayout.class);
    target.thirdCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.third_image_back, "field 'thirdCardsBackImage'"), R.id.third_image_back, "field 'thirdCardsBackImage'", ImageView.class);
    target.thirdCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.third_image_front, "field 'thirdCardFrontImage'"), R.id.third_image_front, "field 'thirdCardFrontImage'", RelativeLayout.class);
    target.forthCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.forth_image_back, "field 'forthCardsBackImage'"), R.id.forth_image_back, "field 'forthCardsBackImage'", ImageView.class);
    target.forthCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.forth_image_front, "field 'forthCardFrontImage'"), R.id.forth_image_front, "field 'forthCardFrontImage'", RelativeLayout.class);
    target.fifthCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.fifth_image_back, "field 'fifthCardsBackImage'"), R.id.fifth_image_back, "field 'fifthCardsBackImage'", ImageView.class);
    target.fifthCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.fifth_image_front, "field 'fifthCardFrontImage'"), R.id.fifth_image_front, "field 'fifthCardFrontImage'", RelativeLayout.class);
    target.sixthCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.sixth_image_back, "field 'sixthCardsBackImage'"), R.id.sixth_image_back, "field 'sixthCardsBackImage'", ImageView.class);
    target.sixthCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.sixth_image_front, "field 'sixthCardFrontImage'"), R.id.sixth_image_front, "field 'sixthCardFrontImage'", RelativeLayout.class);
    target.seventhCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.seventh_image_back, "field 'seventhCardsBackImage'"), R.id.seventh_image_back, "field 'seventhCardsBackImage'", ImageView.class);
    target.seventhCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.seventh_image_front, "field 'seventhCardFrontImage'"), R.id.seventh_image_front, "field 'seventhCardFrontImage'", RelativeLayout.class);
    target.eightCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.eight_image_back, "field 'eightCardsBackImage'"), R.id.eight_image_back, "field 'eightCardsBackImage'", ImageView.class);
    target.eightCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.eight_image_front, "field 'eightCardFrontImage'"), R.id.eight_image_front, "field 'eightCardFrontImage'", RelativeLayout.class);
    // This field is named ninthCardBackImage, not ninthCardsBackImage like its siblings, and the
    // activity must declare it under exactly that name.
    target.ninthCardBackImage = Utils.castView(Utils.findRequiredView(source, R.id.ninth_image_back, "field 'ninthCardBackImage'"), R.id.ninth_image_back, "field 'ninthCardBackImage'", ImageView.class);
    target.ninthCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.ninth_image_front, "field 'ninthCardFrontImage'"), R.id.ninth_image_front, "field 'ninthCardFrontImage'", RelativeLayout.class);
    // The AdView is bound after all card views, so a missing adView id leaves every card field set
    // but attaches no click listeners.
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // Tap targets use ids separate from the card images. One local view is reused for every
    // lookup, and each result is saved in its own field before a listener is set.
    view = Utils.findRequiredView(source, R.id.first_image, "method 'firstImageClick'");
    firstImageClickView = view;
    // Because of the debouncing listener, a burst of taps within the same main-thread cycle
    // reaches firstImageClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener passes nothing from the clicked view, so the activity method decides what
        // to show on its own.
        target.firstImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.second_click, "method 'secondImageClick'");
    secondImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.secondImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdImageClick, "method 'thirdImageClick'");
    thirdImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.thirdImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forthImageClick, "method 'forthImageClick'");
    forthImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.forthImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_image_click, "method 'fifthImageClick'");
    fifthImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fifthImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sixth_image_click, "method 'sixthImageClick'");
    sixthImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sixthImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.seventh_image_click, "method 'seventhImageClick'");
    seventhImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seventhImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.eight_image_click, "method 'eightImageClick'");
    eightImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.eightImageClick();
      }
    });
    // Final binding. Nine listeners are attached, one per card, and each calls only its own
    // activity method.
    view = Utils.findRequiredView(source, R.id.ninth_image_click, "method 'ninthImageClick'");
    ninthImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ninthImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Views and listeners are left bound.
  }
}
