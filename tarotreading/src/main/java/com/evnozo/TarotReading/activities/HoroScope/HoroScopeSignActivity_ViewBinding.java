/*
 * Looks up the horoscope_list RecyclerView and the adView AdView under the given root view and
 * stores them in a HoroScopeSignActivity. unbind later clears both fields and the stored activity;
 * any repeated unbind returns early because target is already null.
 */
package com.evnozo.TarotReading.activities.HoroScope;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import binding.ViewUtils;

public class HoroScopeSignActivity_ViewBinding implements Unbinder {
  private HoroScopeSignActivity target;

  public HoroScopeSignActivity_ViewBinding(HoroScopeSignActivity target, View source) {
    this.target = target;
    // The activity's fields are assigned directly from this class, so they must stay non-private
    // and keep these exact names.
    target.horoScopeList = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.horoscope_list, "field 'horoScopeList'"), R.id.horoscope_list, "field 'horoScopeList'", RecyclerView.class);
    target.adview = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
  }

  @Override
  public void unbind() {
    HoroScopeSignActivity target = this.target;
    if (target == null) return;
    this.target = null;
    target.horoScopeList = null;
    target.adview = null;
  }
}
