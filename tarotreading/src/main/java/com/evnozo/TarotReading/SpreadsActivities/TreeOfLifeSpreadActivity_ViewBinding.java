/*
 * Fills a TreeOfLifeSpreadActivity's twenty card view fields and its ad view field from a source
 * view. It also makes ten other views forward taps to the activity's numbered click methods. The
 * constructor performs every lookup and listener assignment at once. The object then holds the
 * activity and the ten tapped views until unbind clears them. Calling unbind again after the first
 * call returns without doing anything.
 */
package com.evnozo.TarotReading.SpreadsActivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import binding.Utils;
import binding.ViewClickListener;

/**
 * Implements Unbinder so the bindings can be released through that interface; each instance serves
 * one activity and one source view.
 */
public class TreeOfLifeSpreadActivity_ViewBinding implements Unbinder {
  /**
   * Set first in the constructor and cleared first in unbind; a null value marks the bindings as
   * already released.
   */
  private TreeOfLifeSpreadActivity target;
  /**
   * Kept only so unbind can reach each view that got a listener; nothing else in this class reads
   * these ten fields.
   */
  public View firstClickView;

  public View secondClickView;

  public View thirdClickView;

  public View fourthClickView;

  public View fifthClickView;

  public View sixthClickView;

  public View seventhClickView;

  public View eighthClickView;

  public View ninthClickView;

  public View tenthClickView;

  /**
   * Works through the ids in a fixed sequence: each position's back and front card view from first
   * to tenth, the ad view, then the ten click targets. A throw from any Utils call aborts
   * construction and leaves no binding to unbind, though activity fields already assigned keep
   * their views.
   */
  public TreeOfLifeSpreadActivity_ViewBinding(final TreeOfLifeSpreadActivity target, View source) {
    this.target = target;
    View view;
    // The lookup and the cast both receive the id and a label such as field 'firstCardsBackImage'.
    // The class argument gives the field its type: ImageView for every back and RelativeLayout for
    // every front.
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
    target.ninthCardBackImage = Utils.castView(Utils.findRequiredView(source, R.id.ninth_image_back, "field 'ninthCardBackImage'"), R.id.ninth_image_back, "field 'ninthCardBackImage'", ImageView.class);
    target.ninthCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.ninth_image_front, "field 'ninthCardFrontImage'"), R.id.ninth_image_front, "field 'ninthCardFrontImage'", RelativeLayout.class);
    target.tenthCardBackImage = Utils.castView(Utils.findRequiredView(source, R.id.tenth_image_back, "field 'tenthCardBackImage'"), R.id.tenth_image_back, "field 'tenthCardBackImage'", ImageView.class);
    target.tenthCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.tenth_image_front, "field 'tenthCardFrontImage'"), R.id.tenth_image_front, "field 'tenthCardFrontImage'", RelativeLayout.class);
    // Only the field is set for the ad view; no click handling is attached to it.
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // first_image is separate from first_Image_back and first_Image_front, because tap targets are
    // their own views. Their ids mix underscore and camel-case names, so each must match the
    // layout exactly as written.
    view = Utils.findRequiredView(source, R.id.first_image, "method 'firstImageClick'");
    firstClickView = view;
    // doClick drops its View argument and invokes the method on the final target parameter
    // captured here. The listener therefore reaches the activity regardless of this.target until
    // unbind detaches it.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.firstImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.second_click, "method 'secondImageClick'");
    secondClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.secondImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdImageClick, "method 'thirdImageClick'");
    thirdClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.thirdImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forthImageClick, "method 'forthImageClick'");
    fourthClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.forthImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_image_click, "method 'fifthImageClick'");
    fifthClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.fifthImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sixth_image_click, "method 'sixthImageClick'");
    sixthClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.sixthImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.seventh_image_click, "method 'seventhImageClick'");
    seventhClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.seventhImageClick();
      }
    });
    // The field is spelled eighthClickView while the id and the activity method use eight; keep
    // each spelling as it stands.
    view = Utils.findRequiredView(source, R.id.eight_image_click, "method 'eightImageClick'");
    eighthClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.eightImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ninth_image_click, "method 'ninthImageClick'");
    ninthClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.ninthImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tenth_image_click, "method 'tenthImageClick'");
    tenthClickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.tenthImageClick();
      }
    });
  }

  /**
   * The guard makes repeated calls harmless. this.target is nulled before the fields, so any later
   * call sees null and returns at once instead of throwing.
   */
  @Override
  public void unbind() {
    TreeOfLifeSpreadActivity target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    // Clearing the activity's twenty card fields and its ad field leaves each one null, so
    // activity code using them after unbind must handle null.
    target.firstCardsBackImage = null;
    target.firstCardFrontImage = null;
    target.secondCardsBackImage = null;
    target.secondCardFrontImage = null;
    target.thirdCardsBackImage = null;
    target.thirdCardFrontImage = null;
    target.forthCardsBackImage = null;
    target.forthCardFrontImage = null;
    target.fifthCardsBackImage = null;
    target.fifthCardFrontImage = null;
    target.sixthCardsBackImage = null;
    target.sixthCardFrontImage = null;
    target.seventhCardsBackImage = null;
    target.seventhCardFrontImage = null;
    target.eightCardsBackImage = null;
    target.eightCardFrontImage = null;
    target.ninthCardBackImage = null;
    target.ninthCardFrontImage = null;
    target.tenthCardBackImage = null;
    target.tenthCardFrontImage = null;
    target.adview = null;

    // A completed constructor assigned all ten click fields, so none is null on the first pass.
    // Each listener is detached before its field is nulled because the field is this class's only
    // handle on the view. Once detached, the view no longer keeps the listener, and through it the
    // activity.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
    sixthClickView.setOnClickListener(null);
    sixthClickView = null;
    seventhClickView.setOnClickListener(null);
    seventhClickView = null;
    eighthClickView.setOnClickListener(null);
    eighthClickView = null;
    ninthClickView.setOnClickListener(null);
    ninthClickView = null;
    tenthClickView.setOnClickListener(null);
    tenthClickView = null;
  }
}
