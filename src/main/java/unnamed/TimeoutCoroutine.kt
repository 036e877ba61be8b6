/*
 * A coroutine that, when run as a Runnable, cancels itself with a TimeoutCancellationException
 * whose message names the time limit and, if set, the coroutine.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine<U, T : U>(
    @JvmField val timeMillis: Long,
    uCont: ContinuationImpl
) : CompletableJobHolder<T>(uCont, uCont.context), Runnable {

    override fun nameString(): String = super.nameString() + "(timeMillis=$timeMillis)"

    override fun run() {
        val delay = context.delay
        val coroutineName = context[CoroutineLabel]?.name
        val timeoutDelay = delay as? TimeoutDelay
        // A TimeoutDelay in the context supplies the message; otherwise a limit of 500 gives
        // "Timed out waiting for 500 ms".
        var reason = timeoutDelay?.let {
            timeMillis.milliseconds
            it.timeoutMessage()
        } ?: "Timed out waiting for $timeMillis ms"
        // A name such as "load" gives "Coroutine "load" timed out waiting for 500 ms", with the
        // first letter lowercased to follow the prefix.
        if (coroutineName != null) {
            reason = "Coroutine \"$coroutineName\" " + reason.replaceFirstChar { it.lowercaseChar() }
        }
        cancelCoroutine(TimeoutCancellationException(reason, this))
    }
}
