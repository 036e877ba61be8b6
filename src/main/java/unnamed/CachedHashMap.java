/*
 * ArrayMap that caches its hash code; each overridden mutator clears the cache before delegating,
 * so the next hashCode call recomputes it from the current contents.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashMap<K, V> extends ArrayMap<K, V> {
    // Cached hash code; 0 means it must be recomputed
    public int cachedHashCode;

    @Override
    public final void clear() {
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHashCode = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int index) {
        this.cachedHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final int hashCode() {
        // Zero also means "not computed", so a map whose real hash is 0, such as an empty map,
        // recomputes on every call.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = super.hashCode();
        }
        return this.cachedHashCode;
    }

    @Override
    public final V setValueAt(int index, V value) {
        this.cachedHashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final V put(K key, V value) {
        this.cachedHashCode = 0;
        return super.put(key, value);
    }
}
