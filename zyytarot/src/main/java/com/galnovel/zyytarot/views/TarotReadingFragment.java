/*
 * Lets the user page between a 22-card deck and a 78-card deck and pick a reading type from a grid
 * on each page. onActivityCreated calls setupPager, which sets the inflater and typeface, finds
 * the arrows and indicators, and syncs them with updateCardCountUi. It then builds two pages, each
 * through setupTypeGrid, and opens the page that matches the global Utils.sCardCount. The page
 * listener writes Utils.sCardCount and calls updateCardCountUi again. isDrawnToday compares a
 * stored preference value with Utils.getTodayStr().
 */
package com.galnovel.zyytarot.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.galnovel.publicutils.views.ViewPagerAdapter;
import com.galnovel.zyytarot.MainViewListener;
import com.galnovel.zyytarot.R;
import com.galnovel.zyytarot.utils.Utils;

import java.util.ArrayList;

public class TarotReadingFragment extends Fragment
{
	/**
	 * Together with typeface, itemWidth, typeClickListener and typeNames, this is read by the type
	 * adapters when they bind.
	 */
	LayoutInflater inflater;
	MainViewListener listener = null;
	Typeface typeface = null;

	private ImageView prevArrow = null;

	private ImageView nextArrow = null;

	private ImageView deck22Icon = null;

	private ImageView deck78Icon = null;

	int itemWidth = 0;

	/**
	 * Pixel gap that is subtracted three times from the usable width when itemWidth is computed.
	 */
	private int itemSpacing = 35;

	TypeClickListener typeClickListener = null;

	String[] typeNames = null;

	private void setupTypeGrid(View tarotType, int deckType)
	{
		// A new listener is made on each call, so after both pages are set up, both adapters bind
		// the one from the second call.
		typeClickListener = new TypeClickListener(this);
		DisplayMetrics dm = new DisplayMetrics();
		Display d = TarotReadingFragment.this.getActivity()
				.getWindowManager().getDefaultDisplay();
		d.getMetrics(dm);
		int screenWidth = d.getWidth();

		// For example, with a screen width of 1080: 1080*3/4 = 810, minus 105 gives 705, and 705/2
		// = 352 by integer division. The padding on each side is 1080/8 = 135.
		itemWidth = ((int) (screenWidth * 3.0f / 4.0f)
				- itemSpacing * 3) / 2;

		int horizontalPadding = (int) (screenWidth * (1.0f / 8.0f));
		typeNames = TarotReadingFragment.this.getResources()
				.getStringArray(R.array.tarot_deck_names);

		final GridView typesGrid = (GridView) tarotType
				.findViewById(R.id.tarot_reading_grid);
		typesGrid.setPadding(horizontalPadding, 0, horizontalPadding, 0);
		typesGrid.setAdapter(new TarotReadingFragment$TartorTypesAdapter(this, deckType));
	}

	private void setupPager()
	{
		inflater = (LayoutInflater) TarotReadingFragment.this.getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		typeface = Typeface.createFromAsset(getActivity().getAssets(),
				Utils.sMainTextTypeFace);
		View root = getView();
		prevArrow = (ImageView) root.findViewById(R.id.arrow_left);
		nextArrow = (ImageView) root.findViewById(R.id.arrow_right);
		deck22Icon = (ImageView) root.findViewById(R.id.imageview_22);
		deck78Icon = (ImageView) root.findViewById(R.id.imageview_78);

		// Must run after the four views are found, because it sets their visibility and
		// backgrounds.
		updateCardCountUi();
		final ViewPager tarotTypeSwitchPager = (ViewPager) root
				.findViewById(R.id.viewPager);
		prevArrow.setOnClickListener(new PrevPageClickListener(this,
				tarotTypeSwitchPager));
		nextArrow.setOnClickListener(new NextPageClickListener(this,
				tarotTypeSwitchPager));
		ArrayList<View> pageViews;
		pageViews = new ArrayList<View>();

		// The same layout is inflated twice with no parent, which gives two separate page views.
		View tarotType22 = inflater.inflate(
				R.layout.fragment_tarot_reading_pages, null);
		View tarotType78 = inflater.inflate(
				R.layout.fragment_tarot_reading_pages, null);
		pageViews.add(tarotType22);
		pageViews.add(tarotType78);

		// 0: 22-card deck page, 1: 78-card deck page
		setupTypeGrid(tarotType22, 0);
		setupTypeGrid(tarotType78, 1);
		ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(pageViews);
		tarotTypeSwitchPager.setAdapter(pagerAdapter);
		// Opens on the page of the stored card count, which the indicators already show.
		tarotTypeSwitchPager.setCurrentItem(Utils.sCardCount == 78 ? 1 : 0);
		// Attached after setCurrentItem, so selecting the opening page does not run the listener.
		tarotTypeSwitchPager.setOnPageChangeListener(new TarotReadingFragment$CeShiViewsPageChangeListener(this));
	}

	/**
	 * Updates the title through the listener when one is set. A count of 22 shows the 22-card
	 * state; any other value shows the 78-card state. It needs the arrow and indicator views that
	 * setupPager finds.
	 */
	final void updateCardCountUi()
	{
		if (listener != null)
		{
			listener.updateTitle();
		}
		if (Utils.sCardCount == 22)
		{
			prevArrow.setVisibility(View.GONE);
			nextArrow.setVisibility(View.VISIBLE);
			deck22Icon.setBackgroundResource(R.drawable.indicator2_accent);
			deck78Icon.setBackgroundResource(R.drawable.indicator2);
		} else
		{
			prevArrow.setVisibility(View.VISIBLE);
			nextArrow.setVisibility(View.GONE);
			deck22Icon.setBackgroundResource(R.drawable.indicator2);
			deck78Icon.setBackgroundResource(R.drawable.indicator2_accent);
		}
	}

	/**
	 * Returns true only when the stored "daily_day_key" value exactly equals the string from
	 * Utils.getTodayStr().
	 */
	final boolean isDrawnToday()
	{
		String todayKey = Utils.getTodayStr();

		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		String dailyKey = sharedPrefs.getString(
				"daily_day_key", "");
		if (dailyKey.equals(todayKey))
		{
			return true;
		}
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// setupPager needs getView(), which exists only after onCreateView.
		setupPager();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_tarot_reading, container,
				false);
	}

	/**
	 * Can be set at any time; while it is null, updateCardCountUi skips the title update.
	 */
	public void setMainViewListener(MainViewListener listener)
	{
		this.listener = listener;
	}

}
