/*
 * Sets the two views of a HoroscopeViewHolder from its row view, failing if either id is missing
 * or has the wrong type.
 */
package com.evnozo.TarotReading.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evnozo.TarotReading.R;

import butterknife.internal.Utils;

public class HoroscopeViewHolder_ViewBinding implements Unbinder {
  public HoroscopeViewHolder_ViewBinding(HoroscopeViewHolder target, View source) {
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.signName = Utils.castView(Utils.findRequiredView(source, R.id.sign_name, "field 'signName'"), R.id.sign_name, "field 'signName'", TextView.class);
  }

  /**
   * Does nothing, because no listeners are attached, so the holder's fields stay set.
   */
  @Override
  public void unbind() {
  }
}
