package unnamed

/**
 * Runs [callback] as a job's completion handler (Job.invokeOnCompletion). A one-argument
 * callback gets the completion cause (null after a normal end), a no-argument one is just run.
 * [mode] is the handler kind its callers pass (1 for these completion callbacks).
 */
class CompletionHandlerAdapter(
    private val callback: Any?,
    private val mode: Int,
) : (Throwable?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        when (callback) {
            is Function1<*, *> -> (callback as (Throwable?) -> Any?).invoke(cause)
            is Function0<*> -> callback.invoke()
        }
    }
}
