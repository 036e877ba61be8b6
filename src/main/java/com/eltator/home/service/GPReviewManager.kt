/*
 * Starts the Google Play in-app review flow from a coroutine by building a review service client,
 * queuing a request on its connection and handing the resulting Play Services task back to the
 * caller. The request suspends inside suspendCancellableCoroutine. If the client has no
 * connection, it makes a task that has already failed. Otherwise it registers a
 * TaskCompletionSource with the connection under its lock, bumps the connection count and posts
 * the work to the connection's handler. Either task ends at ReviewFlowListener, which receives the
 * holder, the activity and the continuation.
 */
package com.eltator.home.service

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.MultiKindHolder
import unnamed.MultiKindRunnable
import unnamed.PlayCoreLogger
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import unnamed.ReviewFlowListener
import unnamed.ReviewServiceClient
import unnamed.SourceCompletionListener

/**
 * 封装 Google Play Review API。
 */
object GPReviewManager {
    /**
     * 请求 GP 应用内评价对话框。
     */
    suspend fun request(activity: FragmentActivity): Result<Unit> {
        return suspendCancellableCoroutine { continuation ->
            val context = activity.applicationContext ?: activity
            val reviewManager = MultiKindHolder(ReviewServiceClient(context))
            val client = reviewManager.primary as ReviewServiceClient
            val logger = ReviewServiceClient.logger
            logger.log("requestInAppReview (%s)", client.packageName)
            val task: Task<Any>
            // A null connection means no usable Play Store service, so the flow goes straight to a
            // failed task instead of posting any work.
            if (client.connection == null) {
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        PlayCoreLogger.format(
                            logger.tag,
                            "Play Store app is either not installed or not the official version",
                            arrayOf<Any>()
                        )
                    )
                }
                task = Tasks.forException(ReviewException(-1))
            } else {
                val source = TaskCompletionSource<Any>()
                val connection = client.connection
                val request = MultiKindRunnable(client, source, source, 0)
                // Track the pending request until its task completes
                synchronized(connection.lock) {
                    connection.pendingSources.add(source)
                    val pendingTask = source.task
                    val listener = SourceCompletionListener()
                    listener.manager = connection
                    listener.source = source
                    pendingTask.addOnCompleteListener(listener)
                }
                synchronized(connection.lock) {
                    // getAndIncrement returns the previous count, so the first request sees 0 and
                    // logs nothing, while a second sees 1 and logs that it is already connected.
                    // The count grows on every call here.
                    if (connection.connectionCount.getAndIncrement() > 0) {
                        val connectionLogger = connection.logger
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d(
                                "PlayCore",
                                PlayCoreLogger.format(
                                    connectionLogger.tag,
                                    "Already connected to the service.",
                                    arrayOf<Any>()
                                )
                            )
                        }
                    }
                }
                connection.handler().post(MultiKindRunnable(connection, source, request, 1))
                task = source.task
            }
            // Nothing else in this method resumes the continuation, so the coroutine stays
            // suspended until this listener handles the task.
            task.addOnCompleteListener(ReviewFlowListener(reviewManager, activity, continuation))
        }
    }
}
