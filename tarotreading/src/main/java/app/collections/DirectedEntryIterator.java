/*
 * Fixes the walk direction: 0 follows next links from start to bound, any other value follows prev
 * links.
 */
package app.collections;

public final class DirectedEntryIterator<K, V> extends BoundedEntryIterator<K, V> {
    public final int direction;

    public DirectedEntryIterator(LinkedNode linkedNode, LinkedNode linkedNode2, int i) {
        super(linkedNode, linkedNode2);
        this.direction = i;
    }
}
