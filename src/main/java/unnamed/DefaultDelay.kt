package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * The delays of dispatchers that have no timer of their own: one daemon thread that runs each
 * block, or resumes each continuation, when its time has come.
 */
internal object DefaultDelay : DelayExecutor {
    private val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "DefaultDelay").apply { isDaemon = true }
    }

    override fun invokeOnTimeout(timeMs: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = timer.schedule(block, timeMs.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
        return DisposableHandle { future.cancel(false) }
    }

    override fun resumeAfterDelay(timeMs: Long, continuation: CancellableContinuation<Unit>) {
        val future = timer.schedule({ continuation.resume(Unit, null) }, timeMs.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation { future.cancel(false) }
    }
}
