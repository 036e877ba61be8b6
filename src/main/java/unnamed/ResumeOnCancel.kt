/*
 * Job node that, when cancellation is reported, resumes the held continuation successfully with
 * Unit.
 */
package unnamed

class ResumeOnCancel(@JvmField val continuation: kotlinx.coroutines.c<Unit>) :
    CoroutineJobNode() {
    override val isCancellable: Boolean get() = false

    override fun onCancellation(cause: Throwable?) {
        continuation.resumeWith(Result.success(Unit))
    }
}
