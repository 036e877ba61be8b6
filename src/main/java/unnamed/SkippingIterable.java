/*
 * Iterable view of a collection that leaves out its first skipCount elements. Lists are skipped
 * through subList. Other collections are advanced eagerly, and the rest is handed out through a
 * SkippingIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SkippingIterable extends AbstractIterableSet<Object> {

    public final Iterable iterable;

    public final int skipCount;

    public SkippingIterable(Collection collection, int skipCount) {
        this.iterable = collection;
        this.skipCount = skipCount;
    }

    @Override
    public final Iterator<Object> iterator() {
        Iterable iterable = this.iterable;
        if (iterable instanceof List) {
            List list = (List) iterable;
            // Clamping to size keeps subList valid when skipCount exceeds the list: 5 over 3
            // elements gives subList(3, 3), which is empty.
            return list.subList(Math.min(list.size(), this.skipCount), list.size()).iterator();
        }
        Iterator iterator = iterable.iterator();
        Objects.requireNonNull(iterator);
        int count = this.skipCount;
        ParcelWriter.checkArgument("numberToAdvance must be nonnegative", count >= 0);
        // Stops early when the iterator runs out, so over-skipping yields an empty iterator.
        for (int i = 0; i < count && iterator.hasNext(); i++) {
            iterator.next();
        }
        return new SkippingIterator(iterator);
    }
}
