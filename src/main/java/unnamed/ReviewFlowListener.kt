/*
 * Runs an in-app review flow as a Task listener and reports the outcome to a coroutine
 * continuation as a Result. If the review-info task succeeds, a no-op info finishes at once.
 * Otherwise an intent to PlayCoreDialogWrapperActivity carries the pending intent, window flags
 * and a result receiver. The nested Completion resumes with success once that flow's task
 * finishes, whether or not it succeeded. A failed info task resumes with failure instead.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Handler
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReviewFlowListener<T>(
    private val manager: MultiKindHolder,
    private val activity: Activity,
    private val continuation: CancellableContinuation<Result<Unit>>
) : OnCompleteListener<T> {

    class Completion<T>(private val continuation: CancellableContinuation<Result<Unit>>) :
        OnCompleteListener<T> {

        override fun onComplete(task: Task<T>) {
            LoggerHolder.logger.debug("isSuc: ${task.isSuccessful}")
            continuation.resume(Result.success(Unit))
        }
    }

    override fun onComplete(task: Task<T>) {
        // The success branch returns early, so only a failed info task reaches the error log and
        // failure resume below.
        val exception = if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewFlowInfo
            LoggerHolder.logger.debug("reviewInfo: $reviewInfo")
            val flow: Task<Any?> = if (reviewInfo.isNoOp()) {
                Tasks.forResult(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.pendingIntent)
                intent.putExtra(
                    "window_flags",
                    activity.window.decorView.windowSystemUiVisibility
                )
                val completionSource =
                    TaskCompletionWrapper<Void>()
                intent.putExtra(
                    "result_receiver",
                    CallbackResultReceiver(manager.secondary as Handler, completionSource)
                )
                activity.startActivity(intent)
                @Suppress("UNCHECKED_CAST")
                (completionSource.completionSource as Task<Any?>)
            }
            flow.addOnCompleteListener(Completion<Any?>(continuation))
            return
        } else {
            task.exception
        }
        LoggerHolder.logger.error("e: $exception")
        // A failed task that carries no exception still resumes with a failure, using a bare
        // RuntimeException.
        val throwable = exception ?: RuntimeException()
        continuation.resume(Result.failure(throwable))
    }
}
