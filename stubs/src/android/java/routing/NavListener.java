package routing;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import b1.a0_2;
import b1.t_2;

/**
 * Stand-in for the navigation library's listener that setupWithNavController adds: checks the
 * bottom bar's item of the current destination; drops itself once the bar is gone.
 */
public class NavListener {
    public final WeakReference<BottomNavigationView> bar;
    public final t_2 controller;

    public NavListener(WeakReference<BottomNavigationView> bar, t_2 controller) {
        this.bar = bar;
        this.controller = controller;
    }

    public void onDestinationChanged(t_2 controller, a0_2 destination) {
        BottomNavigationView view = bar.get();
        if (view == null) {
            controller.p.remove(this);
            return;
        }
        MenuItem item = view.getMenu().findItem(destination.id);
        if (item != null) {
            item.setChecked(true);
        }
    }
}
