/*
 * Holds a parsed horoscope response: the constructor prefills a map with one empty YunShiItemBean
 * per period type, keyed by that type's int constant from YunShiUtils. analyseBean turns the raw
 * response bytes into text and runs a SAX parse that sends events to YunShiXmlHandler, which is
 * given this bean for both of its arguments. Any parse or setup failure sets the status to "-2".
 */
package com.galnovel.yunshi.bean;

import com.galnovel.publicutils.HttpRetBean;
import com.galnovel.yunshi.utils.YunShiUtils;

import java.io.StringReader;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class YunShiBean extends HttpRetBean {


	public static final int TAG=1;

	public static final String SUCC="1";
	
	/**
	 * Raw map whose keys are the boxed period constants 0 to 5; each value is a YunShiItemBean
	 * built with its own key as its type.
	 */
	HashMap yunShiItems=null;


	
	/**
	 * Creates six entries, so callers can fetch any period's item without a null check, as long as
	 * the map is not replaced.
	 */
	public YunShiBean(){
		yunShiItems=new HashMap();
		yunShiItems.put(YunShiUtils.JINRI, new YunShiItemBean(YunShiUtils.JINRI));
		yunShiItems.put(YunShiUtils.MINGRI, new YunShiItemBean(YunShiUtils.MINGRI));
		yunShiItems.put(YunShiUtils.ZHOU, new YunShiItemBean(YunShiUtils.ZHOU));
		yunShiItems.put(YunShiUtils.YUE, new YunShiItemBean(YunShiUtils.YUE));
		yunShiItems.put(YunShiUtils.NIAN, new YunShiItemBean(YunShiUtils.NIAN));
		yunShiItems.put(YunShiUtils.NIAN_AIQING, new YunShiItemBean(YunShiUtils.NIAN_AIQING));
	}
	

	@Override
	public void analyseBean(byte[] content)
	{
		
		YunShiXmlHandler handler = new YunShiXmlHandler(this,this);
		
		
		try {
			/**
			 * 使用SAXParserFactory获取一个SAXParser解析器,并设置一个XMLReader读取器,并设置解析内容
			 */
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();

			// Decodes with the platform default charset, so non-ASCII text only comes out right if
			// the server uses that same encoding.
			String strContent = new String(content);
			StringReader sr = new StringReader(strContent);
			InputSource is = new InputSource(sr);
			XMLReader reader = parser.getXMLReader();
			reader.setContentHandler(handler);
			/**
			 * 不加载外部实体
			 */
			reader.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			reader.parse(is);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception sets this status, from parser setup, malformed XML or an exception
			// thrown inside the handler.
			setStatus("-2");
		}
		

	}

	public HashMap getYunShiItems() {
		return yunShiItems;
	}

	/**
	 * Replaces the whole map, which drops the six prefilled entries.
	 */
	public void setYunShiItems(HashMap yunShiItems) {
		this.yunShiItems = yunShiItems;
	}




}
