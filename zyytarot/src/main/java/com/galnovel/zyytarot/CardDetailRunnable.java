package com.galnovel.zyytarot;

import com.galnovel.zyytarot.beans.CardBean;
import com.galnovel.zyytarot.beans.InfoBean;
import com.galnovel.zyytarot.beans.InfoBeanItem;
import com.galnovel.zyytarot.utils.InfoShowUtils;
import com.galnovel.zyytarot.utils.Utils;

/**
 * Runs on the UI thread when a card of the spread screen is tapped: shows its place's title and
 * meaning, and for a saved reading also the card drawn there with its picture.
 */
public class CardDetailRunnable implements Runnable {
	private final TarotMatrixDetailActivity activity;
	private final CardBean cardBean;
	private final CardSprite sprite;

	public CardDetailRunnable(TarotMatrixDetailActivity activity, CardBean cardBean, CardSprite sprite) {
		this.activity = activity;
		this.cardBean = cardBean;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		InfoBean info = new InfoBean();
		// Example: index 3 with title "Past" gives "3. Past".
		info.setTitle(cardBean.getCardIndex() + ". " + cardBean.getBiaoti());
		info.getInfoItems().add(item(cardBean.getCardIndex() + ". " + cardBean.getBiaoti(), cardBean.getContent()));
		CardType card = sprite.getCardType();
		// Only matrixType 1 with a drawn card adds the card's lines. Otherwise just the place is
		// shown.
		if (activity.matrixType == 1 && card != null) {
			info.setIsUp(card.getIsUp());
			// Card pictures always come from the Original Rider asset folder, whatever deck is in
			// use.
			info.setCardType("Original Rider");
			info.setImageUrl("cards/Original Rider/" + card.getStrTag() + ".jpg");
			// getCardResIndex picks the string array that holds this card's texts.
			String[] allItems = activity.getResources().getStringArray(Utils.sCardContentRes[card.getCardResIndex()]);
			// isUp 0 means reversed; any other value means upright.
			info.getInfoItems().add(item(activity.getString(R.string.daily_up_or_down_title), card.getStrTag() + " - "
					+ activity.getString(card.getIsUp() == 0 ? R.string.daily_down : R.string.daily_up)));
			// Upright and reversed texts sit at 1 and 2, or at 5 and 11 in the Chinese arrays.
			int index = Utils.sISZH ? (card.getIsUp() == 0 ? 11 : 5) : (card.getIsUp() == 0 ? 2 : 1);
			info.getInfoItems().add(item(activity.getString(card.getIsUp() == 0 ? R.string.daily_words_reverse_title
					: R.string.daily_words_upright_title), allItems[index]));
		}
		// The share text is the spread's name, then each title and its content, with a blank line
		// between entries.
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
