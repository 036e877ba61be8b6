/*
 * Wraps a continuation with a supplied context, forwards each resume to the delegate and reports
 * the delegate as its caller frame when the stack is walked.
 */
package unnamed

internal class ContinuationWrapper<T>(
  @JvmField val delegate: ResumableContinuation<T>,
  override val context: kotlin.coroutines.d
) : ResumableContinuation<T>, CoroutineFrame {
  override fun resumeWith(result: Result<T>) {
    delegate.resumeWith(result)
  }

  override val callerFrame: CoroutineFrame?
    get() = delegate as CoroutineFrame?

  override fun getStackTraceElement(): StackTraceElement? = null
}
