package unnamed

// Served types under the plain names that MultiTaskRunnable's merged CameraX code (kind 7) uses.

/** A pending result (CameraX's surface-list future) that a timeout task may fail and cancel. */
typealias ResultProvider = com.google.common.util.concurrent.ListenableFuture<*>

/** A result that completes later (CameraX's ListenableFuture), as MultiCallback's merged code names it. */
typealias AsyncResult<T> = com.google.common.util.concurrent.ListenableFuture<T>

/** A step that turns a finished value into the next pending result (CameraX's AsyncFunction). */
fun interface AsyncTransform<I, O> {
    fun apply(input: I): AsyncResult<O>
}
