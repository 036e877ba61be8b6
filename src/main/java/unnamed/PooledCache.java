/*
 * Uses a single store in one of two ways: as a bounded pool of recyclable objects or as a
 * key-to-value cache filled on demand.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;

public abstract class PooledCache {
    public final Object store;
    public void recycle(Keyed resource) {
        // Casts store to a deque, so this needs the deque constructor; with a map store the cast
        // throws ClassCastException.
        ArrayDeque<Keyed> poolQueue = (ArrayDeque<Keyed>) store;
        // Holds at most 20 objects; once the pool is full, further recycled objects are dropped.
        if (poolQueue.size() < 20) {
            poolQueue.offer(resource);
        }
    }
    public PooledCache(int storeType) {
        // Type 1 selects the map; any other value selects a deque sized for 20 elements.
        this.store = storeType == 1 ? new HashMap() : new ArrayDeque(20);
    }
    public Object getOrCreate(Object key) {
        // Needs the map store. create runs under the map's lock, so each key is created at most
        // once, and a null result is cached as well.
        HashMap map = (HashMap) this.store;
        Object value = null;
        synchronized (map) {
            if (!((HashMap) this.store).containsKey(key)) {
                value = this.create(key);
                ((HashMap) this.store).put(key, value);
            } else {
                value = ((HashMap) this.store).get(key);
            }
        }
        return value;
    }

    public PooledCache(BackingStore store) {
        this.store = store;
    }

    public abstract void process(NamedBase named);
    public abstract void processAll(List items);
    public abstract Object create(Object key);
}
