package lookup;

/** Stand-in for the navigation library's state counter that the inlined lookup reads and leaves unused. */
public final class ViewIds {
    public static int state;
}
