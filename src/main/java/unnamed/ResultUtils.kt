package unnamed

/**
 * Wraps a completion state into a [Result]; a [CompletedExceptionally] state becomes a failure.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.toResult(): Result<T> = when (this) {
    is CompletedExceptionally -> Result.failure(cause)
    else -> Result.success(this as T)
}
