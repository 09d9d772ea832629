package trackerconfig;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the analytics tracker settings (Google Analytics, can't be had here): name to value, as read from XML. */
public class TrackerConfig {
    public final Map<String, String> values = new HashMap<>();
}
