/*
 * Bridges coroutine cancellation to a held target and casts it by kind only at call time, so a
 * target that does not match its kind throws ClassCastException only when invoked or printed.
 */
package unnamed

import kotlinx.coroutines.CancelHandler
import java.util.concurrent.ScheduledFuture

// kind 0 cancels a scheduled future, any other kind disposes a handle
class CancelFutureOnCancel(val target: Any, val kind: Int) : CancelHandler {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            // Passing false leaves a task that is already running uninterrupted.
            0 -> (target as ScheduledFuture<*>).cancel(false)
            else -> (target as Disposable).dispose()
        }
    }

    override fun toString(): String = when (kind) {
        0 -> "CancelFutureOnCancel[${target as ScheduledFuture<*>}]"
        else -> "DisposeOnCancel[${target as Disposable}]"
    }
}
