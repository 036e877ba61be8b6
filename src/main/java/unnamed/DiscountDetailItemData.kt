/*
 * Value holder for a list of two-string detail rows, with equality, hashing and text built from
 * the contents.
 */
package unnamed

class DiscountDetailItemData(details: ArrayList<DataItem>) {
    class DataItem(data1: String, data2: String) {
        private final val data1: String
        private final val data2: String

        init {
            this.data1 = data1
            this.data2 = data2
        }

        fun getData1(): String {
            return this.data1
        }

        fun getData2(): String {
            return this.data2
        }

        /**
         * Two items are equal when both strings match; the hash mixes them as hash(data1) * 31 +
         * hash(data2).
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataItem) return false
            return this.data1 == other.data1 && this.data2 == other.data2
        }

        override fun hashCode(): Int {
            var r = this.data1.hashCode()
            r = r * 31 + this.data2.hashCode()
            return r
        }

        override fun toString(): String {
            return "DataItem(data1=${this.data1}, data2=${this.data2})"
        }
    }

    /**
     * Stored and returned as the same list instance, so a caller's later changes to it alter
     * equals and hashCode.
     */
    private final val details: ArrayList<DataItem>

    init {
        this.details = details
    }

    fun getDetails(): ArrayList<DataItem> {
        return this.details
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountDetailItemData) return false
        // Lists compare element by element in order, so the same rows in another order are not
        // equal.
        return this.details == other.details
    }

    override fun hashCode(): Int {
        return this.details.hashCode()
    }

    override fun toString(): String {
        return "DiscountDetailItemDataInfo(details=${this.details})"
    }

}
