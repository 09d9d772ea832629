package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The app's Fragment base under its obfuscated name: u = onAttach, w = onCreateView, j() = child fragments. */
public class z_2 extends Fragment {

    public void u(Context context) {
    }

    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public final FragmentManager j() {
        return getChildFragmentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        u(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }
}
