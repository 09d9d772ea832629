/*
 * Represents a card face as a Serializable value: a resource index, an orientation flag isUp
 * (default 1), and an optional name and string tag. equals compares only strTag. toString writes
 * "index#isUp".
 */
package com.galnovel.zyytarot;

import java.io.Serializable;

public class CardType implements Serializable {

	/**
	 * 卡牌映射到资源图片对应的图片下标
	 */
	private int cardResIndex;
	/**
	 * 卡牌显示方向
	 */
	private int isUp=1;
	
	private String typeName;
	
	private String strTag;
	
	/**
	 * Leaves the index at 0, isUp at 1, and both strings null.
	 */
	public CardType() {}
	
	public CardType(int cardResIndex,int isUp){
		this.cardResIndex=cardResIndex;
		this.isUp=isUp;
	}
	
	public CardType(int cardResIndex,int isUp,String strTag){
		this.cardResIndex=cardResIndex;
		this.isUp=isUp;
		this.strTag=strTag;
	}
	
	@Override
	public boolean equals(Object o){
		// Index and orientation are ignored, so (3,1,"a") equals (7,0,"a"), and two null tags are
		// equal.
		String otherTag=((CardType)o).getStrTag();
		return strTag==null ? otherTag==null : strTag.equals(otherTag);
	}

	public int getCardResIndex() {
		return cardResIndex;
	}

	public int getIsUp() {
		return isUp;
	}

	public String getStrTag() {
		return strTag;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setCardResIndex(int cardResIndex) {
		this.cardResIndex = cardResIndex;
	}

	public void setIsUp(int isUp) {
		this.isUp = isUp;
	}

	public void setStrTag(String strTag) {
		this.strTag = strTag;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	
	@Override
	public String toString(){
		StringBuffer sb=new StringBuffer();
		// For example, CardType(12,0) gives "12#0"; typeName and strTag are left out.
		sb.append(cardResIndex).append("#").append(isUp);
		return sb.toString();
	}

}
