/*
 * Copies twenty card views and one ad view from a source view hierarchy into fields of a
 * TetrakysSpreadActivity. It then wires ten further views so that a tap calls the matching
 * no-argument click method on that activity. All binding happens in the constructor, in a fixed
 * order. Afterwards the binding object keeps two kinds of state: the target activity and the ten
 * views that received listeners. unbind clears both and works once per binding; a second call
 * throws.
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
 * Binds the views of a TetrakysSpreadActivity layout: twenty card images, one ad view and ten
 * click targets. Every lookup is required, so the layout must hold each id or construction fails.
 * The class implements Unbinder, and unbind clears the bound fields and click listeners.
 */
public class TetrakysSpreadActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind, and unbind reads it to learn whether
   * the bindings are still live. That is why it is the first thing set and the first thing
   * cleared.
   */
  private TetrakysSpreadActivity target;
  /**
   * These ten fields hold the views that received click listeners, because unbind needs them to
   * detach the listeners. Their declaration order differs from the binding order, which changes
   * nothing.
   */
  public View firstClickView;

  public View tenthClickView;

  public View secondClickView;

  public View seventhClickView;

  public View eighthClickView;

  public View ninthClickView;

  public View thirdClickView;

  public View fourthClickView;

  public View sixthClickView;

  public View fifthClickView;

  /**
   * Binding order is target, then the back and front views of each card position from first to
   * tenth, then the ad view, then the click targets. If any Utils call throws partway,
   * construction does not complete and no binding object exists to unbind. Target fields assigned
   * before the failure keep their views.
   */
  public TetrakysSpreadActivity_ViewBinding(final TetrakysSpreadActivity target, View source) {
    this.target = target;
    // One local is reused for every click target. Storing it in the matching field right after
    // each lookup keeps that view reachable once view moves on to the next id.
    View view;
    // Each call passes the id and a label naming the target field to both the lookup and the cast,
    // and the class argument sets the type. Backs are cast to ImageView and fronts to
    // RelativeLayout, so the element under, say, first_Image_front must be compatible with
    // RelativeLayout.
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
    // The ad view is bound as a field only; no listener is attached to it here.
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // Click targets use ids apart from the card image ids, here first_image rather than
    // first_Image_back or first_Image_front. The ids follow mixed naming (second_click,
    // thirdImageClick, fifth_image_click), so each must match the layout exactly as written.
    view = Utils.findRequiredView(source, R.id.first_image, "method 'firstImageClick'");
    firstClickView = view;
    // The listener ignores the tapped view v and calls the method on the captured final target
    // parameter, not on this.target. Nulling this.target alone would therefore leave it working,
    // which is why unbind removes the listener.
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
    // The field is fourthClickView while the id and the activity method keep the forth spelling;
    // both must stay as written to match the layout and the activity.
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
   * A binding can be unbound once. The first call nulls this.target before any other step, so a
   * repeated call hits the guard and throws IllegalStateException instead of touching fields
   * already cleared.
   */
  @Override
  public void unbind() {
    TetrakysSpreadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the activity's view fields drops its references to the layout, so activity code that
    // reads any of them after unbind gets null.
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

    // All ten click fields are non-null here because a completed constructor set each one. Each
    // listener is removed before its field is nulled, since the field is the only reference this
    // class keeps to the view. Once detached, the view no longer holds the listener, and through
    // it the activity.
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
