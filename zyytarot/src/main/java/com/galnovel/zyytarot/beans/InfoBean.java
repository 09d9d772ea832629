package com.galnovel.zyytarot.beans;

import java.util.ArrayList;

/**
 * Card result for display: its orientation, image name and URL, title, and the detail item list.
 */
public class InfoBean {
	/**
	 * Only 1 (upright) and 0 (reversed) carry meaning; setIsUp does not check the value.
	 */
	private int isUp = 1; //卡牌 上面 还是 下面  1 代表 上 0 代表下
	private String cardType = null; //卡牌 小图 的图名
	private String imageUrl = null;
	private String title; //卡牌 对应 塔罗牌 的 名 
	private ArrayList infoItems = new ArrayList();//卡牌 对应 塔罗牌 的 具体 内容
	
	/**
	 * Starts as true; setShared overwrites it with the analysed flag.
	 */
	private boolean shared = true; //当前 测试 是否已经分析
	private String shareContent = null; //当前分析的结果
	

	public String getCardType() {
		return cardType;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public ArrayList getInfoItems() {
		return infoItems;
	}
	public int getIsUp() {
		return isUp;
	}
	public String getShareContent() {
		return shareContent;
	}
	public String getTitle() {
		return title;
	}
	public boolean isShared() {
		return shared;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public void setImageUrl(String file) {
		this.imageUrl = file;
	}
	public void setInfoItems(ArrayList infoItems) {
		this.infoItems = infoItems;
	}
	public void setIsUp(int cardState) {
		this.isUp = cardState;
	}
	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}
	public void setShared(boolean isAnalysed) {
		this.shared = isAnalysed;
	}
	public void setTitle(String bname) {
		this.title = bname;
	}
}
