/*
 * Holds the image and sign-name views of one list row; ButterKnife fills both fields from the row
 * view in the constructor.
 */
package com.evnozo.TarotReading.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnozo.TarotReading.R;

public class HoroscopeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.sign_name)
    public TextView signName;
    public HoroscopeViewHolder(View view) {
        super(view);
        // The fields are null until this call returns, so an adapter may only read them after
        // construction.
        ButterKnife.bind(this,view);
    }
}
