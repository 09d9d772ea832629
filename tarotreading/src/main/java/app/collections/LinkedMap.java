/*
 * Keeps key-value nodes in a doubly linked list with head, tail and a size count, and finds keys
 * by walking from the head. Every iterator() call registers a DirectedEntryIterator in a weakly
 * keyed map, and removeEntry notifies each listener still registered before unlinking, so open
 * iterations skip the removed node. equals, hashCode and toString all go through iterator(), so
 * they register listeners too.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap<K, V> implements Iterable<LinkedNode<K, V>> {
    /**
     * Used as a set: the Boolean value is ignored, and weak keys let listeners no longer
     * referenced elsewhere drop out.
     */
    public final WeakHashMap<NodeRemovalListener<K, V>, Boolean> iterators;
    public LinkedNode<K, V> head;
    public int size;
    public LinkedNode<K, V> tail;

    public LinkedMap() {
        this.head = null;
        this.tail = null;
        this.iterators = new WeakHashMap<>();
        this.size = 0;
    }

    public LinkedNode<K, V> findNode(Object obj) {
        LinkedNode<K, V> linkedNode = this.head;
        // Compares with each stored key's equals, so a node holding a null key throws
        // NullPointerException; no match returns null.
        while (linkedNode != null && !linkedNode.key.equals(obj)) {
            linkedNode = linkedNode.next;
        }
        return linkedNode;
    }

    public V removeEntry(Object obj) {
        LinkedNode<K, V> findNode = findNode(obj);
        if (findNode == null) {
            return null;
        }
        this.size--;
        WeakHashMap<NodeRemovalListener<K, V>, Boolean> weakHashMap = this.iterators;
        if (!weakHashMap.isEmpty()) {
            Iterator<NodeRemovalListener<K, V>> it = weakHashMap.keySet().iterator();
            // Listeners run while the node still has its prev and next links, which they use to
            // step past it.
            while (it.hasNext()) {
                it.next().onNodeRemoved(findNode);
            }
        }
        LinkedNode<K, V> linkedNode = findNode.prev;
        LinkedNode<K, V> linkedNode2 = findNode.next;
        if (linkedNode != null) {
            linkedNode.next = linkedNode2;
        } else {
            this.head = linkedNode2;
        }
        LinkedNode<K, V> linkedNode3 = findNode.next;
        if (linkedNode3 != null) {
            linkedNode3.prev = linkedNode;
        } else {
            this.tail = linkedNode;
        }
        findNode.next = null;
        findNode.prev = null;
        return findNode.value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap linkedMap = (LinkedMap) obj;
        if (this.size != linkedMap.size) {
            return false;
        }
        Iterator<LinkedNode<K, V>> it = iterator();
        Iterator<LinkedNode<K, V>> it2 = linkedMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry<K, V> next = it.next();
            Map.Entry<K, V> next2 = it2.next();
            if (next == null && next2 != null) {
                return false;
            }
            if (next != null && !next.equals(next2)) {
                return false;
            }
        }
        // Sizes already match, so this confirms both ran out together; entries are compared in
        // order, so the same entries reordered are unequal.
        return !it.hasNext() && !it2.hasNext();
    }

    public final int hashCode() {
        Iterator<LinkedNode<K, V>> it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // Summing ignores order, so maps equal under the order-sensitive equals still hash
            // alike.
            i += it.next().hashCode();
        }
        return i;
    }

    @Override // java.lang.Iterable
    public final Iterator<LinkedNode<K, V>> iterator() {
        DirectedEntryIterator directedEntryIterator = new DirectedEntryIterator(this.head, this.tail, 0);
        this.iterators.put(directedEntryIterator, Boolean.FALSE);
        return directedEntryIterator;
    }

    public final String toString() {
        Iterator<LinkedNode<K, V>> it = iterator();
        StringBuilder sb = new StringBuilder("[");
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
