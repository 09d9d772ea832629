/*
 * Walks a LinkedMap from its head along next links, reading the head only on the first step.
 * current is the node last returned and first marks that nothing has been returned yet. When
 * current is removed, the iterator falls back to its predecessor, or to the first-step state when
 * there was none, so the following call yields the node after the gap.
 */
package app.collections;

import java.util.Iterator;

public final class ForwardMapIterator<K, V> extends NodeRemovalListener<K, V> implements Iterator<LinkedNode<K, V>> {
    public final LinkedMap<K, V> map;
    public LinkedNode<K, V> current = null;
    public boolean first = true;

    public ForwardMapIterator(LinkedMap<K, V> linkedMap) {
        this.map = linkedMap;
    }

    @Override // app.collections.NodeRemovalListener
    public final void onNodeRemoved(LinkedNode<K, V> linkedNode) {
        if (linkedNode == this.current) {
            LinkedNode<K, V> linkedNode2 = linkedNode.prev;
            this.current = linkedNode2;
            this.first = linkedNode2 == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        boolean z = this.first;
        LinkedMap<K, V> linkedMap = this.map;
        if (z) {
            return linkedMap.head != null;
        }
        LinkedNode<K, V> linkedNode = this.current;
        // A null current, left after next() ran past the tail, ends iteration.
        return (linkedNode == null || linkedNode.next == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final LinkedNode<K, V> next() {
        LinkedNode<K, V> linkedNode;
        boolean z = this.first;
        LinkedMap<K, V> linkedMap = this.map;
        if (z) {
            this.first = false;
            linkedNode = linkedMap.head;
        } else {
            LinkedNode<K, V> linkedNode2 = this.current;
            linkedNode = linkedNode2 != null ? linkedNode2.next : null;
        }
        this.current = linkedNode;
        return linkedNode;
    }
}
