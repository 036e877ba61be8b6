package unnamed

/** Progress reports of a storage upload or download. */
object TransferEvents {
    /** [bytesTransferred] of [totalBytes] moved so far for the object [key]. */
    class Event(val key: String, val bytesTransferred: Long, val totalBytes: Long)
}
