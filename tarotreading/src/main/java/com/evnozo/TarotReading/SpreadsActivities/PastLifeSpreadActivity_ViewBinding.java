/*
 * Connects PastLifeSpreadActivity to its inflated layout, covering eight card positions instead of
 * nine. The constructor fills eight back ImageView and front RelativeLayout pairs and the AdView
 * on the activity. It then attaches debouncing click listeners to eight separate tap targets,
 * which call firstImageClick through eightImageClick. There is no ninth position here, so the
 * layout needs none of the ninth ids and the activity needs no ninth fields or method.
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

public class PastLifeSpreadActivity_ViewBinding implements Unbinder {
  /**
   * First of eight tap-target fields, filled in the constructor in card order. No ninth target
   * field exists in this binding.
   */
  public View firstImageClickView;

  public View secondImageClickView;

  public View thirdImageClickView;

  public View forthImageClickView;

  public View fifthImageClickView;

  public View sixthImageClickView;

  public View seventhImageClickView;

  public View eightImageClickView;

  /**
   * The source layout must contain 25 ids: 8 positions times 2 card views, plus adView, plus 8 tap
   * targets. A lookup that fails on a missing id or a wrong view class throws and halts
   * construction at that point.
   */
  public PastLifeSpreadActivity_ViewBinding(final PastLifeSpreadActivity target, View source) {
    View view;
    // castView checks that the found view is an ImageView before assigning it. Card fronts on the
    // following lines are checked as RelativeLayout.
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
    // The eighth pair ends the card fields. The names use eight rather than eighth, and the
    // activity must declare them the same way.
    target.eightCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.eight_image_back, "field 'eightCardsBackImage'"), R.id.eight_image_back, "field 'eightCardsBackImage'", ImageView.class);
    target.eightCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.eight_image_front, "field 'eightCardFrontImage'"), R.id.eight_image_front, "field 'eightCardFrontImage'", RelativeLayout.class);
    // The AdView binding sits between the card fields and the listeners. Every card field is
    // already set if this lookup fails.
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // Tap targets have their own ids, apart from the card views. The shared local view is
    // reassigned on each lookup and copied into its field before use.
    view = Utils.findRequiredView(source, R.id.first_image, "method 'firstImageClick'");
    firstImageClickView = view;
    // Repeated taps arriving before the main thread has handled the previous one are dropped, so
    // firstImageClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on. Which card was tapped is known only from the method
        // called.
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
    // Eighth and last listener. Once it is attached, every one of the eight positions has a
    // handler.
    view = Utils.findRequiredView(source, R.id.eight_image_click, "method 'eightImageClick'");
    eightImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.eightImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Views and listeners are left bound.
  }
}
