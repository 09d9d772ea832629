/*
 * Sets a TarotCardsHolder's card text field from the card_name view, throwing if it is absent.
 */
package com.evnozo.TarotReading.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evnozo.TarotReading.R;

import butterknife.internal.Utils;

public class TarotCardsHolder_ViewBinding implements Unbinder {
  public TarotCardsHolder_ViewBinding(TarotCardsHolder target, View source) {
    target.cardText = Utils.castView(Utils.findRequiredView(source, R.id.card_name, "field 'cardText'"), R.id.card_name, "field 'cardText'", TextView.class);
  }

  /**
   * Empty, because no listeners are attached and the field is kept.
   */
  @Override
  public void unbind() {
  }
}
