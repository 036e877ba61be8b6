package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Size-bounded cache that evicts the least recently used entries first. get, put and trimToSize
 * lock on the instance.
 */
public class LruCache2<T, Y> {
  public long size;
  public final LinkedHashMap<T, Entry<Y>> cache;
  public final long maxSize;

  /**
   * Constructor for LruCache.
   *
   * @param size The maximum size of the cache, the units must match the units used in {@link #sizeOf(Object)}.
   */
  public LruCache2(long size) {
    // Access order is on, so each get or put moves the key to the end. Iteration therefore starts
    // at the least recently used entry.
    cache = new LinkedHashMap<>(100, 0.75f, true);
    maxSize = size;
  }

  public final void trimToSize() {
    // A target of 0 evicts every entry and calls entryRemoved for each one.
    trimToSize(0);
  }

  /**
   * Returns the item cached for the given key, or null if there is none.
   */
  public final synchronized Y get(T key) {
    Entry<Y> entry = cache.get(key);
    return entry != null ? entry.value : null;
  }

  /**
   * By default each item counts as 1, so maxSize is an entry count. With maxSize 10, the eleventh
   * key evicts the oldest.
   */
  public int sizeOf(Y item) {
    return 1;
  }

  public void entryRemoved(T key, Y oldValue) {
    // optional override
  }

  /**
   * Adds the given item to the cache with the given key and returns any previous entry for the
   * given key that may have already been in the cache.
   *
   * <p> If the size of the item is at least the total cache size, the item will not be added to
   * the cache and instead {@link #entryRemoved(Object, Object)} will be called synchronously with
   * the given key and item. </p>
   *
   * <p> If an item is evicted in order to add this item or there is already a different item for the
   * given key, {@link #entryRemoved(Object, Object)} will be called synchronously. </p>
   *
   * @param key The key to add the item at.
   * @param item The item to add.
   */
  public final synchronized Y put(T key, Y item) {
    final int itemSize = sizeOf(item);
    // An item whose size equals maxSize is also rejected, so with default sizes a maxSize of 1
    // accepts nothing.
    if (itemSize >= maxSize) {
      entryRemoved(key, item);
      return null;
    }

    if (item != null) {
      size += itemSize;
    }

    final Entry<Y> old = cache.put(key,
      item == null ? null : new Entry<>(item, itemSize));
    // Replacing a key frees the old entry's stored size. entryRemoved is skipped when the old
    // value equals the new one.
    if (old != null) {
      size -= old.size;

      if (!old.value.equals(item)) {
        entryRemoved(key, old.value);
      }
    }
    trimToSize(maxSize);
    return old != null ? old.value : null;
  }

  /**
   * Trims the cache to the given size by evicting the least recently used items.
   */
  public final synchronized void trimToSize(long targetSize) {
    Map.Entry<T, Entry<Y>> last;
    Iterator<Map.Entry<T, Entry<Y>>> cacheIterator;
    while (size > targetSize) {
      cacheIterator = cache.entrySet().iterator();
      last = cacheIterator.next();
      final Entry<Y> toRemove = last.getValue();
      // The size is reduced and the entry unlinked before entryRemoved runs, so the callback sees
      // the cache without it.
      size -= toRemove.size;
      final T key = last.getKey();
      cacheIterator.remove();
      entryRemoved(key, toRemove.value);
    }
  }

  public static final class Entry<Y> {
    /**
     * The size is recorded at insert time, so a removal subtracts exactly what was added.
     */
    public final int size;
    public final Y value;

    public Entry(Y value, int size) {
      this.value = value;
      this.size = size;
    }
  }
}
