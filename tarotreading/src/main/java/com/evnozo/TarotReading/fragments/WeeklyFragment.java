/*
 * Sets up the weekly view the same way as DailyFragments, with five fixed tabs over a ViewPager
 * backed by CardDeck on the child fragment manager. Swipes are forwarded to the tab strip, and tab
 * taps go to a HoroscopeTabListener given this fragment.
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

public class WeeklyFragment extends Fragment {

    /**
     * Assigned in onCreateView, so it is null until onCreateView has run.
     */
    public ViewPager pager;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container on its own.
        View v = inflater.inflate(R.layout.weekly_fragment_layout, container, false);

        TabLayout tabLayout = v.findViewById(R.id.tab_layout);

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("OverView");
        tabLayout.addTab(tab1);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("Romantic");
        tabLayout.addTab(tab2);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText("Business");
        tabLayout.addTab(tab3);

        TabLayout.Tab tab4 = tabLayout.newTab();
        tab4.setText("Travel");
        tabLayout.addTab(tab4);

        TabLayout.Tab tab5 = tabLayout.newTab();
        tab5.setText("Flirt");
        tabLayout.addTab(tab5);

        pager = v.findViewById(R.id.pager);
        // CardDeck gets 2 here and HoroscopeTabListener gets 3. Daily uses 0 and 1, monthly uses 1 and 2.
        CardDeck adapter = new CardDeck(getChildFragmentManager(), 2);
        pager.setAdapter(adapter);

        // Swiping selects the tab at the same index, so tab1 through tab5 line up with pages 0
        // through 4.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Registered after the tabs are added, so the first tab's automatic selection does not
        // reach this listener.
        tabLayout.setOnTabSelectedListener(new HoroscopeTabListener(3, this));

        return v;
    }

}
