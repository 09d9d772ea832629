package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin's filterNotNull sequence: the source's elements without the nulls. */
public final class NonNullSequence implements Iterable<Object> {
    public final Iterable<Object> source;

    public NonNullSequence(Iterable<Object> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<Object> values = source.iterator();
        return new Iterator<Object>() {
            Object pending;

            public boolean hasNext() {
                while (pending == null && values.hasNext()) {
                    pending = values.next();
                }
                return pending != null;
            }

            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object value = pending;
                pending = null;
                return value;
            }
        };
    }
}
