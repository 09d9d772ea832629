/*
 * Sets up the daily view: seventeen fixed tabs over a ViewPager whose pages come from a CardDeck
 * adapter. Swiping the pager selects the tab at the same position, and tab taps go to a
 * HoroscopeTabListener that is handed this fragment. pager is the one field, and it is only set
 * inside onCreateView.
 */
package com.evnozo.TarotReading.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evnozo.TarotReading.R;

import i4.HoroscopeTabListener;

import adapters.CardDeck;

public class DailyFragments extends Fragment {

    /**
     * Assigned in onCreateView, so it is null until onCreateView has run.
     */
    public ViewPager pager;

    /**
     * Only forwards to the superclass; it and onCreateView are final, so subclasses cannot
     * override either.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give the view two parents.
        View v = inflater.inflate(R.layout.fragment_daily, container, false);

        TabLayout tabLayout = v.findViewById(R.id.tab_layout);

        // Labels are literal strings, not resources; tabs are paired with pager pages by position,
        // so tab1 is page 0 and tab17 is page 16.
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("OverView");
        tabLayout.addTab(tab1);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("Daily Horoscope");
        tabLayout.addTab(tab2);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText("Single Love");
        tabLayout.addTab(tab3);

        TabLayout.Tab tab4 = tabLayout.newTab();
        tab4.setText("Couple Love");
        tabLayout.addTab(tab4);

        TabLayout.Tab tab5 = tabLayout.newTab();
        tab5.setText("Finance");
        tabLayout.addTab(tab5);

        TabLayout.Tab tab6 = tabLayout.newTab();
        tab6.setText("Career");
        tabLayout.addTab(tab6);

        TabLayout.Tab tab7 = tabLayout.newTab();
        tab7.setText("Beauty");
        tabLayout.addTab(tab7);

        TabLayout.Tab tab8 = tabLayout.newTab();
        tab8.setText("teenScope");
        tabLayout.addTab(tab8);

        TabLayout.Tab tab9 = tabLayout.newTab();
        tab9.setText("Flirt");
        tabLayout.addTab(tab9);

        TabLayout.Tab tab10 = tabLayout.newTab();
        tab10.setText("FoodScope");
        tabLayout.addTab(tab10);

        TabLayout.Tab tab11 = tabLayout.newTab();
        tab11.setText("HomeScope");
        tabLayout.addTab(tab11);

        TabLayout.Tab tab12 = tabLayout.newTab();
        tab12.setText("GreenScope");
        tabLayout.addTab(tab12);

        TabLayout.Tab tab13 = tabLayout.newTab();
        tab13.setText("Daily AstroSlam");
        tabLayout.addTab(tab13);

        TabLayout.Tab tab14 = tabLayout.newTab();
        tab14.setText("Daily Quickie");
        tabLayout.addTab(tab14);

        TabLayout.Tab tab15 = tabLayout.newTab();
        tab15.setText("Daily MomScopes");
        tabLayout.addTab(tab15);

        TabLayout.Tab tab16 = tabLayout.newTab();
        tab16.setText("Daily DogScopes");
        tabLayout.addTab(tab16);

        TabLayout.Tab tab17 = tabLayout.newTab();
        tab17.setText("Daily CatScopes");
        tabLayout.addTab(tab17);

        pager = v.findViewById(R.id.pager);
        // CardDeck gets 0 here and HoroscopeTabListener gets 1. Monthly uses 1 and 2, weekly uses 2 and 3, so each
        // fragment passes its own pair.
        CardDeck cardDeck = new CardDeck(getChildFragmentManager(), 0);
        // The adapter was built on getChildFragmentManager(), so any fragments it adds through
        // that manager are nested under this fragment rather than the activity.
        pager.setAdapter(cardDeck);

        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Set only after all tabs are added, so TabLayout's automatic selection of the first added
        // tab happens before this listener exists and never reaches it.
        tabLayout.setOnTabSelectedListener(new HoroscopeTabListener(1, this));
        return v;
    }

}
