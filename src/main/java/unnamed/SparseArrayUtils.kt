package unnamed

/** Helpers shared by the sparse maps: the deleted-slot marker and a binary search over sorted keys. */
object SparseArrayUtils {
    /** Marks a removed slot until the map compacts. */
    @JvmField
    val DELETED = Any()

    /**
     * Searches the first [size] entries of the sorted [array] for [value]. Returns its index, or the
     * bitwise complement of the insertion point when it is absent.
     */
    @JvmStatic
    fun binarySearch(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }

    @JvmStatic
    fun binarySearch(array: IntArray, size: Int, value: Int): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
