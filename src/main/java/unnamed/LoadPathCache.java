/*
 * Caches LoadPath values under a MultiClassKey built from three classes, with every write locking
 * on the map itself.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
    // Stored in place of a null path so that a missing path is remembered too.
    public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), new CommonHelper(), null)), null);
    /**
     * Shared mutable state; putEntry locks on this map, and other access needs the same lock.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> entries = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    public final void putEntry(Class<?> cls, Class<?> cls2, Class<?> cls3, LoadPath<?, ?, ?> loadPath) {
        synchronized (this.entries) {
            ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> map = this.entries;
            // A new key is built on every put; a put whose key equals an existing one replaces
            // that entry's path.
            MultiClassKey multiClassKey = new MultiClassKey(cls, cls2, cls3);
            if (loadPath == null) {
                loadPath = EMPTY_LOAD_PATH;
            }
            map.put(multiClassKey, loadPath);
        }
    }
}
