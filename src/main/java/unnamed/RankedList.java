package unnamed;

/** A list of ranked items; SortComparator kind 15 orders its entries by their item's rank. */
public final class RankedList {
    public static final class Item {
        public int rank;
    }

    public static final class SortableEntry {
        public Item item;
    }
}
