/*
 * Finds the spread list and ad view in a root view, casts them to RecyclerView and AdView, and
 * stores them on the spreads screen. No click listeners are registered. unbind nulls both fields
 * and may be called only once.
 */
package com.evnozo.TarotReading.activities.CommonSpreads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

public class SpreadsActivity_ViewBinding implements Unbinder {
    private SpreadsActivity target;

    public SpreadsActivity_ViewBinding(SpreadsActivity target, View source) {
        this.target = target;

        // castView throws if spread_recycler is not a RecyclerView, so the layout's widget class
        // must match this line.
        target.spreadRecycler = Utils.castView(Utils.findRequiredView(source, R.id.spread_recycler, "field 'spreadRecycler'"), R.id.spread_recycler, "field 'spreadRecycler'", RecyclerView.class);
        target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    }

    @Override
    public void unbind() {
        SpreadsActivity target = this.target;
        // This guard turns a second unbind into an exception instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spreadRecycler = null;
        target.adview = null;
    }
}
