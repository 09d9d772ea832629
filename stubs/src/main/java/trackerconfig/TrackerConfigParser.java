package trackerconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the analytics tracker-config parser (Google Analytics, can't be had here): reads the
 * named entries (string, bool, integer) of an XML resource such as res/xml/global_tracker.xml.
 */
public class TrackerConfigParser {
    private final Context service;

    public TrackerConfigParser(Context service) {
        this.service = service;
    }

    /** Returns the entries of the XML resource, or null when it can't be read. */
    public TrackerConfig parseConfig(int xmlRes) {
        TrackerConfig config = new TrackerConfig();
        try (XmlResourceParser parser = service.getResources().getXml(xmlRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getAttributeValue(null, "name") != null) {
                    config.values.put(parser.getAttributeValue(null, "name"), parser.nextText().trim());
                }
            }
            return config;
        } catch (Exception e) {
            return null;
        }
    }
}
