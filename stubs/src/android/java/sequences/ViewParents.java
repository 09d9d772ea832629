package sequences;

import java.util.Iterator;

import functions.ViewFunctions;

/** Stand-in for Kotlin's generated sequence: the seed, then next of the last, until null. */
public final class ViewParents implements Iterable<Object> {
    public final Object seed;
    public final ViewFunctions next;

    public ViewParents(Object seed, ViewFunctions next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            Object current = seed;

            public boolean hasNext() {
                return current != null;
            }

            public Object next() {
                Object value = current;
                // Eager, unlike Kotlin's generator, which computes it on the next hasNext.
                current = next.apply(value);
                return value;
            }
        };
    }
}
