package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the coroutine for at least the given time and resumes it afterwards.
 * Returns at once when the time is not positive.
 * With [Long.MAX_VALUE] nothing is scheduled, so the call does not resume by itself.
 *
 * @param timeMillis time in milliseconds.
 */
suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDelay().resumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * The context's interceptor serves as the timer when it is a DelayExecutor. Otherwise the main
 * dispatcher schedules the resume.
 */
fun CoroutineContext.getDelay(): DelayExecutor =
    get(ContinuationInterceptor) as? DelayExecutor ?: MainDispatcherProvider.mainDispatcher

/**
 * Converts a [Duration] to a [Long] number of milliseconds, rounding up;
 * durations that are not positive give 0.
 */
fun Duration.toDelayMillis(): Long {
    return if (isPositive()) {
        // This is a positive Duration, so round nanoseconds up.
        (this + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    } else {
        0
    }
}
