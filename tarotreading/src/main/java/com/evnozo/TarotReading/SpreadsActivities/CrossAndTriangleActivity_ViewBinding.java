/*
 * Connects CrossAndTriangleActivity to the views of its inflated layout. The constructor looks up
 * nine card positions, each a back ImageView and a front RelativeLayout, plus the AdView, and
 * writes them straight into the activity's fields. It then finds nine separate tap targets and
 * gives each a debouncing click listener that calls the matching no-argument method on the
 * activity, first through ninth. All of this happens once, in the constructor, so the card fields
 * are filled before any click handler can run. Each tap target is also kept in one of this
 * object's public fields.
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

public class CrossAndTriangleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the view found under R.id.first_image, whose taps call firstImageClick. The eight fields
   * below follow the same pattern for the second through ninth targets and are set in that order.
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
   * Every lookup searches source, so source must be the inflated layout containing all 28 ids used
   * here: 18 card views, 1 ad view and 9 tap targets. Each anonymous listener below captures
   * target, which is why it is final.
   */
  public CrossAndTriangleActivity_ViewBinding(final CrossAndTriangleActivity target, View source) {
    View view;
    // findRequiredView throws rather than return null when an id is absent, and castView throws
    // when the view is not of the requested class. The quoted text names the field in that error.
    // A failure stops the constructor partway, leaving earlier target fields set and later fields
    // and all listeners unset.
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
    // The ninth back image is written to ninthCardBackImage, without the s the other eight
    // back-image fields use. A rename must change the activity field and this line together.
    target.ninthCardBackImage = Utils.castView(Utils.findRequiredView(source, R.id.ninth_image_back, "field 'ninthCardBackImage'"), R.id.ninth_image_back, "field 'ninthCardBackImage'", ImageView.class);
    target.ninthCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.ninth_image_front, "field 'ninthCardFrontImage'"), R.id.ninth_image_front, "field 'ninthCardFrontImage'", RelativeLayout.class);
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // Tap targets use their own ids, not the back or front ids bound above. The local view is
    // reassigned for each of the nine targets, and its value is copied into the matching field
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.first_image, "method 'firstImageClick'");
    firstImageClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with the previous one, so a fast double tap calls firstImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked argument is ignored. The activity learns which card was tapped only from
        // which method is called.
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
    // Last of the nine listeners. If any earlier lookup threw, this target and its listener are
    // never bound.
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
