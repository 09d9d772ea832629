/*
 * Binds the single AdView of HowTarotWorks from source; the screen has no other bound views and no
 * click handlers.
 */
package com.evnozo.TarotReading.activities;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import butterknife.internal.Utils;

public class HowTarotWorks_ViewBinding implements Unbinder {
  public HowTarotWorks_ViewBinding(HowTarotWorks target, View source) {
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
