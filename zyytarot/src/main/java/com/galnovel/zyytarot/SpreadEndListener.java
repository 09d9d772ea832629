package com.galnovel.zyytarot;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

/**
 * End of the shuffle circles. The last spread card takes the longest, so when it lands the cards
 * hidden for the shuffle show again and the two secondary buttons come up.
 */
public class SpreadEndListener implements IEntityModifierListener {
	private final TarotGameActivity activity;

	public SpreadEndListener(TarotGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		// Tags 0 to spreadCount - 1 are the spread cards; only the last one finishing runs this
		// block.
		if (((CardSprite) item).getTag() == activity.spreadCount - 1) {
			// The cards from spreadCount up to cardCount - 1 were hidden during the shuffle.
			for (int i = activity.spreadCount; i < activity.cardCount; i++) {
				activity.cardSprites.get(i).setVisible(true);
			}
			activity.secondaryButtonLeft.setEnable(true);
			activity.secondaryButtonRight.setEnable(true);
		}
	}
}
