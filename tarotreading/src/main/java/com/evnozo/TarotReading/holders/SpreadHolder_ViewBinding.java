/*
 * Sets a SpreadHolder's image and name fields from its row view; a missing id or a view of the
 * wrong type throws.
 */
package com.evnozo.TarotReading.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evnozo.TarotReading.R;

import butterknife.internal.Utils;

public class SpreadHolder_ViewBinding implements Unbinder {
  public SpreadHolder_ViewBinding(SpreadHolder target, View source) {
    target.spreadImage = Utils.castView(Utils.findRequiredView(source, R.id.spread_image, "field 'spreadImage'"), R.id.spread_image, "field 'spreadImage'", ImageView.class);
    target.spreadName = Utils.castView(Utils.findRequiredView(source, R.id.spread_name, "field 'spreadName'"), R.id.spread_name, "field 'spreadName'", TextView.class);
  }

  /**
   * Nothing to release here: no listeners are attached, and the fields are left as they were.
   */
  @Override
  public void unbind() {
  }
}
