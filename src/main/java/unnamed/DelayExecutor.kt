package unnamed

/**
 * Delays are in milliseconds. The timeout variant returns a handle for the scheduled block.
 */
interface DelayExecutor {
    /**
     * Executes [block] once after [timeMs].
     */
    fun invokeOnTimeout(timeMs: Long, block: Runnable, context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.DisposableHandle

    /**
     * Resumes a suspended job after [timeMs].
     */
    fun resumeAfterDelay(timeMs: Long, continuation: kotlinx.coroutines.CancellableContinuation<Unit>)
}
