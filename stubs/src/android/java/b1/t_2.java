package b1;

import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import routing.NavListener;

/**
 * Stand-in for the navigation library's NavController (b1.t_2 in the code): knows the fragment
 * destinations of its graph (a res/xml file of &lt;fragment android:id android:name&gt;), shows the one
 * it navigates to in its host, keeps the back stack (g) and tells its listeners (p).
 */
public class t_2 {
    public final ArrayList<NavListener> p = new ArrayList<>();
    public final kotlin.collections.ArrayDeque<j_2> g = new kotlin.collections.ArrayDeque<>();
    public final ArrayList<a0_2> destinations = new ArrayList<>();
    public final NavHostFragment host;

    public t_2(NavHostFragment host, int graph) {
        this.host = host;
        try (XmlResourceParser parser = host.getResources().getXml(graph)) {
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG && parser.getName().equals("fragment")) {
                    destinations.add(new a0_2(parser.getAttributeResourceValue(a0_2.ANDROID, "id", 0),
                            parser.getAttributeValue(a0_2.ANDROID, "name")));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graph, e);
        }
    }

    /** Shows the destination with this id in the host; false when the graph has none. */
    public boolean navigate(int id) {
        for (a0_2 destination : destinations) {
            if (destination.id == id) {
                Fragment fragment = Fragment.instantiate(host.requireContext(), destination.className);
                host.getChildFragmentManager().beginTransaction().replace(host.getId(), fragment).commit();
                // Keeps only the new entry on the back stack, where the library's NavController
                // pushes it on top of the earlier ones.
                g.clear();
                g.addLast(new j_2(destination, new Bundle()));
                for (NavListener listener : new ArrayList<>(p)) {
                    listener.onDestinationChanged(this, destination);
                }
                return true;
            }
        }
        return false;
    }
}
