/*
 * Sets up the monthly view the same way as DailyFragments, but with four fixed tabs. The ViewPager
 * is backed by CardDeck on the child fragment manager, swipes are forwarded to the tabs, and tab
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

public class MonthlyFragment extends Fragment {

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
        // Not attached to container here, because the fragment manager adds the returned view
        // itself.
        View v = inflater.inflate(R.layout.monthly_fragment_layout, container, false);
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
        tab4.setText("Fitness");
        tabLayout.addTab(tab4);

        pager = v.findViewById(R.id.pager);
        // CardDeck gets 1 here and HoroscopeTabListener gets 2. Daily uses 0 and 1, weekly uses 2 and 3.
        CardDeck adapter = new CardDeck(getChildFragmentManager(), 1);
        pager.setAdapter(adapter);

        // Each swipe selects the tab at the same position, so the four tabs above follow the
        // pager's page order.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Set after the tabs exist, so the automatic selection of the first added tab does not
        // trigger it.
        tabLayout.setOnTabSelectedListener(new HoroscopeTabListener(2, this));

        return v;
    }

}
