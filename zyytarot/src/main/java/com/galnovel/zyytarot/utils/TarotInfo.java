/*
 * Holds version details (a code, text in two languages and a package name) that are filled by
 * SAX-parsing XML bytes through a TarotInfoHandler given this object twice.
 */
package com.galnovel.zyytarot.utils;

import android.os.Handler;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class TarotInfo {
	Handler handler=null;
	public int versionCode=0;
	public String versionInfo="";
	public String versionInfoEn="";
	public String packageName="";
	public TarotInfo(Handler handler) {
		super();
		this.handler = handler;
	}
	
	public void analyseBean(byte[] data) {
		TarotInfoHandler tarotInfoHandler=new TarotInfoHandler(this, this);
			SAXParser saxParser;
			try {
				saxParser = SAXParserFactory.newInstance().newSAXParser();
				// Bytes are decoded with the platform default charset; any setup or parse error is
				// only printed, leaving the fields at their defaults or partly filled.
				StringReader sr =new StringReader(new String(data));  
			    InputSource is = new InputSource(sr); 
			    XMLReader reader=saxParser.getXMLReader();
			    reader.setContentHandler(tarotInfoHandler);
			    reader.parse(is);
			} catch (Exception e) {
				e.printStackTrace();
	  		}  
			
	}

	
}
