package unnamed;

/** A shared lookup table; SortComparator kind 5 reads it. */
public final class ArrayConstants {
    public static final int[] table = new int[0];

    private ArrayConstants() {
    }
}
