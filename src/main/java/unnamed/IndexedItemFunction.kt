package unnamed

/**
 * Results may depend on the item's position, not just the item.
 */
public interface IndexedItemFunction<in T> {
    /** Maps the item at the given index to an int value. */
    fun applyAt(index: Int, item: T): Int
}
