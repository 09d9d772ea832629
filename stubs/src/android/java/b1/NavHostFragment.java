package b1;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the navigation library's NavHostFragment: reads the layout's app:navGraph, shows the
 * graph's first destination and keeps its controller (b1.t_2) as the tag of its view.
 */
public class NavHostFragment extends Fragment {
    public int graph;
    public t_2 controller;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        int navGraph = context.getResources().getIdentifier("navGraph", "attr", context.getPackageName());
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {navGraph});
        graph = values.getResourceId(0, 0);
        values.recycle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new t_2(this, graph);
        // Starts at the graph's first <fragment>, whereas the library starts at
        // app:startDestination.
        controller.navigate(controller.destinations.get(0).id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(getId());
        // Plain view tag, unlike the library's keyed tag.
        view.setTag(controller);
        return view;
    }
}
