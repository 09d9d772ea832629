/*
 * Holds the single card-name text view of one list row, bound by ButterKnife when the holder is
 * built.
 */
package com.evnozo.TarotReading.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnozo.TarotReading.R;

public class TarotCardsHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.card_name)
    public TextView cardText;
    public TarotCardsHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
}
