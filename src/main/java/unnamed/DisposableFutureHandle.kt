/*
 * Adapts a ScheduledFuture to DisposableHandle; disposing cancels the task without interrupting it
 * if it is already running.
 */
package unnamed

import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.DisposableHandle

class DisposableFutureHandle(
    private val future: ScheduledFuture<*>
) : DisposableHandle {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
