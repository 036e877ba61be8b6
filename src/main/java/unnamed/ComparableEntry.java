/*
 * Map entry whose key is Comparable and which remembers the SmallSortedMap it belongs to. Entries
 * are ordered by key alone, but equality and hash follow the Map.Entry contract on both key and
 * value, so two entries can compare as 0 and still be unequal. Writes through setValue first ask
 * the owning map to check that it is mutable.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SmallSortedMap owner;
    public Object value;

    public ComparableEntry(SmallSortedMap origin, Comparable key, Object value) {
        this.owner = origin;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object entry) {
        // The cast means comparing with any other type throws ClassCastException, and a null key
        // here throws NullPointerException.
        return this.key.compareTo(((ComparableEntry) entry).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Comparable comparable = this.key;
        Object key = entry.getKey();
        if (comparable == null ? key == null : comparable.equals(key)) {
            Object obj = this.value;
            Object value = entry.getValue();
            if (obj == null ? value == null : obj.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int hashCode;
        Comparable comparable = this.key;
        int i = 0;
        if (comparable == null) {
            hashCode = 0;
        } else {
            hashCode = comparable.hashCode();
        }
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // The key hash is XORed with the value hash, with null counted as 0, as Map.Entry
        // requires: for example, key hash 5 and value hash 3 give 6.
        return hashCode ^ i;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // The owner's check runs before the old value is read, so if the check throws, the stored
        // value stays unchanged.
        this.owner.checkMutable();
        Object obj = this.value;
        this.value = value;
        return obj;
    }

    public final String toString() {
        return Strings.concat(String.valueOf(this.key), "=", String.valueOf(this.value));
    }
}
