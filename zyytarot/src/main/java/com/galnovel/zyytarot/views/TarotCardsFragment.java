/*
 * Shows the grid of every card in a deck. onActivityCreated calls setupGrid, which sets the
 * inflater and typeface that the grid adapter reads. It then parses the fixed asset file
 * "cards/Original Rider/Original Rider.info" into sections split by △. Sections 1 and 2 become
 * CardEntry items in groups 1 and 0, with image paths built under Utils.sTarotKind. Finally an
 * adapter over the cards list is attached to the grid.
 */
package com.galnovel.zyytarot.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.R;
import com.galnovel.zyytarot.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class TarotCardsFragment extends Fragment
{
	/**
	 * Read by the grid adapter to inflate its cells.
	 */
	LayoutInflater inflater;
	Typeface typeface = null;

	private TarotCardsFragment$TartorCardsGridAdapter adapter = null;
	/**
	 * Shared with the adapter, which reads it on every call.
	 */
	ArrayList cards = null;

	private void setupGrid()
	{
		inflater = (LayoutInflater) TarotCardsFragment.this.getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		typeface = Typeface.createFromAsset(getActivity().getAssets(),
				Utils.sMainTextTypeFace);
		View root = getView();
		cards = new ArrayList();
		GridView cardsGrid = (GridView) root.findViewById(R.id.cards_grid);
		// If reading or parsing fails, cards keeps the entries added so far, and the grid is still
		// set up to show them.
		InputStreamReader inputReader;
		try
		{
			inputReader = new InputStreamReader(this.getResources().getAssets()
					.open("cards/Original Rider/Original Rider.info"));

			BufferedReader bufReader = new BufferedReader(inputReader);
			StringBuffer fileBuffer = new StringBuffer();
			while (true)
			{
				String line = bufReader.readLine();
				if (line == null)
				{
					break;
				}

				// Lines are joined with no separator, so only the △, # and @ delimiters structure
				// the data.
				fileBuffer.append(line);
			}
			String[] strContents = fileBuffer.toString().split(
					"\u25b3");
			// Section 1 is split by '#' into entries of the form "label@file". For example, "L@f"
			// with sTarotKind "K" gives imagePath "cards/K/f.jpg" and kindPath "K/"; these entries
			// get group 1.
			String[] strcontents0 = strContents[1].split("#");
			for (int i = 0; i < strcontents0.length; i++)
			{
				CardEntry cardentry = new CardEntry(this);
				cardentry.group = 1;
				String[] strFilenames = strcontents0[i].split("@");
				StringBuffer cardsImageBuffer = new StringBuffer("cards/");
				cardsImageBuffer.append(Utils.sTarotKind).append("/")
						.append(strFilenames[1]).append(".jpg");
				// With sISZH set, the first field is the label, passed through toLong when YUYAN
				// is 0; otherwise the file name field is shown as the label.
				if (Utils.sISZH)
				{
					if (PublicUtils.YUYAN == 0)
					{
						cardentry.label = PublicUtils
								.toLong(strFilenames[0]);
					} else
					{
						cardentry.label = (strFilenames[0]);
					}
				} else
				{
					cardentry.label = (strFilenames[1]);
				}
				cardentry.imagePath = cardsImageBuffer.toString();
				cardentry.kindPath = new StringBuffer(Utils.sTarotKind)
						.append("/").toString();
				cards.add(cardentry);
			}
			// Section 2 uses the same format with group 0; its entries are appended after section
			// 1's, so they follow them in the grid.
			String[] strcontents1 = strContents[2].split("#");
			for (int i = 0; i < strcontents1.length; i++)
			{
				CardEntry cardentry = new CardEntry(this);
				cardentry.group = 0;
				String[] strFilenames = strcontents1[i].split("@");
				StringBuffer cardsImageBuffer = new StringBuffer("cards/");
				cardsImageBuffer.append(Utils.sTarotKind).append("/")
						.append(strFilenames[1]).append(".jpg");
				if (Utils.sISZH)
				{
					if (PublicUtils.YUYAN == 0)
					{
						cardentry.label = PublicUtils
								.toLong(strFilenames[0]);
					} else
					{
						cardentry.label = (strFilenames[0]);
					}
				} else
				{
					cardentry.label = strFilenames[1];
				}
				cardentry.imagePath = cardsImageBuffer.toString();
				cardentry.kindPath = new StringBuffer(Utils.sTarotKind)
						.append("/").toString();
				cards.add(cardentry);
			}

		} catch (Exception e)
		{
			e.printStackTrace();
		}
		adapter = new TarotCardsFragment$TartorCardsGridAdapter(this, getActivity());
		cardsGrid.setAdapter(adapter);
		// A transparent selector hides the grid's default press highlight.
		cardsGrid.setSelector(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// setupGrid needs getView(), which is available only after onCreateView.
		setupGrid();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_tarot_cards, container,
				false);
	}
}
