package com.galnovel.zyytarot.beans;

import com.galnovel.zyytarot.CardSprite;

/**
 * Holds one card in a spread: where it sits in the reading, its texts, and the sprite that draws
 * it.
 */
public class CardBean {
	private int cardIndex; //卡牌 下标
	private String name; //卡牌 名 塔罗牌 的名字
	private String title; // 卡牌 在 矩阵中的简要说明
	private float locationX; // 卡牌 在 占卜中的X 坐标
	private float locationY; // 卡牌 在 占卜中的 Y 坐标
	private String content; // 卡牌 在 占卜中的 内容
	/**
	 * The -1 default means not yet confirmed; other values are whatever setQueding stores.
	 */
	private int confirmed = -1; //卡牌 是否已确认， 默认 未确认
	/**
	 * Stays null until setCardSprite is called.
	 */
	private CardSprite cardSprite = null;
	
	public String getBiaoti() {
		return title;
	}
	public int getCardIndex() {
		return cardIndex;
	}
	public CardSprite getCardSprite() {
		return cardSprite;
	}
	public String getContent() {
		return content;
	}
	public float getLocationX() {
		return locationX;
	}
	public float getLocationY() {
		return locationY;
	}
	public String getName() {
		return name;
	}
	public int getQueding(){
		return confirmed;
	}
	public void setBiaoti(String biaoti) {
		this.title = biaoti;
	}
	public void setCardIndex(int shuzi) {
		this.cardIndex = shuzi;
	}
	public void setCardSprite(CardSprite cardSprite) {
		this.cardSprite = cardSprite;
	}
	public void setContent(String neirong) {
		this.content = neirong;
	}
	public void setLocationX(float zuobiaoX) {
		this.locationX = zuobiaoX;
	}
	public void setLocationY(float zuobiaoY) {
		this.locationY = zuobiaoY;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setQueding(int queding) {
		this.confirmed = queding;
	}
	
}
