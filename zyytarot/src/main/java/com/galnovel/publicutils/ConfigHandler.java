/*
 * SAX handler for configuration XML. startElement records the name of the element just opened, and
 * at each element end the text gathered in tempBuilder is checked; for main-domain it is stored in
 * PublicUtils.sDomain.
 */
package com.galnovel.publicutils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

//使用SAX解析配置信息
public class ConfigHandler extends PublicSaxHandler{

	private String currentElement = "";

	@Override
	public void endElement(String uri, String localName, String name)
	{	
		String content = tempBuilder.toString();
		if("main-domain".equals(currentElement) )
		{
			// Text without a dot is ignored, leaving any earlier sDomain value in place.
			if(content.contains("."))
			{
				if(content!=null && !"".equals(content))
					PublicUtils.sDomain = content;
			}
		}
		else if("removed-tarot".equals(currentElement))
		{

		}
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException
	{
		super.startElement(uri, localName, qName, attrs);
		// Tracks the qualified name: the default parser is not namespace-aware and leaves localName empty.
		currentElement = qName;
	} 
}
