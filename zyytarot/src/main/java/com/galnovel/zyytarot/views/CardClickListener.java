/*
 * Reads two tags from the tapped view, the list position and the image path, and starts the
 * picture viewer with that path and the matching entry's deck path.
 */
package com.galnovel.zyytarot.views;

import android.content.Intent;
import android.view.View;

import com.galnovel.zyytarot.R;
import com.galnovel.zyytarot.TarotPicViewerActivity;

/**
 * A card of the cards tab opens large in the picture viewer.
 */
public class CardClickListener implements View.OnClickListener {
	final TarotCardsFragment fragment;

	public CardClickListener(TarotCardsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The position tag must hold an Integer index into fragment.cards; a view without it fails
		// on unboxing before any intent is built.
		CardEntry entry = (CardEntry) fragment.cards.get((Integer) v.getTag(R.id.tag_position));
		Intent intent = new Intent(fragment.getActivity(), TarotPicViewerActivity.class);
		intent.putExtra("cardType", entry.kindPath);
		intent.putExtra("imageUrl", (String) v.getTag());
		fragment.startActivity(intent);
	}
}
