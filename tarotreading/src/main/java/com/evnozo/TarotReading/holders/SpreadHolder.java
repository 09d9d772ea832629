/*
 * Holds the image and name views of one spread row; ButterKnife fills both fields from the row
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

public class SpreadHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.spread_image)
    public ImageView spreadImage;
    @BindView(R.id.spread_name)
    public TextView spreadName;
    public SpreadHolder(View view) {
        super(view);
        // The binding runs during construction, so both fields are set before the holder is
        // returned to the adapter.
        ButterKnife.bind(this,view);
    }
}
