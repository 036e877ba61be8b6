package unnamed;

import java.util.Collection;

/** Size hints for lists built from an Iterable. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, else 10. */
    public static int estimate(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static int initialCapacity(Iterable<?> items) {
        return estimate(items);
    }
}
