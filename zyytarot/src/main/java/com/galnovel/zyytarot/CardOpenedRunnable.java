/*
 * Builds an info panel for the turned card from three sources: the spread place it landed on, the
 * card's orientation, and the card's own text from its resource array. The same entries are joined
 * into a share text under the reading's name, and then the panel is shown.
 */
package com.galnovel.zyytarot;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.CardBean;
import com.galnovel.zyytarot.beans.InfoBean;
import com.galnovel.zyytarot.beans.InfoBeanItem;
import com.galnovel.zyytarot.utils.InfoShowUtils;
import com.galnovel.zyytarot.utils.Utils;

/**
 * Runs on the UI thread when a dealt card is turned over: shows the card's meaning for its place
 * in the spread.
 */
public class CardOpenedRunnable implements Runnable {
	private final TarotGameActivity activity;
	private final CardSprite sprite;

	public CardOpenedRunnable(TarotGameActivity activity, CardSprite sprite) {
		this.activity = activity;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		CardType card = sprite.getCardType();
		// The sprite's index picks its place in the spread, which gives the place's title and
		// meaning.
		CardBean cardBean = activity.divineBean.getCards().get(sprite.getCardIndexInDivineBean());
		StringBuffer imageUrl;
		// When isSdCard holds for the deck, the picture is an http URL on PublicUtils.sDomain.
		// Otherwise it is an asset path such as cards/<deck>/<tag>.jpg.
		if (Utils.isSdCard(activity.deckName)) {
			imageUrl = new StringBuffer("http://").append(PublicUtils.sDomain).append("/tarot/cards/");
		} else {
			imageUrl = new StringBuffer("cards/");
		}
		imageUrl.append(activity.deckName).append("/").append(card.getStrTag()).append(".jpg");

		InfoBean info = new InfoBean();
		info.setTitle(card.getTypeName());
		// An isUp of 0 means reversed and any other value means upright, as the choices below use.
		info.setIsUp(card.getIsUp());
		info.setCardType(activity.deckName);
		info.setImageUrl(imageUrl.toString());
		info.getInfoItems().add(item(cardBean.getBiaoti(), cardBean.getContent()));
		info.getInfoItems().add(item(activity.getString(R.string.daily_up_or_down_title), card.getTypeName() + " - "
				+ activity.getString(card.getIsUp() == 0 ? R.string.daily_down : R.string.daily_up)));
		String[] allItems = activity.getResources().getStringArray(Utils.sCardContentRes[card.getCardResIndex()]);
		// The card's own reading for its orientation: upright and reversed texts sit at 1 and 2,
		// or at 5 and 11 in the Chinese arrays.
		int index = Utils.sISZH ? (card.getIsUp() == 0 ? 11 : 5) : (card.getIsUp() == 0 ? 2 : 1);
		info.getInfoItems().add(item(activity.getString(card.getIsUp() == 0 ? R.string.daily_words_reverse_title
				: R.string.daily_words_upright_title), allItems[index]));
		// The share text is the reading's name, then each entry as title, newline and content,
		// with a blank line between entries.
		StringBuffer share = new StringBuffer(activity.divineBean.getName()).append("\n\n");
		for (Object o : info.getInfoItems()) {
			InfoBeanItem i = (InfoBeanItem) o;
			share.append(i.getTitle()).append("\n").append(i.getContent()).append("\n\n");
		}
		info.setShareContent(share.toString());
		new InfoShowUtils(activity).showInfo(info);
	}

	private static InfoBeanItem item(String title, String content) {
		InfoBeanItem item = new InfoBeanItem();
		item.setTitle(title);
		item.setContent(content);
		return item;
	}
}
