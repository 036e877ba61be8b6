/*
 * Base for a grouped key-to-collections map whose equality, hash code and text form all come from
 * its asMap view. The values, keySet and asMap views are built by subclass factory methods on
 * first request and then cached in fields. containsEntry and remove both work by fetching the
 * key's collection from that map view and acting on it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements GroupedMap {
    /**
     * Caches for the three views. They are transient, so they are not serialized, and the next
     * accessor call rebuilds them.
     */
    private transient Collection values;
    private transient Set keySet;
    private transient Map asMap;

    /**
     * Any GroupedMap can be compared: two instances are equal when their asMap views are equal,
     * whatever their concrete classes. hashCode uses the same view, so equal objects hash alike.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof GroupedMap)) {
            return false;
        }
        GroupedMap that = (GroupedMap) object;
        return this.asMap().equals(that.asMap());
    }

    @Override
    public final int hashCode() {
        return this.asMap().hashCode();
    }

    @Override
    public final String toString() {
        return this.asMap().toString();
    }

    @Override
    public boolean put(Object key, Object value) {
        throw null;
    }

    /**
     * createValues runs only while the cache is null. Every later call returns that same object.
     */
    public final Collection values() {
        Collection result = this.values;
        if (result != null) {
            return result;
        } else {
            Collection result1 = this.createValues();
            this.values = result1;
            return result1;
        }
    }

    public abstract Collection createValues();

    public abstract Iterator createEntryIterator();

    /**
     * Uses the same lazy pattern as values(). equals, hashCode, toString, containsEntry and remove
     * all go through this cached map.
     */
    @Override
    public final Map asMap() {
        Map result = this.asMap;
        if (result != null) {
            return result;
        } else {
            Map result1 = this.createAsMap();
            this.asMap = result1;
            return result1;
        }
    }

    public abstract Map createAsMap();

    @Override
    public final Set keySet() {
        Set result = this.keySet;
        if (result != null) {
            return result;
        } else {
            Set result1 = this.createKeySet();
            this.keySet = result1;
            return result1;
        }
    }

    public abstract Set createKeySet();

    /**
     * Returns false when the key has no collection in the map view. Otherwise it defers to that
     * collection's contains.
     */
    @Override
    public final boolean containsEntry(Object key, Object value) {
        Collection collection = ((com.google.android.gms.internal.mlkit_vision_barcode.c) this.asMap()).get(key);
        return collection != null && collection.contains(value);
    }

    /**
     * Removes one value from the key's collection. A key with no collection yields false and
     * changes nothing.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        Collection collection = ((com.google.android.gms.internal.mlkit_vision_barcode.c) this.asMap()).get(key);
        return collection != null && collection.remove(value);
    }
}
