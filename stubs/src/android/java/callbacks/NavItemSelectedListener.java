package callbacks;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import b1.t_2;

/** Stand-in for the navigation library's bottom-bar listener: a selected item navigates to its destination. */
public class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final t_2 controller;

    public NavItemSelectedListener(int kind, t_2 controller) {
        this.controller = controller;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return controller.navigate(item.getItemId());
    }
}
