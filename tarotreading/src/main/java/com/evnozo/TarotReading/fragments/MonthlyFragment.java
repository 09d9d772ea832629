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

public class MonthlyFragment extends z_2 {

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
        View v = inflater.inflate(R.layout.monthly_fragment_layout, container, false);
        TabLayout tabLayout = v.findViewById(R.id.tab_layout);

        // Tabs take indexes 0 to 3 in the order they are added, so reordering shifts the later
        // ones.
        g_2 tab1 = tabLayout.g();
        tab1.a("OverView");
        tabLayout.a(tab1);

        g_2 tab2 = tabLayout.g();
        tab2.a("Romantic");
        tabLayout.a(tab2);

        g_2 tab3 = tabLayout.g();
        tab3.a("Business");
        tabLayout.a(tab3);

        g_2 tab4 = tabLayout.g();
        tab4.a("Fitness");
        tabLayout.a(tab4);

        pager = v.findViewById(R.id.pager);
        // CardDeck gets 1 here and k_2 gets 2. Daily uses 0 and 1, weekly uses 2 and 3.
        CardDeck adapter = new CardDeck(j(), 1);
        pager.setAdapter(adapter);

        pager.b(new h_2(tabLayout));

        tabLayout.setOnTabSelectedListener(new k_2(2, this));

        return v;
    }

}
