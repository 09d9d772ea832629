/*
 * Represents one tarot card in the AndEngine scene: a Sprite that carries its CardType, state
 * flags (placed, opened, chosen, last), a saved position from before choosing, a margin, a
 * separate face Sprite, a title Text and an index. Apart from equals, the class only stores these
 * values through accessors; any behaviour based on them lives in the callers.
 */
package com.galnovel.zyytarot;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.vbo.ISpriteVertexBufferObject;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.DrawType;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CardSprite extends Sprite {

	/**
	 * 牌型,包括类型和正逆位
	 */
	private CardType cardType=null;

	/**
	 * 模式二里面卡牌的布放位置
	 */
	private boolean placed=false;
	
	/**
	 * 是否被打开
	 */
	private boolean opened=false;
	
	/**
	 * 是否被选中
	 */
	private boolean choose=false;
	
	private boolean last=false;

	private float cardMargin=0;

	/**
	 * Stored by callers; nothing here moves the sprite back to these coordinates.
	 */
	private float beforeChooseX=0;
	private float beforeChooseY=0;

	/**
	 * Holds only a reference; this class neither attaches nor detaches it from the scene.
	 */
	private Sprite openedCardSprite=null;
	
	private Text cardBiaoti=null;
	
	/**
	 * 牌在占卜院bean中定义的index属性
	 */
	private int cardIndexInDivineBean;
	
	public CardSprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion, final ISpriteVertexBufferObject pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
	}

	public CardSprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		// Takes its size from the texture region, so a 128x220 region gives a 128x220 sprite; the
		// vertex data uses DrawType.STATIC.
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager, DrawType.STATIC);
	}
	
	/**直接覆盖Entity的equals方法
	 */
	@Override
	public boolean equals(Object o) {
		// Equality depends only on the entity tag, so two cards with the same tag count as equal
		// whatever their type or position; list lookups such as contains or remove need unique
		// tags. A null argument returns false.
		if(!(o instanceof CardSprite)) return false;
		else{
			CardSprite temp=(CardSprite)o;
			if(temp.getTag()==this.getTag()) return true;
			else return false;
		}
	}

	public float getBeforeChooseX() {
		return beforeChooseX;
	}

	public float getBeforeChooseY() {
		return beforeChooseY;
	}

	public Text getCardBiaoti() {
		return cardBiaoti;
	}

	public int getCardIndexInDivineBean() {
		return cardIndexInDivineBean;
	}

	public float getCardMargin() {
		return cardMargin;
	}

	public CardType getCardType() {
		return cardType;
	}

	public Sprite getOpenedCardSprite() {
		return openedCardSprite;
	}

	public boolean isChoose() {
		return choose;
	}

	public boolean isLast() {
		return last;
	}

	public boolean isOpened() {
		return opened;
	}

	public boolean isPlaced() {
		return placed;
	}

	public void setBeforeChooseX(float beforeChooseX) {
		this.beforeChooseX = beforeChooseX;
	}

	public void setBeforeChooseY(float beforeChooseY) {
		this.beforeChooseY = beforeChooseY;
	}

	/**
	 * Stores the Text only; it does not attach it to this sprite.
	 */
	public void setCardBiaoti(Text cardBiaoti) {
		this.cardBiaoti = cardBiaoti;
	}

	public void setCardIndexInDivineBean(int cardIndexInDivineBean) {
		this.cardIndexInDivineBean = cardIndexInDivineBean;
	}

	public void setCardMargin(float cardMargin) {
		this.cardMargin = cardMargin;
	}

	public void setCardType(CardType cardType) {
		this.cardType = cardType;
	}

	/**
	 * Sets the flag only; it neither moves the sprite nor touches beforeChooseX or beforeChooseY.
	 */
	public void setChoose(boolean choose) {
		this.choose = choose;
	}

	public void setLast(boolean last) {
		this.last = last;
	}

	public void setOpened(boolean opened) {
		this.opened = opened;
	}
	
	public void setOpenedCardSprite(Sprite openedCardSprite) {
		this.openedCardSprite = openedCardSprite;
	}

	public void setPlaced(boolean placed) {
		this.placed = placed;
	}
}
