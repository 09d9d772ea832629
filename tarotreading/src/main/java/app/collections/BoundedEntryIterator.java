/*
 * Walks a LinkedMap's nodes from a start node to a bound node, stepping by next or prev per the
 * DirectedEntryIterator direction, and repairs its position when told a node was removed. end
 * holds the node next() returns and cursor the last node to return; for A,B,C forward, next()
 * yields A, B, then C, whose step finds end equal to cursor and stops.
 */
package app.collections;

import java.util.Iterator;

public abstract class BoundedEntryIterator<K, V> extends NodeRemovalListener<K, V> implements Iterator<LinkedNode<K, V>> {
    public LinkedNode<K, V> cursor;
    public LinkedNode<K, V> end;

    public BoundedEntryIterator(LinkedNode<K, V> linkedNode, LinkedNode<K, V> linkedNode2) {
        this.cursor = linkedNode2;
        this.end = linkedNode;
    }

    @Override // app.collections.NodeRemovalListener
    public final void onNodeRemoved(LinkedNode<K, V> linkedNode) {
        if (this.cursor == linkedNode && linkedNode == this.end) {
            this.cursor = null;
            this.end = null;
        }
        LinkedNode<K, V> linkedNode2 = this.cursor;
        if (linkedNode2 == linkedNode) {
            // The subclass cast is required here; a removed bound moves one step back toward the
            // start, read from links the map has not yet cleared.
            int i = ((DirectedEntryIterator) this).direction;
            this.cursor = i != 0 ? linkedNode2.next : linkedNode2.prev;
        }
        if (this.end == linkedNode) {
            this.end = computeNext();
        }
    }

    public final LinkedNode<K, V> computeNext() {
        LinkedNode<K, V> linkedNode = this.end;
        LinkedNode<K, V> linkedNode2 = this.cursor;
        if (linkedNode == linkedNode2 || linkedNode2 == null) {
            return null;
        }
        return ((DirectedEntryIterator) this).direction != 0 ? linkedNode.prev : linkedNode.next;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.end != null;
    }

    @Override // java.util.Iterator
    public final LinkedNode<K, V> next() {
        LinkedNode<K, V> linkedNode = this.end;
        this.end = computeNext();
        return linkedNode;
    }
}
