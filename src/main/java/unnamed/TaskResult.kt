/*
 * Outcome of a task: an error, progress with byte lengths and a fraction, or success with a path.
 */
package unnamed

sealed class TaskResult {

    data class Error(

        val t: Throwable

    ) : TaskResult() {
        val throwable: Throwable
            get() = t
    }

    data class Progress(

        val currentLength: Long,

        val length: Long,

        val process: Float,

        ) : TaskResult()

    data class Success(

        val path: String,

        ) : TaskResult()
}
