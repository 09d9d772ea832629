/*
 * Binds the spread detail screen, which has thirteen numbered card slots. For each slot it stores
 * a container layout, a name text, a card image, a description text and a position text, plus one
 * ad view for the whole screen. Lookups are grouped by kind rather than by slot: all containers,
 * then names, then images, then descriptions, then the ad view, then positions, for 66 in total.
 * unbind nulls the same 66 fields in the same order and throws if called again. No click listeners
 * are set, so there is nothing to detach.
 */
package com.evnozo.TarotReading.activities.CommonSpreads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

public class SpreadsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. While it is null, unbind refuses to run.
   */
  private SpreadsDetailActivity target;

  /**
   * Unlike the reading bindings, target is not final here, because no listener closes over it.
   */
  public SpreadsDetailActivity_ViewBinding(SpreadsDetailActivity target, View source) {
    this.target = target;

    // Slot containers are cast to RelativeLayout. If a slot's root in the layout becomes another
    // ViewGroup type, castView throws at bind time rather than later when the screen uses the
    // field.
    target.firstCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.first_card_detail, "field 'firstCardDetail'"), R.id.first_card_detail, "field 'firstCardDetail'", RelativeLayout.class);
    target.secondCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.second_card_detail, "field 'secondCardDetail'"), R.id.second_card_detail, "field 'secondCardDetail'", RelativeLayout.class);
    target.thirdCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.third_card_detail, "field 'thirdCardDetail'"), R.id.third_card_detail, "field 'thirdCardDetail'", RelativeLayout.class);
    // Slot four's container, name, image and description use ids spelled forth_, while its
    // position text uses fourth_position. Each id must match the layout resource exactly, or the
    // lookup throws.
    target.forthCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.forth_card_detail, "field 'forthCardDetail'"), R.id.forth_card_detail, "field 'forthCardDetail'", RelativeLayout.class);
    target.fifthCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.fifth_card_detail, "field 'fifthCardDetail'"), R.id.fifth_card_detail, "field 'fifthCardDetail'", RelativeLayout.class);
    target.sixthCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.sixth_card_detail, "field 'sixthCardDetail'"), R.id.sixth_card_detail, "field 'sixthCardDetail'", RelativeLayout.class);
    target.seventhCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.seventh_card_detail, "field 'seventhCardDetail'"), R.id.seventh_card_detail, "field 'seventhCardDetail'", RelativeLayout.class);
    target.eighthCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.eighth_card_detail, "field 'eighthCardDetail'"), R.id.eighth_card_detail, "field 'eighthCardDetail'", RelativeLayout.class);
    target.ninthCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.ninth_card_detail, "field 'ninthCardDetail'"), R.id.ninth_card_detail, "field 'ninthCardDetail'", RelativeLayout.class);
    target.tenthCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.tenth_card_detail, "field 'tenthCardDetail'"), R.id.tenth_card_detail, "field 'tenthCardDetail'", RelativeLayout.class);
    target.eleventhCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.eleventh_card_detail, "field 'eleventhCardDetail'"), R.id.eleventh_card_detail, "field 'eleventhCardDetail'", RelativeLayout.class);
    target.twelfthCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.twelfth_card_detail, "field 'twelfthCardDetail'"), R.id.twelfth_card_detail, "field 'twelfthCardDetail'", RelativeLayout.class);
    // Thirteen containers, first through thirteenth. A slot cannot be left out of the layout,
    // because every lookup here is a required one.
    target.thirteenthCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.thirteenth_card_detail, "field 'thirteenthCardDetail'"), R.id.thirteenth_card_detail, "field 'thirteenthCardDetail'", RelativeLayout.class);
    // Name texts come next, one per slot. The quoted description passed with each id is used only
    // in the error message when the view is missing or of the wrong type.
    target.firstCardName = Utils.castView(Utils.findRequiredView(source, R.id.first_card_name, "field 'firstCardName'"), R.id.first_card_name, "field 'firstCardName'", TextView.class);
    target.secondCardName = Utils.castView(Utils.findRequiredView(source, R.id.second_card_name, "field 'secondCardName'"), R.id.second_card_name, "field 'secondCardName'", TextView.class);
    target.thirdCardName = Utils.castView(Utils.findRequiredView(source, R.id.third_card_name, "field 'thirdCardName'"), R.id.third_card_name, "field 'thirdCardName'", TextView.class);
    target.forthCardName = Utils.castView(Utils.findRequiredView(source, R.id.forth_card_name, "field 'forthCardName'"), R.id.forth_card_name, "field 'forthCardName'", TextView.class);
    target.fifthCardName = Utils.castView(Utils.findRequiredView(source, R.id.fifth_card_name, "field 'fifthCardName'"), R.id.fifth_card_name, "field 'fifthCardName'", TextView.class);
    target.sixthCardName = Utils.castView(Utils.findRequiredView(source, R.id.sixth_card_name, "field 'sixthCardName'"), R.id.sixth_card_name, "field 'sixthCardName'", TextView.class);
    target.seventhCardName = Utils.castView(Utils.findRequiredView(source, R.id.seventh_card_name, "field 'seventhCardName'"), R.id.seventh_card_name, "field 'seventhCardName'", TextView.class);
    target.eighthCardName = Utils.castView(Utils.findRequiredView(source, R.id.eighth_card_name, "field 'eighthCardName'"), R.id.eighth_card_name, "field 'eighthCardName'", TextView.class);
    target.ninthCardName = Utils.castView(Utils.findRequiredView(source, R.id.ninth_card_name, "field 'ninthCardName'"), R.id.ninth_card_name, "field 'ninthCardName'", TextView.class);
    target.tenthCardName = Utils.castView(Utils.findRequiredView(source, R.id.tenth_card_name, "field 'tenthCardName'"), R.id.tenth_card_name, "field 'tenthCardName'", TextView.class);
    target.eleventhCardName = Utils.castView(Utils.findRequiredView(source, R.id.eleventh_card_name, "field 'eleventhCardName'"), R.id.eleventh_card_name, "field 'eleventhCardName'", TextView.class);
    target.twelfthCardName = Utils.castView(Utils.findRequiredView(source, R.id.twelfth_card_name, "field 'twelfthCardName'"), R.id.twelfth_card_name, "field 'twelfthCardName'", TextView.class);
    // This is the last name view; the group holds thirteen, matching the containers above.
    target.thirteenthCardName = Utils.castView(Utils.findRequiredView(source, R.id.thirteenth_card_name, "field 'thirteenthCardName'"), R.id.thirteenth_card_name, "field 'thirteenthCardName'", TextView.class);
    // Card image ids carry no suffix (for example first_card), while the other groups add
    // _card_detail, _card_name or _card_description. A slot's five views are tied together only by
    // this naming, not by nesting.
    target.firstCardImage = Utils.castView(Utils.findRequiredView(source, R.id.first_card, "field 'firstCardImage'"), R.id.first_card, "field 'firstCardImage'", ImageView.class);
    target.secondCardImage = Utils.castView(Utils.findRequiredView(source, R.id.second_card, "field 'secondCardImage'"), R.id.second_card, "field 'secondCardImage'", ImageView.class);
    target.thirdCardImage = Utils.castView(Utils.findRequiredView(source, R.id.third_card, "field 'thirdCardImage'"), R.id.third_card, "field 'thirdCardImage'", ImageView.class);
    target.forthCardImage = Utils.castView(Utils.findRequiredView(source, R.id.forth_card, "field 'forthCardImage'"), R.id.forth_card, "field 'forthCardImage'", ImageView.class);
    target.fifthCardImage = Utils.castView(Utils.findRequiredView(source, R.id.fifth_card, "field 'fifthCardImage'"), R.id.fifth_card, "field 'fifthCardImage'", ImageView.class);
    target.sixthCardImage = Utils.castView(Utils.findRequiredView(source, R.id.sixth_card, "field 'sixthCardImage'"), R.id.sixth_card, "field 'sixthCardImage'", ImageView.class);
    target.seventhCardImage = Utils.castView(Utils.findRequiredView(source, R.id.seventh_card, "field 'seventhCardImage'"), R.id.seventh_card, "field 'seventhCardImage'", ImageView.class);
    target.eighthCardImage = Utils.castView(Utils.findRequiredView(source, R.id.eighth_card, "field 'eighthCardImage'"), R.id.eighth_card, "field 'eighthCardImage'", ImageView.class);
    target.ninthCardImage = Utils.castView(Utils.findRequiredView(source, R.id.ninth_card, "field 'ninthCardImage'"), R.id.ninth_card, "field 'ninthCardImage'", ImageView.class);
    target.tenthCardImage = Utils.castView(Utils.findRequiredView(source, R.id.tenth_card, "field 'tenthCardImage'"), R.id.tenth_card, "field 'tenthCardImage'", ImageView.class);
    target.eleventhCardImage = Utils.castView(Utils.findRequiredView(source, R.id.eleventh_card, "field 'eleventhCardImage'"), R.id.eleventh_card, "field 'eleventhCardImage'", ImageView.class);
    target.twelfthCardImage = Utils.castView(Utils.findRequiredView(source, R.id.twelfth_card, "field 'twelfthCardImage'"), R.id.twelfth_card, "field 'twelfthCardImage'", ImageView.class);
    // All thirteen images are cast to ImageView, so each slot's picture must be an ImageView or a
    // subclass in the layout.
    target.thirteenthCardImage = Utils.castView(Utils.findRequiredView(source, R.id.thirteenth_card, "field 'thirteenthCardImage'"), R.id.thirteenth_card, "field 'thirteenthCardImage'", ImageView.class);
    // Description texts for slots one through thirteen, bound in the same slot order as the groups
    // above.
    target.firstCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.first_card_description, "field 'firstCardDescription'"), R.id.first_card_description, "field 'firstCardDescription'", TextView.class);
    target.secondCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.second_card_description, "field 'secondCardDescription'"), R.id.second_card_description, "field 'secondCardDescription'", TextView.class);
    target.thirdCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.third_card_description, "field 'thirdCardDescription'"), R.id.third_card_description, "field 'thirdCardDescription'", TextView.class);
    target.forthCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.forth_card_description, "field 'forthCardDescription'"), R.id.forth_card_description, "field 'forthCardDescription'", TextView.class);
    target.fifthCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.fifth_card_description, "field 'fifthCardDescription'"), R.id.fifth_card_description, "field 'fifthCardDescription'", TextView.class);
    target.sixthCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.sixth_card_description, "field 'sixthCardDescription'"), R.id.sixth_card_description, "field 'sixthCardDescription'", TextView.class);
    target.seventhCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.seventh_card_description, "field 'seventhCardDescription'"), R.id.seventh_card_description, "field 'seventhCardDescription'", TextView.class);
    target.eighthCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.eighth_card_description, "field 'eighthCardDescription'"), R.id.eighth_card_description, "field 'eighthCardDescription'", TextView.class);
    target.ninthCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.ninth_card_description, "field 'ninthCardDescription'"), R.id.ninth_card_description, "field 'ninthCardDescription'", TextView.class);
    target.tenthCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.tenth_card_description, "field 'tenthCardDescription'"), R.id.tenth_card_description, "field 'tenthCardDescription'", TextView.class);
    target.eleventhCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.eleventh_card_description, "field 'eleventhCardDescription'"), R.id.eleventh_card_description, "field 'eleventhCardDescription'", TextView.class);
    target.twelfthCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.twelfth_card_description, "field 'twelfthCardDescription'"), R.id.twelfth_card_description, "field 'twelfthCardDescription'", TextView.class);
    // After this line, 52 slot views (four groups of thirteen) have been assigned on target.
    target.thirteenthCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.thirteenth_card_description, "field 'thirteenthCardDescription'"), R.id.thirteenth_card_description, "field 'thirteenthCardDescription'", TextView.class);
    // The single ad view is shared by the whole screen and sits between the descriptions and the
    // positions.
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // Position labels, one per slot. With the four earlier groups this gives five views per slot.
    target.firstPosition = Utils.castView(Utils.findRequiredView(source, R.id.first_position, "field 'firstPosition'"), R.id.first_position, "field 'firstPosition'", TextView.class);
    target.secondPosition = Utils.castView(Utils.findRequiredView(source, R.id.second_position, "field 'secondPosition'"), R.id.second_position, "field 'secondPosition'", TextView.class);
    target.thirdPosition = Utils.castView(Utils.findRequiredView(source, R.id.third_position, "field 'thirdPosition'"), R.id.third_position, "field 'thirdPosition'", TextView.class);
    target.fourthPosition = Utils.castView(Utils.findRequiredView(source, R.id.fourth_position, "field 'fourthPosition'"), R.id.fourth_position, "field 'fourthPosition'", TextView.class);
    target.fifthPosition = Utils.castView(Utils.findRequiredView(source, R.id.fifth_position, "field 'fifthPosition'"), R.id.fifth_position, "field 'fifthPosition'", TextView.class);
    target.sixthPosition = Utils.castView(Utils.findRequiredView(source, R.id.sixth_position, "field 'sixthPosition'"), R.id.sixth_position, "field 'sixthPosition'", TextView.class);
    target.seventhPosition = Utils.castView(Utils.findRequiredView(source, R.id.seventh_position, "field 'seventhPosition'"), R.id.seventh_position, "field 'seventhPosition'", TextView.class);
    target.eighthPosition = Utils.castView(Utils.findRequiredView(source, R.id.eighth_position, "field 'eighthPosition'"), R.id.eighth_position, "field 'eighthPosition'", TextView.class);
    target.ninthPosition = Utils.castView(Utils.findRequiredView(source, R.id.ninth_position, "field 'ninthPosition'"), R.id.ninth_position, "field 'ninthPosition'", TextView.class);
    target.tenthPosition = Utils.castView(Utils.findRequiredView(source, R.id.tenth_position, "field 'tenthPosition'"), R.id.tenth_position, "field 'tenthPosition'", TextView.class);
    target.eleventhPosition = Utils.castView(Utils.findRequiredView(source, R.id.eleventh_position, "field 'eleventhPosition'"), R.id.eleventh_position, "field 'eleventhPosition'", TextView.class);
    target.twelfthPosition = Utils.castView(Utils.findRequiredView(source, R.id.twelfth_position, "field 'twelfthPosition'"), R.id.twelfth_position, "field 'twelfthPosition'", TextView.class);
    // Binding stops at the first failure. For example, if thirteenth_position were missing, the
    // exception would come after the other 65 fields were already assigned on target, and the
    // constructor would not complete.
    target.thirteenthPosition = Utils.castView(Utils.findRequiredView(source, R.id.thirteenth_position, "field 'thirteenthPosition'"), R.id.thirteenth_position, "field 'thirteenthPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    SpreadsDetailActivity target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above rejects any later call.
    this.target = null;

    // Containers are reset first, following the constructor's order. After unbind, every one of
    // these fields on the screen is null.
    target.firstCardDetail = null;
    target.secondCardDetail = null;
    target.thirdCardDetail = null;
    target.forthCardDetail = null;
    target.fifthCardDetail = null;
    target.sixthCardDetail = null;
    target.seventhCardDetail = null;
    target.eighthCardDetail = null;
    target.ninthCardDetail = null;
    target.tenthCardDetail = null;
    target.eleventhCardDetail = null;
    target.twelfthCardDetail = null;
    // The thirteen container resets end here, matching the thirteen container lookups.
    target.thirteenthCardDetail = null;
    // Name text resets for all thirteen slots.
    target.firstCardName = null;
    target.secondCardName = null;
    target.thirdCardName = null;
    target.forthCardName = null;
    target.fifthCardName = null;
    target.sixthCardName = null;
    target.seventhCardName = null;
    target.eighthCardName = null;
    target.ninthCardName = null;
    target.tenthCardName = null;
    target.eleventhCardName = null;
    target.twelfthCardName = null;
    target.thirteenthCardName = null;
    // Card image resets; once these run, the screen no longer holds references to its ImageViews.
    target.firstCardImage = null;
    target.secondCardImage = null;
    target.thirdCardImage = null;
    target.forthCardImage = null;
    target.fifthCardImage = null;
    target.sixthCardImage = null;
    target.seventhCardImage = null;
    target.eighthCardImage = null;
    target.ninthCardImage = null;
    target.tenthCardImage = null;
    target.eleventhCardImage = null;
    target.twelfthCardImage = null;
    target.thirteenthCardImage = null;
    // Description text resets for slots one through thirteen.
    target.firstCardDescription = null;
    target.secondCardDescription = null;
    target.thirdCardDescription = null;
    target.forthCardDescription = null;
    target.fifthCardDescription = null;
    target.sixthCardDescription = null;
    target.seventhCardDescription = null;
    target.eighthCardDescription = null;
    target.ninthCardDescription = null;
    target.tenthCardDescription = null;
    target.eleventhCardDescription = null;
    target.twelfthCardDescription = null;
    target.thirteenthCardDescription = null;
    // The ad view field is cleared in the same place it was bound, between descriptions and
    // positions.
    target.adview = null;
    // Position label resets, the last group.
    target.firstPosition = null;
    target.secondPosition = null;
    target.thirdPosition = null;
    target.fourthPosition = null;
    target.fifthPosition = null;
    target.sixthPosition = null;
    target.seventhPosition = null;
    target.eighthPosition = null;
    target.ninthPosition = null;
    target.tenthPosition = null;
    target.eleventhPosition = null;
    target.twelfthPosition = null;
    // This is the 66th reset, mirroring the 66 lookups. Any field added to the constructor needs a
    // matching line here, or the screen keeps a reference to that view after unbind.
    target.thirteenthPosition = null;
  }
}
