package sequences;

import java.util.Iterator;

import functions.ViewFunctions;

/** Stand-in for Kotlin's transforming sequence (map): each element through the function. */
public final class MappedSequence implements Iterable<Object> {
    public final Iterable<Object> source;
    public final ViewFunctions transform;

    public MappedSequence(Iterable<Object> source, ViewFunctions transform, int kind) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<Object> values = source.iterator();
        return new Iterator<Object>() {
            public boolean hasNext() {
                return values.hasNext();
            }

            public Object next() {
                return transform.apply(values.next());
            }
        };
    }
}
