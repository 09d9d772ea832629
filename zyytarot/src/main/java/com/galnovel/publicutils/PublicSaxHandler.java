package com.galnovel.publicutils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler base: buffers the text of the element that is open, for subclasses to read in endElement.
 */
public class PublicSaxHandler extends DefaultHandler {

	protected StringBuilder tempBuilder = new StringBuilder();

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
		// Cleared at each start tag. Subclasses must call super.startElement first, or text from
		// the previous element carries over.
		tempBuilder.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		tempBuilder.append(ch, start, length);
	}
}
