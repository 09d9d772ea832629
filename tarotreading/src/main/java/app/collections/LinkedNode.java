/*
 * An immutable key-value pair that also carries the prev and next links used to chain entries in
 * order. Only the two links can change after construction.
 */
package app.collections;

import java.util.Map;

/** One entry of a LinkedMap, linked to the entries before and after it. */
public class LinkedNode<K, V> implements Map.Entry<K, V> {
    public final K key;
    public final V value;
    public LinkedNode<K, V> next;
    public LinkedNode<K, V> prev;

    public LinkedNode(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        // The entry throws here instead of replacing its value, because the value field is final.
        throw new UnsupportedOperationException("An entry's value is fixed");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LinkedNode)) return false;
        LinkedNode<?, ?> other = (LinkedNode<?, ?>) obj;
        // This only compares against other LinkedNode objects, matching both key and value. A null
        // key or value throws NullPointerException here and also in hashCode.
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
