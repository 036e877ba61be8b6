/*
 * Cancellation handler for a suspended download. It marks the download canceled and, unless it was
 * already resumed, resumes the continuation with a CancellationException whose cause is the
 * original error.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class DownloadCancelCallback(
    private val canceled: Ref.BooleanRef,
    private val resumed: Ref.BooleanRef,
    private val uCont: CancellableContinuation<Any?>
): Function1<Throwable?, kotlin.Unit> {
    override fun invoke(e: Throwable?) {
        AppLogger.info(StringUtils2.taggedMessage(AppLogger, "HttpManager", "download canceled, ", e))
        canceled.element = true
        // The shared resumed flag keeps the continuation from being resumed twice.
        if (resumed.element) return
        resumed.element = true
        val ce = CancellationException(e?.toString())
        ce.initCause(e)  // stack trace
        uCont.resumeWithException(ce)
    }

}
