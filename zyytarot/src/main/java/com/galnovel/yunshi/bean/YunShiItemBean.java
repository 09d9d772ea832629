/*
 * Holds one period's horoscope text as a list of paragraph strings, together with an id, a period
 * type and a date tip; getStrContent joins the paragraphs into one display string.
 */
package com.galnovel.yunshi.bean;

import java.util.ArrayList;

public class YunShiItemBean {

	private int id;
	private int type;
	private ArrayList contents=null;
	private String dateTip;

	public ArrayList getContents() {
		return contents;
	}

	public String getDateTip() {
		return dateTip;
	}

	public int getId() {
		return id;
	}
	
	/**
	 * Each element is cast to String and followed by a blank line, then eight newlines pad the
	 * end; for example, ["a","b"] gives "a\n\nb\n\n" plus eight newlines.
	 */
	public String getStrContent(){
		StringBuffer  sb=new StringBuffer();
		for(int i=0;i<contents.size();i++)
		{
			sb.append((String)contents.get(i)).append("\n\n");
		}
		sb.append("\n\n\n\n\n\n\n\n");
		return sb.toString();
	}

	public int getType() {
		return type;
	}

	public void setContents(ArrayList contents) {
		this.contents = contents;
	}

	public void setDateTip(String dateTip) {
		this.dateTip = dateTip;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	/**
	 * Starts with an empty list so getStrContent works before setContents is called; id stays 0
	 * and dateTip stays null.
	 */
	public YunShiItemBean(int type){
		contents=new ArrayList();
		this.type=type;
	}
}
