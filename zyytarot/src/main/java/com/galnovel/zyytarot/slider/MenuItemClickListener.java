package com.galnovel.zyytarot.slider;

import android.content.Intent;
import android.view.View;

import com.galnovel.zyytarot.R;
import com.galnovel.zyytarot.TarotAboutActivity;

/**
 * Side menu row: marks it selected; the last row (about) opens the about screen.
 */
public class MenuItemClickListener implements View.OnClickListener {
	final MenuListFragment fragment;

	public MenuItemClickListener(MenuListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The position tag indexes itemTitleIds. The about row is found by its title, not by its
		// position.
		int pos = (Integer) v.getTag(R.id.ITEM_TAG_INDEX);
		fragment.setSelectedIndex(pos);
		if (fragment.itemTitleIds[pos] == R.string.menu_about) {
			fragment.startActivity(new Intent(fragment.getActivity(), TarotAboutActivity.class));
		}
	}
}
