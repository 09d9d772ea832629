/*
 * Binds MajorArcana's RecyclerView and ad view from source by id and type; the screen has no click
 * bindings.
 */
package com.evnozo.TarotReading.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import butterknife.internal.Utils;

public class MajorArcana_ViewBinding implements Unbinder {
  public MajorArcana_ViewBinding(MajorArcana target, View source) {
    // The view must be the AndroidX RecyclerView, because that class is the cast target.
    target.arcanaRecycler = Utils.castView(Utils.findRequiredView(source, R.id.arcana_recycler, "field 'arcanaRecycler'"), R.id.arcana_recycler, "field 'arcanaRecycler'", RecyclerView.class);
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
