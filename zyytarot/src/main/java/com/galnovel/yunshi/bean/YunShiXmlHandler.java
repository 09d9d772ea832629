package com.galnovel.yunshi.bean;

import com.galnovel.publicutils.PublicSaxHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads the horoscope XML: &lt;status&gt; sets the reply's status; each &lt;item type="N"&gt; fills the
 * pre-made item N with its &lt;datetip&gt; and its &lt;p&gt; paragraphs. Names are qualified names (the parser is
 * not namespace-aware).
 */
public class YunShiXmlHandler extends PublicSaxHandler {

	private YunShiBean retBean;
	private YunShiBean bean;
	private YunShiItemBean currentItem;

	public YunShiXmlHandler(YunShiBean retBean, YunShiBean bean) {
		this.retBean = retBean;
		this.bean = bean;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
		// Calls super first, so the text buffer is cleared for this element.
		super.startElement(uri, localName, qName, attrs);
		if ("item".equals(qName)) {
			// A missing or non-numeric type throws NumberFormatException. The value picks one of
			// the pre-made items.
			currentItem = (YunShiItemBean) bean.getYunShiItems().get(Integer.valueOf(attrs.getValue("type")));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		// Surrounding whitespace is trimmed from every element's text.
		String text = tempBuilder.toString().trim();
		if ("status".equals(qName)) {
			retBean.setStatus(text);
		} else if ("item".equals(qName)) {
			// Once an item is closed, any datetip or p that comes outside it is ignored.
			currentItem = null;
		} else if (currentItem != null && "datetip".equals(qName)) {
			currentItem.setDateTip(text);
		} else if (currentItem != null && "p".equals(qName)) {
			currentItem.getContents().add(text);
		}
	}
}
