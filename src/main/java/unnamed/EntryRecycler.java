/*
 * LRU cache bounded by maxSize; when an entry leaves the cache, its key Entry is offered back into
 * an Entry pool deque while holding that deque's lock.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EntryRecycler extends LruCache2 {
    @Override
    public final void entryRemoved(Object key, Object value) {
        EntryHolder.Entry entry = (EntryHolder.Entry) key;
        entry.getClass();
        ArrayDeque arrayDeque = ((EntryHolder.Entry) null).pool;
        synchronized (arrayDeque) {
            arrayDeque.offer(entry);
        }
    }

    public EntryRecycler(long maxSize) {
        super(maxSize);
    }
}
