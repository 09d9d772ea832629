package com.galnovel.zyytarot.beans;

/**
 * One file of a deck download: where it comes from, where it is kept, and whether it is there already.
 */
public class FileType {
	public String url;
	public String path;
	/**
	 * True only when checked and the file exists at path.
	 */
	public boolean isSaved;
}
