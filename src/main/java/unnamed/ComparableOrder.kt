/*
 * Sorts Comparable values ascending when order is 0 and descending for any other value; the shared
 * ASCENDING and DESCENDING instances swap into each other through reversed().
 */
package unnamed

class ComparableOrder(val order: Int) : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = when (this.order) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    /**
     * Returns the shared opposite instance rather than wrapping this one, so a nonzero order such
     * as 7 reverses to ASCENDING.
     */
    override fun reversed(): Comparator<Comparable<Any>> =
        when (order) {
            0 -> DESCENDING
            else -> ASCENDING
        }

    companion object {
        @JvmField
        val ASCENDING = ComparableOrder(0)

        @JvmField
        val DESCENDING = ComparableOrder(1)
    }

}
