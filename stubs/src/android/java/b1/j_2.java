package b1;

import android.os.Bundle;

/** Stand-in for the navigation library's NavBackStackEntry (b1.j_2 in the code): destination q, arguments c(). */
public class j_2 {
    public final a0_2 q;
    public final Bundle arguments;

    public j_2(a0_2 destination, Bundle arguments) {
        this.q = destination;
        this.arguments = arguments;
    }

    public Bundle c() {
        return arguments;
    }
}
