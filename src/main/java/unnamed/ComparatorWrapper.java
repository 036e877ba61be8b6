/*
 * Comparator that chooses one of two comparisons by compareMode. Mode 0 passes the comparator and
 * both arguments, cast to Map.Entry, to ImmutableSortedMap.a. Any other mode casts both arguments
 * to Peekable and compares the values their peek() returns.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMap;

import java.util.Comparator;
import java.util.Map;

public final class ComparatorWrapper implements Comparator {
    public final int compareMode;
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator, int i) {
        this.compareMode = i;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.compareMode;
        Comparator comparator = this.comparator;
        switch (i) {
            case 0:
                return ImmutableSortedMap.a(comparator, (Map.Entry) obj, (Map.Entry) obj2);
            default:
                Peekable first = (Peekable) obj;
                Peekable second = (Peekable) obj2;
                return comparator.compare(first.peek(), second.peek());
        }
    }
}
