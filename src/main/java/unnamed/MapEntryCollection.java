/*
 * Entry-collection view that forwards clear, contains, remove and size to the source of the
 * WrappedIterable it is cast to. contains and remove look up Map.Entry arguments by key and value
 * and return false for anything else. Each of these four methods throws ClassCastException unless
 * the instance is a WrappedIterable.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Map;

public abstract class MapEntryCollection extends AbstractCollection {
    @Override
    public final void clear() {
        ((WrappedIterable) this).source.clearAll();
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return ((WrappedIterable) this).source.containsEntry(entry.getKey(), entry.getValue());
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return ((WrappedIterable) this).source.removeEntry(entry.getKey(), entry.getValue());
    }

    @Override
    public final int size() {
        return ((WrappedIterable) this).source.entryCount();
    }
}
