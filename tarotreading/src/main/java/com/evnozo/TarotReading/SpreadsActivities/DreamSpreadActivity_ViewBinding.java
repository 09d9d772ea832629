/*
 * Connects DreamSpreadActivity to its inflated layout. The constructor writes three back ImageView
 * and front RelativeLayout pairs, a RelativeLayout container and the AdView into the activity's
 * fields. It then gives three separate tap targets debouncing listeners that call firstImageClick,
 * secondImageClick and thirdImageClick. It uses the same lookup and listener scheme as the
 * nine-card bindings, cut down to three positions.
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

public class DreamSpreadActivity_ViewBinding implements Unbinder {
  public View firstImageClickView;

  public View secondImageClickView;

  public View thirdImageClickView;

  /**
   * The source layout must hold all 11 ids used below: 6 card views, container, adView and 3 tap
   * targets. A missing id or a view of the wrong class throws during construction and leaves the
   * later fields and listeners unset.
   */
  public DreamSpreadActivity_ViewBinding(final DreamSpreadActivity target, View source) {
    View view;
    target.firstCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.first_Image_back, "field 'firstCardsBackImage'"), R.id.first_Image_back, "field 'firstCardsBackImage'", ImageView.class);
    target.firstCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.first_Image_front, "field 'firstCardFrontImage'"), R.id.first_Image_front, "field 'firstCardFrontImage'", RelativeLayout.class);
    target.secondCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.second_image_back, "field 'secondCardsBackImage'"), R.id.second_image_back, "field 'secondCardsBackImage'", ImageView.class);
    target.secondCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.second_image_front, "field 'secondCardFrontImage'"), R.id.second_image_front, "field 'secondCardFrontImage'", RelativeLayout.class);
    target.thirdCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.third_image_back, "field 'thirdCardsBackImage'"), R.id.third_image_back, "field 'thirdCardsBackImage'", ImageView.class);
    target.thirdCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.third_image_front, "field 'thirdCardFrontImage'"), R.id.third_image_front, "field 'thirdCardFrontImage'", RelativeLayout.class);
    // Only this binding fills a container field. The view under R.id.container must be a
    // RelativeLayout, or castView throws.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    view = Utils.findRequiredView(source, R.id.first_image, "method 'firstImageClick'");
    firstImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.firstImageClick();
      }
    });
    // The ids second_click and thirdImageClick are the same ones the nine-card bindings use, so
    // this spread's layout must define them under those exact names.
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
  }

  @Override
  public void unbind() {
    // Views and listeners are left bound.
  }
}
