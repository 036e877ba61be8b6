/*
 * Bridges a callback into a cancellable continuation. A caller-supplied Ref flag ensures at most
 * one resume across every callback that shares it.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ResumeOnceCallback(
    private val resumed: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Any?>,
    private val mode:Int,
): GenericCallback<Any?> {

    // Resumes the continuation only once; the mode selects a success, a failure or null.
    override fun invoke(value: Any?){
        when (mode) {
            0, 2 -> {
                // Modes 0 and 2 expect an ActivityResult; any other value type throws
                // ClassCastException before the flag is checked.
                val result = value as ActivityResult
                if(!resumed.element){
                    resumed.element=true
                    continuation.resumeWith(Result.success(result))
                }
            }
            1, 3 -> {
                val error = value as Throwable
                if(!resumed.element){
                    resumed.element=true
                    continuation.resumeWith(Result.failure(error))
                }
            }
            else -> {
                // Any other mode resumes with a null success and ignores the value.
                if(!resumed.element){
                    resumed.element=true
                    continuation.resumeWith(Result.success(null))
                }
            }
        }
    }

}
