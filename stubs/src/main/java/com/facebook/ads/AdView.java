package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Audience Network banner (can't be had here): an empty view that loads nothing. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** Takes no height, as a banner that loaded nothing: a plain View would fill its wrap_content parent. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
