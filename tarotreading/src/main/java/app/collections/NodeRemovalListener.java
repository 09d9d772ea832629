package app.collections;

/** Told when a LinkedMap removes an entry, so that an iterator can step past it. */
public abstract class NodeRemovalListener<K, V> {
    /**
     * Receives the entry the map is removing, so an iterator holding it can move on.
     */
    public abstract void onNodeRemoved(LinkedNode<K, V> node);
}
