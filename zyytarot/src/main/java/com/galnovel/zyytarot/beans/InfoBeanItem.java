/*
 * Holds one title and content text pair for a card; both stay null until set.
 */
package com.galnovel.zyytarot.beans;

public class InfoBeanItem {
	
	private String title = null;
	private String content = null;
	
	public String getContent() {
		return content;
	}
	public String getTitle() {
		return title;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setTitle(String title) {
		this.title = title;
	}

}
