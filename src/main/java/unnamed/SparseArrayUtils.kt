package unnamed

/** Helpers shared by the sparse maps: the deleted-slot marker and a binary search over sorted keys. */
object SparseArrayUtils {
    /** Marks a removed slot until the map compacts. */
    @JvmField
    val DELETED = Any()

    /**
     * Searches the first [size] entries of the sorted [array] for [value]. Returns its index, or the
     * bitwise complement of the insertion point when it is absent (the JDK's own search).
     */
    @JvmStatic
    fun binarySearch(array: LongArray, size: Int, value: Long): Int =
        java.util.Arrays.binarySearch(array, 0, size, value)

    @JvmStatic
    fun binarySearch(array: IntArray, size: Int, value: Int): Int =
        java.util.Arrays.binarySearch(array, 0, size, value)
}
