package unnamed

/**
 * Where a paged list stands at one end: idle, loading, failed, or (for a load-more footer) at its end.
 * Named `dw1` in the R8-renamed callers.
 */
abstract class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?): Boolean =
            other is NotLoading && endOfPaginationReached == other.endOfPaginationReached

        override fun hashCode(): Int = endOfPaginationReached.hashCode()

        override fun toString(): String = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"

        companion object {
            @JvmField
            val Complete = NotLoading(true)

            @JvmField
            val Incomplete = NotLoading(false)
        }
    }

    object Loading : LoadState(false) {
        override fun toString(): String = "Loading(endOfPaginationReached=false)"
    }

    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?): Boolean = other is Error && error == other.error

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String = "Error(endOfPaginationReached=false, error=$error)"
    }

    /** No more pages; [noMore] says whether the footer shows the no-more text. */
    class End(val noMore: Boolean) : LoadState(true) {
        override fun equals(other: Any?): Boolean = other is End && noMore == other.noMore

        override fun hashCode(): Int = noMore.hashCode()

        override fun toString(): String = "End(noMore=$noMore)"
    }
}

typealias dw1 = LoadState

typealias fw1 = LoadStates
