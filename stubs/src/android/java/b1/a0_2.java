package b1;

/** Stand-in for the navigation library's NavDestination (b1.a0_2 in the code): a fragment destination. */
public class a0_2 {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final int id;
    public final String className;

    public a0_2(int id, String className) {
        this.id = id;
        this.className = className;
    }
}
