package com.galnovel.zyytarot;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * One of the two side cards of the cut: while dragging is on it follows the finger, and released
 * over the middle pile (card 3) it stays there; when both are back, the pile turns to face the
 * user.
 */
public class TouchableCardSprite extends CardSprite {
	private final TarotGameActivity activity;

	public TouchableCardSprite(TarotGameActivity activity, float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Tag 0 is the left card and 1 the right; higher tags never drag.
		boolean left = getTag() == 0;
		// A card that already reached the pile stays put.
		if (!activity.dragEnabled || getTag() > 1 || (left ? activity.leftLocked : activity.rightLocked)) {
			return false;
		}
		// The card is centred under the finger on every touch action, not only on release.
		setPosition(pSceneTouchEvent.getX() - getWidth() / 2, pSceneTouchEvent.getY() - getHeight() / 2);
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			Sprite pile = activity.cardSprites.get(3);
			if (collidesWith(pile)) {
				setPosition(pile.getX(), pile.getY());
				if (left) {
					activity.leftLocked = true;
				} else {
					activity.rightLocked = true;
				}
				// Runs after each drop, once this card's lock flag is already set.
				activity.rotateAllCards();
			}
		}
		// True marks the touch as handled.
		return true;
	}
}
