package com.galnovel.zyytarot.beans;

import java.util.ArrayList;

/**
 * Describes one spread: its big and small images, an introduction, and the list of card entries it
 * holds.
 */
public class DivineBean {
	private int index; //塔罗 牌下表
	private String name = null; //塔罗 牌 名称
	private String fileName = null; //塔罗 牌大图名称
	private String matrixFileName = null; //塔罗 牌 小图名称
	private int matrixIndex; //塔罗牌 小图 下标
	private String introduction = null; //塔罗牌简介
	/**
	 * List of CardBeans that starts out empty; setCards swaps in the caller's list without copying it.
	 */
	private ArrayList<CardBean> cards = new ArrayList<CardBean>();
	
	
	public ArrayList<CardBean> getCards() {
		return cards;
	}
	public String getFileName() {
		return fileName;
	}
	public int getIndex() {
		return index;
	}
	public String getJianjie() {
		return introduction;
	}

	public String getMatrixFileName() {
		return matrixFileName;
	}
	public int getMatrixIndex() {
		return matrixIndex;
	}
	public String getName() {
		return name;
	}
	
	public void setCards(ArrayList cards) {
		this.cards = cards;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setJianjie(String jianjie) {
		this.introduction = jianjie;
	}

	public void setMatrixFileName(String matrixFileName) {
		this.matrixFileName = matrixFileName;
	}
	public void setMatrixIndex(int matrixIndex) {
		this.matrixIndex = matrixIndex;
	}
	public void setName(String name) {
		this.name = name;
	}
}
