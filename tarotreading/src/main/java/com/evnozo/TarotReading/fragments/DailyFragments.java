package com.evnozo.TarotReading.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.z_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evnozo.TarotReading.R;

import i4.g_2;
import i4.h_2;
import i4.k_2;

import adapters.CardDeck;

/**
 * Screen of 17 daily tabs over one pager. The monthly and weekly fragments follow the same steps
 * with their own layout, tab titles and numbers.
 */
public class DailyFragments extends z_2 {

    /**
     * Assigned in w, so it is null until w has run.
     */
    public ViewPager pager;

    @Override
    public final void u(Context context) {
        super.u(context);
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        // Passing false returns the view unattached, and container only supplies layout params.
        View v = inflater.inflate(R.layout.fragment_daily, container, false);

        TabLayout tabLayout = v.findViewById(R.id.tab_layout);

        // Tabs get indexes in the order they are added, from 0 for "OverView" to 16 for "Daily
        // CatScopes". Inserting or moving one shifts every later index.
        g_2 tab1 = tabLayout.g();
        tab1.a("OverView");
        tabLayout.a(tab1);

        g_2 tab2 = tabLayout.g();
        tab2.a("Daily Horoscope");
        tabLayout.a(tab2);

        g_2 tab3 = tabLayout.g();
        tab3.a("Single Love");
        tabLayout.a(tab3);

        g_2 tab4 = tabLayout.g();
        tab4.a("Couple Love");
        tabLayout.a(tab4);

        g_2 tab5 = tabLayout.g();
        tab5.a("Finance");
        tabLayout.a(tab5);

        g_2 tab6 = tabLayout.g();
        tab6.a("Career");
        tabLayout.a(tab6);

        g_2 tab7 = tabLayout.g();
        tab7.a("Beauty");
        tabLayout.a(tab7);

        g_2 tab8 = tabLayout.g();
        tab8.a("teenScope");
        tabLayout.a(tab8);

        g_2 tab9 = tabLayout.g();
        tab9.a("Flirt");
        tabLayout.a(tab9);

        g_2 tab10 = tabLayout.g();
        tab10.a("FoodScope");
        tabLayout.a(tab10);

        g_2 tab11 = tabLayout.g();
        tab11.a("HomeScope");
        tabLayout.a(tab11);

        g_2 tab12 = tabLayout.g();
        tab12.a("GreenScope");
        tabLayout.a(tab12);

        g_2 tab13 = tabLayout.g();
        tab13.a("Daily AstroSlam");
        tabLayout.a(tab13);

        g_2 tab14 = tabLayout.g();
        tab14.a("Daily Quickie");
        tabLayout.a(tab14);

        g_2 tab15 = tabLayout.g();
        tab15.a("Daily MomScopes");
        tabLayout.a(tab15);

        g_2 tab16 = tabLayout.g();
        tab16.a("Daily DogScopes");
        tabLayout.a(tab16);

        g_2 tab17 = tabLayout.g();
        tab17.a("Daily CatScopes");
        tabLayout.a(tab17);

        pager = v.findViewById(R.id.pager);
        // CardDeck gets 0 here and k_2 gets 1. Monthly uses 1 and 2, weekly uses 2 and 3, so each
        // fragment passes its own pair.
        CardDeck cardDeck = new CardDeck(j(), 0);
        pager.setAdapter(cardDeck);

        pager.b(new h_2(tabLayout));

        tabLayout.setOnTabSelectedListener(new k_2(1, this));
        return v;
    }

}
