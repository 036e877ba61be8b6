/*
 * Keeps a map sorted by Comparable key in two tiers: up to 16 entries in a sorted array searched
 * by binary search, and any larger keys in an overflow map that becomes a TreeMap once something
 * spills into it. Every array key sorts below every overflow key. Inserts into a full array push
 * its last entry out to the overflow, and removals from the array pull the overflow's smallest
 * entry back in, so the overflow holds entries only while the array is full. After makeImmutable,
 * mutators stop at checkMutable. The overflow field must be non-null before use, since size, get
 * and containsKey read it directly.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class ArrayBackedSortedMap extends AbstractMap {

    public static final int NO_INDEX = 0;

    public Object[] entries;
    public int arraySize;
    public Map<Comparable, Object> overflow;
    public Map<Comparable, Object> descendingOverflow;
    public boolean immutable;
    public volatile EntrySetView entrySetCache;

    /**
     * Wraps both overflow maps in unmodifiable views, or empty maps, and sets the flag that
     * checkMutable tests; a second call does nothing.
     */
    public void makeImmutable() {
        if (!immutable) {
            overflow = overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflow);
            descendingOverflow = descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflow);
            immutable = true;
        }
    }

    /**
     * Returns an empty set when nothing has spilled over, otherwise the overflow map's own entry
     * set.
     */
    public final Set overflowEntrySet() {

        return overflow.isEmpty() ? Collections.emptySet()
                : overflow.entrySet();
    }

    /**
     * Returns the previous value, or null for a new array entry. A key already in the overflow can
     * only exist while the array is full, so its insertion point comes out as 16 and it is
     * replaced in the overflow.
     */
    public final Object putComparable(Comparable key, Object value) {

        checkMutable();
        int index = findIndex(key);
        if (index >= 0) {
            return ((ComparableEntry) entries[index]).setValue(value);
        }
        checkMutable();
        if (entries == null) {
            entries = new Object[16];
        }
        // findIndex encodes the insertion point as -(position + 1)
        index = -(index + 1);
        // Example: with 16 entries and a key larger than all of them, findIndex returns -17, index
        // becomes 16, and the pair goes straight to the overflow.
        if (index >= 16) {
            return ensureOverflowMap().put(key, value);
        }
        // A full array frees its last slot first: that largest entry moves to the overflow, which
        // keeps array keys below overflow keys.
        if (arraySize == 16) {
            final Object lastEntry = entries[16 - 1];
            --arraySize;
            ensureOverflowMap().put(((ComparableEntry) lastEntry).key, ((ComparableEntry) lastEntry).value);
        }
        // Copies 16 - index - 1 slots up by one, dropping whatever sits in the last slot; that
        // slot is not live because arraySize is below 16 at this point.
        System.arraycopy(entries, index, entries, index + 1, 16 - index - 1);
        entries[index] = new ComparableEntry(this, key, value);
        ++arraySize;
        return null;
    }

    @Override
    public final void clear() {

        checkMutable();
        // Dropping the array makes the next insert allocate a fresh one.
        if (arraySize != 0) {
            entries = null;
            arraySize = 0;
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }


    @Override
    public final boolean containsKey(Object key) {

        final Comparable comparableKey = (Comparable) key;
        return findIndex(comparableKey) >= 0 ||
                overflow.containsKey(comparableKey);
    }

    public final ComparableEntry getArrayEntry(int index) {
        if (index < arraySize) {
            return (ComparableEntry) entries[index];
        }

        throw new ArrayIndexOutOfBoundsException(index);
    }

    /**
     * Searches the array tier only and returns the entry's index, or -(insertion point + 1) when
     * the key is absent. The last entry is checked first so ascending inserts cost one comparison:
     * with arraySize 4 and a larger key it returns -(3 + 2) = -5, meaning insertion point 4. An
     * empty array returns -1.
     */
    public final int findIndex(Comparable key) {

        int lastIndex = arraySize - 1;
        int firstIndex = 0;
        if (lastIndex >= 0) {
            final int cmp = key.compareTo(((ComparableEntry) entries[lastIndex]).key);
            if (cmp > 0) {

                return -(lastIndex + 2);
            }

            if (cmp == 0) {
                return lastIndex;
            }
        }
        while (firstIndex <= lastIndex) {
            final int middle = (firstIndex + lastIndex) / 2;
            final int cmp = key.compareTo(((ComparableEntry) entries[middle]).key);
            if (cmp < 0) {
                lastIndex = middle - 1;
            } else if (cmp > 0) {
                firstIndex = middle + 1;
            } else {
                return middle;
            }
        }

        return -(firstIndex + 1);
    }

    @Override
    public final Set entrySet() {

        if (entrySetCache == null) {
            entrySetCache = new EntrySetView(this);
        }

        return entrySetCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrayBackedSortedMap)) {
            return super.equals(other);
        }
        final ArrayBackedSortedMap otherMap = (ArrayBackedSortedMap) other;
        final int size = size();
        if (size != otherMap.size()) {
            return false;
        }
        final int numArrayEntries = arraySize;
        if (numArrayEntries != otherMap.arraySize) {
            return entrySet().equals(otherMap.entrySet());
        }
        for (int i = 0; i < numArrayEntries; i++) {
            if (!getArrayEntry(i).equals(otherMap.getArrayEntry(i))) {
                return false;
            }
        }
        // Equal total sizes and equal array sizes mean both overflows hold the same count, so they
        // are compared only when non-empty.
        if (numArrayEntries != size) {
            return overflow.equals(otherMap.overflow);
        }
        return true;
    }

    /**
     * Removes the array entry at index and returns its value. The freed last slot is refilled with
     * the overflow's first entry, the smallest key of a TreeMap, so the array stays full and
     * sorted while the overflow has entries. The index is not range-checked here; remove passes
     * one found by findIndex.
     */
    public final Object removeArrayEntry(int index) {

        checkMutable();
        Object removed = ((ComparableEntry) entries[index]).value;
        System.arraycopy(entries, index + 1, entries, index, arraySize - index - 1);
        --arraySize;
        if (!overflow.isEmpty()) {
            final Iterator<Entry<Comparable, Object>> iterator = ensureOverflowMap().entrySet().iterator();
            final Entry<Comparable, Object> next = iterator.next();
            entries[arraySize] = new ComparableEntry(this, next.getKey(), next.getValue());
            arraySize++;
            iterator.remove();
        }
        return removed;
    }

    /**
     * Replaces an empty overflow that is not a TreeMap with a new TreeMap and points
     * descendingOverflow at its descending view, keeping the two in step. A non-empty overflow is
     * returned as is and must already be a SortedMap for the cast.
     */
    public final SortedMap ensureOverflowMap() {

        checkMutable();
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap();
            descendingOverflow = ((TreeMap) overflow).descendingMap();
        }
        return (SortedMap) overflow;

    }

    @Override
    public final Object get(Object key) {

        final Comparable comparableKey = (Comparable) key;
        final int index = findIndex(comparableKey);
        if (index >= 0) {
            return ((ComparableEntry) entries[index]).value;
        }
        return overflow.get(comparableKey);
    }

    /**
     * Returns quietly while mutable. Once immutable it calls
     * DimensionUtils.throwUnsupportedOperation, and every mutator here runs it before changing
     * state.
     */
    public final void checkMutable() {

        if (!immutable) {
            return;
        }

        DimensionUtils.throwUnsupportedOperation();
    }

    @Override
    public final int hashCode() {

        int hash = 0;
        for (int i = 0; i < arraySize; i++) {
            hash += entries[i].hashCode();
        }
        if (overflow.size() > 0) {
            hash += overflow.hashCode();
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {

        return putComparable((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {

        checkMutable();
        final Comparable comparableKey = (Comparable) key;
        final int index = findIndex(comparableKey);
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(comparableKey);
    }

    @Override
    public final int size() {

        return arraySize + overflow.size();
    }

}
