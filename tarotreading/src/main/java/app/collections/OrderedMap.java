/*
 * Adds a HashMap from key to node so key lookups skip the base class's list walk. Removal runs the
 * base unlink and then drops the index entry, and put appends at the tail and indexes the new
 * node.
 */
package app.collections;

import java.util.HashMap;

public final class OrderedMap<K, V> extends LinkedMap<K, V> {
    public final HashMap<K, LinkedNode<K, V>> index = new HashMap<>();

    @Override // app.collections.LinkedMap
    public final LinkedNode<K, V> findNode(Object obj) {
        return this.index.get(obj);
    }

    @Override // app.collections.LinkedMap
    public final V removeEntry(Object obj) {
        // The base removal finds its node through the overridden index lookup, so the index entry
        // must stay until after it.
        V v = (V) super.removeEntry(obj);
        this.index.remove(obj);
        return v;
    }

    // Appends a new entry; if the key is already present, its value is returned and nothing changes.
    public final V put(K newKey, V newValue) {
        LinkedNode<K, V> node = findNode(newKey);
        if (node != null) {
            return node.value;
        }
        HashMap<K, LinkedNode<K, V>> hashMap = this.index;
        LinkedNode<K, V> linkedNode = new LinkedNode<>(newKey, newValue);
        this.size++;
        LinkedNode<K, V> tail = this.tail;
        if (tail == null) {
            this.head = linkedNode;
        } else {
            tail.next = linkedNode;
            linkedNode.prev = tail;
        }
        this.tail = linkedNode;
        hashMap.put(newKey, linkedNode);
        return null;
    }
}
