/*
 * Fills a vertical RecyclerView with tarot card names by card id and opens the description screen
 * for a tapped card. onCreate shows ids 1 to 22. showCards is static and package-visible, so other
 * screens here reuse it with their own id range and list.
 */
package com.evnozo.TarotReading.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.holders.TarotCardsHolder;

import app.navigation.BackPressCallback;
import app.tarot.CardImageResolver;

import base.BaseActivity;

import butterknife.ButterKnife;

/** Lists the 22 major arcana cards by name; a tap opens the card's description. */
public class MajorArcana extends BaseActivity {
    public RecyclerView arcanaRecycler;
    public AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_arcana);
        ButterKnife.bind(this);
        // first 1 and count 22: positions 0 to 21 show card ids 1 to 22.
        showCards(this, arcanaRecycler, 1, 22);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
    }

    /** Fills the list with count cards from card id first; a tap starts TarotCardDescriptionActivity with "cardIndex". */
    static void showCards(final Activity activity, RecyclerView list, final int first, final int count) {
        // Each call sets a fresh layout manager and adapter, so calling it again on the same list
        // replaces the cards shown.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<TarotCardsHolder>() {
            @Override
            public TarotCardsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated against parent but not attached; the RecyclerView attaches it itself.
                return new TarotCardsHolder(LayoutInflater.from(activity).inflate(R.layout.tarot_cards_item, parent, false));
            }

            @Override
            public void onBindViewHolder(TarotCardsHolder holder, int position) {
                // Position maps to card id linearly: first 23 and position 13 give id 36, the last
                // of a 14-card range.
                final int cardIndex = first + position;
                // The name is looked up by the id as a decimal string, so card 7 is asked for as
                // "7".
                holder.cardText.setText(CardImageResolver.getCardName(String.valueOf(cardIndex)));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new listener is set on every bind because holders are recycled; the
                        // captured cardIndex ties the tap to the card now shown, and it travels as
                        // an int extra.
                        activity.startActivity(new Intent(activity, TarotCardDescriptionActivity.class).putExtra("cardIndex", cardIndex));
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Fixed count, so positions run from 0 to count-1.
                return count;
            }
        });
    }
}
