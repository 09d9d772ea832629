/*
 * Binds TarotCardDescriptionActivity's upright and reversed card views (title, description,
 * image), plus the ad view. It attaches BoundClickListeners to four floating buttons: share and
 * copy for the upright card, and reverse share and reverse copy for the reversed card. Each button
 * forwards to the target method of the same name.
 */
package com.evnozo.TarotReading.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import viewbinding.BoundClickListener;
import viewbinding.ViewFinder;

public class TarotCardDescriptionActivity_ViewBinding implements Unbinder {
  public View shareFabView;

  public View copyFabView;

  public View reverseShareFabView;

  public View reverseCopyFabView;

  public TarotCardDescriptionActivity_ViewBinding(final TarotCardDescriptionActivity target,
      View source) {
    View view;
    // The upright fields (cardTitle, cardDescription, cardImage) and the reversed fields
    // (reverseCardImage, reverseCardTitle, reverseCardDescription) are bound from separate ids.
    // The two sides can therefore be filled independently by the activity.
    target.cardTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_title, "field 'cardTitle'"), R.id.card_title, "field 'cardTitle'", TextView.class);
    target.cardDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_description, "field 'cardDescription'"), R.id.card_description, "field 'cardDescription'", TextView.class);
    target.cardImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_image, "field 'cardImage'"), R.id.card_image, "field 'cardImage'", ImageView.class);
    target.reverseCardImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.reverse_card_image, "field 'reverseCardImage'"), R.id.reverse_card_image, "field 'reverseCardImage'", ImageView.class);
    target.reverseCardTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.reverse_card_title, "field 'reverseCardTitle'"), R.id.reverse_card_title, "field 'reverseCardTitle'", TextView.class);
    target.reverseCardDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.reverse_card_description, "field 'reverseCardDescription'"), R.id.reverse_card_description, "field 'reverseCardDescription'", TextView.class);
    target.adview = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // The four button ids end in _fab while the handler names use underscores (share_fab, copy_fab
    // and so on); these method names must exist on target as written.
    view = ViewFinder.findRequiredView(source, R.id.share_button_fab, "method 'share_fab'");
    shareFabView = view;
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.share_fab();
      }
    });
    // Reusing view for the next lookup does not affect the share listener, which calls only
    // through target.
    view = ViewFinder.findRequiredView(source, R.id.copy_button_fab, "method 'copy_fab'");
    copyFabView = view;
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.copy_fab();
      }
    });
    // The reverse buttons mirror the upright ones, pairing share with share and copy with copy,
    // and are kept in reverseShareFabView and reverseCopyFabView.
    view = ViewFinder.findRequiredView(source, R.id.reverse_share_button_fab, "method 'reverse_share_fab'");
    reverseShareFabView = view;
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.reverse_share_fab();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.reverse_copy_button_fab, "method 'reverse_copy_fab'");
    reverseCopyFabView = view;
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.reverse_copy_fab();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
