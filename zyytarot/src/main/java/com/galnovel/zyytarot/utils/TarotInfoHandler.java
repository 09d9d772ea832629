/*
 * SAX handler. At each end tag it takes the trimmed text gathered in tempBuilder and stores it in
 * the matching field of the TarotInfo given as the second constructor argument. Other tags are
 * ignored.
 */
package com.galnovel.zyytarot.utils;

import com.galnovel.publicutils.PublicSaxHandler;

/**
 * Reads the version XML (versionCode, versionInfo, versionInfoEn, packageName, by qualified name) into a TarotInfo.
 */
public class TarotInfoHandler extends PublicSaxHandler {

	private TarotInfo info;

	public TarotInfoHandler(TarotInfo retBean, TarotInfo info) {
		this.info = info;
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		String text = tempBuilder.toString().trim();
		if ("versionCode".equals(qName)) {
			// A versionCode that is not an integer makes parseInt throw NumberFormatException out
			// of the parse.
			info.versionCode = Integer.parseInt(text);
		} else if ("versionInfo".equals(qName)) {
			info.versionInfo = text;
		} else if ("versionInfoEn".equals(qName)) {
			info.versionInfoEn = text;
		} else if ("packageName".equals(qName)) {
			info.packageName = text;
		}
	}
}
