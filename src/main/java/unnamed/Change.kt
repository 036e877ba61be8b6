package unnamed

/** One edited value of a product, before and after the edit, as the edit log records it. */
data class Change<T>(val before: T?, val after: T?)
