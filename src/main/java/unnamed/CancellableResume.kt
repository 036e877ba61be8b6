package unnamed

private class CancellableResume(private val continuation: kotlinx.coroutines.c<*>) :
    CoroutineJobNode() {

    override fun isCancellable(): Boolean = true

    override fun resumeWithException(t: Throwable) {
        val cause = continuation.p(job())
        // Give the delegate a chance to defer the cancellation before cancelling right away
        val deferred = if (!continuation.y()) {
            false
        } else {
            (continuation.d_3 as DeferringContinuation).deferCancellation(cause)
        }
        if (!deferred) {
            continuation.l(cause)
            // m() runs only when y() is false.
            if (!continuation.y()) continuation.m()
        }
    }
}
