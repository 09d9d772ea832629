/*
 * Shows the list of reading layouts that are loaded from text files in the assets.
 * onActivityCreated calls setupList, which creates the typeface, an empty matrixItems list and an
 * adapter bound to that same list. initMatrix must run after setupList: it fills the list once,
 * one asset directory per entry of Utils.sMatrixDirName. loadMatrix parses each file into a
 * DivineBean holding its CardBeans and sorts the results. The adapter reads the fragment's
 * typeface field when it builds each row.
 */
package com.galnovel.zyytarot.views;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.R;
import com.galnovel.zyytarot.beans.CardBean;
import com.galnovel.zyytarot.beans.DivineBean;
import com.galnovel.zyytarot.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

public class MatrixsFragment extends Fragment
{
	/**
	 * Read by the row adapter; it stays null until setupList runs.
	 */
	Typeface typeface = null;

	/**
	 * The same list object is given to the adapter; it is null until setupList runs.
	 */
	private ArrayList matrixItems = null;

	/**
	 * Reads each file under sMatrixName/sMatrixDirName[nMatrixindex] into a bean, appends it to
	 * matrixFiles, then re-sorts the whole list. Any exception ends this directory, but beans
	 * already added stay in the list.
	 */
	private void loadMatrix(final ArrayList matrixFiles, int nMatrixindex)
	{
		try
		{
			StringBuffer strFullPirath = new StringBuffer(
					Utils.sMatrixName);
			strFullPirath.append("/")
					.append(Utils.sMatrixDirName[nMatrixindex]);
			AssetManager mAssetManager = this.getResources().getAssets();
			String[] strFiles = mAssetManager.list(strFullPirath.toString());

			for (int i = 0; i < strFiles.length; i++)
			{
				StringBuffer fullPath = new StringBuffer(strFullPirath
						.toString());
				fullPath.append("/").append(strFiles[i]);
				InputStreamReader inputReader = new InputStreamReader(
						this.getResources().getAssets().open(
								fullPath.toString()));
				BufferedReader bufReader = new BufferedReader(inputReader);
				StringBuffer fileBuffer = new StringBuffer();
				// Lines are joined with no separator, so the file's line breaks are dropped; the
				// parse depends only on the △, # and @ delimiters.
				while (true)
				{
					String line = bufReader.readLine();
					if (line == null)
					{
						break;
					}

					fileBuffer.append(line);
				}
				DivineBean bean = new DivineBean();
				bean.setMatrixFileName(strFiles[i]);
				bean.setMatrixIndex(nMatrixindex);
				// The index is the file name's number. A name without a "." makes substring
				// throw, which ends the whole directory.
				bean.setIndex(Integer.parseInt(strFiles[i].substring(0,
						strFiles[i].indexOf("."))));
				bean.setFileName(strFiles[i]);
				// Sections: name, card list, introduction
				String[] strContents = fileBuffer.toString().split(
						"\u25b3");
				// When YUYAN is 0, the name and intro go through PublicUtils.toLong; with any
				// other value they are kept as written.
				if (PublicUtils.YUYAN == 0)
				{
					bean.setName(PublicUtils.toLong(strContents[0]));
					bean.setJianjie(PublicUtils.toLong(strContents[2]));
				} else
				{
					bean.setName(strContents[0]);
					bean.setJianjie(strContents[2]);
				}
				String[] cardcontents = strContents[1].split("#");
				for (int j = 0; j < cardcontents.length; j++)
				{
					String[] strcards = cardcontents[j].split("@");
					CardBean card = new CardBean();
					card.setCardIndex(Integer.parseInt(strcards[0]));
					if (PublicUtils.YUYAN == 0)
					{
						card.setBiaoti(PublicUtils.toLong(strcards[1]));
						card.setContent(PublicUtils.toLong(strcards[2]));
					} else
					{
						card.setBiaoti((strcards[1]));
						card.setContent((strcards[2]));
					}
					card.setLocationX(Float.parseFloat(strcards[3]));
					card.setLocationY(Float.parseFloat(strcards[4]));
					card.setQueding(Integer.parseInt(strcards[5]));
					bean.getCards().add(card);
				}
				matrixFiles.add(bean);
				// The bean's cards are sorted only after all of them have been parsed.
				Collections.sort(bean.getCards(), new MatrixIndexComparator(this));
			}

			// Runs after each directory, so beans from earlier directories are re-sorted together
			// with the new ones.
			Collections.sort(matrixFiles, new CardIndexComparator(this));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void setupList()
	{
		// Created before the adapter exists, so every row binds with this typeface.
		typeface = Typeface.createFromAsset(
				MatrixsFragment.this.getActivity().getAssets(),
				Utils.sMainTextTypeFace);
		View root = getView();
		// A fresh empty list; initMatrix loads data only while the list is empty.
		matrixItems = new ArrayList();
		ListView matrixList = (ListView) root.findViewById(R.id.matrixlist);
		matrixList.setAdapter(new MatrixsFragment$TartorMatrixListAdapter(
				this, getActivity(), matrixItems));
	}

	/**
	 * Loads every directory only when the list is empty, so repeated calls add no duplicates; if
	 * every load failed, the next call tries again. It requires setupList to have run first,
	 * because matrixItems is null before that.
	 */
	public void initMatrix()
	{
		if (matrixItems.size() == 0)
		{
			for (int nLoop = 0; nLoop < Utils.sMatrixDirName.length; nLoop++)
			{
				loadMatrix(matrixItems, nLoop);
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// setupList needs getView(), which exists only after onCreateView has returned the layout.
		setupList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_matrixs, container, false);
	}
}
