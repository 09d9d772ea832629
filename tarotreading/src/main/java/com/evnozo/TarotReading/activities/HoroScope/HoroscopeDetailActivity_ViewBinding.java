/*
 * Looks up the adView AdView under the given root view and stores it in a
 * HoroscopeDetailActivity's adview field. unbind clears that field and the stored activity, and a
 * repeated unbind returns early because target is already null.
 */
package com.evnozo.TarotReading.activities.HoroScope;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import binding.ViewUtils;

public class HoroscopeDetailActivity_ViewBinding implements Unbinder {
  private HoroscopeDetailActivity target;

  public HoroscopeDetailActivity_ViewBinding(HoroscopeDetailActivity target, View source) {
    this.target = target;
    target.adview = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
  }

  @Override
  public void unbind() {
    HoroscopeDetailActivity target = this.target;
    if (target == null) return;
    this.target = null;
    target.adview = null;
  }
}
