package unnamed

/** The rows of the product edit list, sent for the edit screen to show them all at once. */
data class ProductListEvent(val list: List<Any>)
