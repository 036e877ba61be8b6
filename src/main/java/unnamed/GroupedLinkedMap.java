/*
 * Keeps one value list per key. The groups are threaded on a circular doubly linked list around a
 * sentinel head and indexed by nodesByKey. pop moves its group to just after head, put places new
 * groups just before head, and evict walks backward from head.prev, so groups not popped recently
 * are drained first. A key passed in that matches an existing group is handed to recycle, because
 * the stored node keeps its own key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Groups values by key in a circular linked list of nodes; evicts from the least recently used group.
 */
public final class GroupedLinkedMap<K extends Keyed, V> {
    /**
     * Sentinel with a null key; an empty map is head linked to itself.
     */
    public final Node<K, V> head = new Node<>(null);
    public final HashMap<K, Node<K, V>> nodesByKey = new HashMap<>();

    /** Acquires a node for key, moves it to the front, and pops the last value from its list. */
    public final V pop(K key) {
        Node<K, V> node = nodesByKey.get(key);
        if (node == null) {
            node = new Node<>(key);
            nodesByKey.put(key, node);
        } else {
            key.recycle();
        }
        // Unlinks the node; a fresh node is self-linked by its constructor, so for it this changes
        // nothing.
        Node prevNode = node.prev;
        prevNode.next = node.next;
        node.next.prev = prevNode;
        node.prev = head;
        node.next = head.next;
        node.next.prev = node;
        node.prev.next = node;
        ArrayList<V> arrayList = node.values;
        // A group created by pop has no list yet, so popping an unknown key returns null but
        // leaves an empty group that evict later drops.
        int size = arrayList != null ? arrayList.size() : 0;
        return size > 0 ? node.values.remove(size - 1) : null;
    }

    /** Adds value to the group for key, creating the group at the tail if absent. */
    public final void put(K key, V value) {
        Node<K, V> node = nodesByKey.get(key);
        if (node == null) {
            node = new Node<>(key);
            node.next = node;
            node.prev = node;
            Node<K, V> node2 = head;
            // Linking between head.prev and head makes the new group the tail.
            node.prev = node2.prev;
            node.next = node2;
            node2.prev = node;
            node.prev.next = node;
            nodesByKey.put(key, node);
        } else {
            key.recycle();
        }
        if (node.values == null) {
            node.values = new ArrayList<>();
        }
        node.values.add(value);
    }

    /** Removes and returns the last value from the oldest non-empty group; evicts empty groups. */
    public final V evict() {
        Node<K, V> prevNode = head.prev;
        while (true) {
            // Node does not override equals, so this is an identity check; reaching the sentinel
            // means every group was empty.
            if (prevNode.equals(head)) {
                return null;
            }
            int size = prevNode.values != null ? prevNode.values.size() : 0;
            V value = size > 0 ? prevNode.values.remove(size - 1) : null;
            if (value != null) {
                return value;
            }
            // An empty tail group is unlinked, removed from the index and its key recycled;
            // prevNode keeps its own prev link, so the walk continues toward head.
            Node<K, V> node = prevNode.prev;
            node.next = prevNode.next;
            prevNode.next.prev = node;
            nodesByKey.remove(prevNode.key);
            prevNode.key.recycle();
            prevNode = prevNode.prev;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        Node<K, V> prevNode = head;
        boolean appended = false;
        // Lists groups from head.next to the tail with their sizes, for example GroupedLinkedMap(
        // {a:2}, {b:0} ); an empty map gives "GroupedLinkedMap(  )".
        for (Node node = prevNode.next; !node.equals(prevNode); node = node.next) {
            appended = true;
            sb.append('{');
            sb.append(node.key);
            sb.append(':');
            ArrayList arrayList = node.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
        }
        if (appended) {
            // Drops the comma and space that follow the last group.
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public static final class Node<K, V> {
        public Node<K, V> prev;
        public Node<K, V> next;
        public final K key;
        /**
         * Stays null until the first put for this key creates it.
         */
        public ArrayList<V> values;

        public Node() {
            this(null);
        }

        @SuppressWarnings("unchecked")
        public Node(Keyed key) {
            this.prev = this;
            this.next = this;
            this.key = (K) key;
        }
    }
}
