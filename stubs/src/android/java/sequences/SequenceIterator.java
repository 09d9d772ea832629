package sequences;

import java.util.Iterator;

/** Stand-in for the iterator of a Kotlin sequence. */
public final class SequenceIterator implements Iterator<Object> {
    public final Iterator<Object> values;

    public SequenceIterator(Iterable<Object> sequence) {
        this.values = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
