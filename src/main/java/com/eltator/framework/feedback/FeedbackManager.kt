package com.eltator.framework.feedback

import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.common.ext.Result2
import com.eltator.framework.common.ext.safeRunDefault
import com.eltator.framework.feedback.protocol.PullFeedbackAckRequest
import com.eltator.framework.feedback.protocol.PullFeedbackRequest
import com.eltator.framework.feedback.protocol.PushFeedbackRequest
import com.eltator.framework.log.LogCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.DelayUtils
import unnamed.FeedbackApi
import unnamed.FeedbackConfig
import kotlin.math.max

/**
 * Both lateinit fields must be set before any public call, or the first read throws
 * UninitializedPropertyAccessException.
 */
internal class FeedbackManager {
    private lateinit var config: FeedbackConfig
    private lateinit var baseUrl: String

    private fun createApi(): FeedbackApi {
        return createApiService(FeedbackApi::class.java)
    }

    fun sendFeedback(
        feedback: String,
        isInitiative: Boolean,
        logCollectors: Array<LogCollector.Collector>?,
        onError: (Throwable) -> Unit,
        onSuccess: () -> Unit
    ) {
        // Read once on the caller's thread, so the report carries these values even if config
        // changes before the coroutine runs. appKey is read later, inside sendToServer.
        val reportType = config.reportType
        val uid = config.uidProvider()
        val contact = config.contact
        val userName = config.userName

        suspend fun sendWithLog(logPath: String) {
            sendToServer(reportType, uid, feedback, contact, userName, isInitiative, onSuccess, onError, logPath)
        }

        CommonExt.launchCoroutine {
            LogCollector.collect(
                logCollectors,
                { code, e ->
                    // Code -1 sends the feedback without a log file; any other code is a collect error
                    if (code == -1) {
                        sendToServer(reportType, uid, feedback, contact, userName, isInitiative, onSuccess, onError, null)
                    } else {
                        AppLogger.logger.tag("FeedbackManager")
                        AppLogger.logger.d("log collect error: $e")
                        dispatchError(onError, e)
                    }
                },
                { path ->
                    sendWithLog(path)
                }
            )
        }
    }

    private suspend fun sendToServer(
        reportType: Int,
        uid: String,
        feedback: String,
        contact: String,
        userName: String,
        isInitiative: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        logPath: String?
    ) {
        val result = safeRunDefault {
            createApi().pushFeedback(
                baseUrl + "/push/new",
                PushFeedbackRequest(config.appKey, reportType, uid, feedback, contact, userName, isInitiative, logPath)
            )
        }
        // Only a Result2.Error counts as failure; any other result reports success.
        val exception = (result as? Result2.Error)?.exception
        if (exception != null) {
            dispatchError(onError, exception)
        } else {
            // Both callbacks always run on the Main dispatcher.
            withContext(Dispatchers.Main) { onSuccess() }
        }
    }

    private suspend fun dispatchError(onError: (Throwable) -> Unit, error: Throwable) {
        withContext(Dispatchers.Main) { onError(error) }
    }

    /**
     * Each run schedules the next one only when the response has loopTime. A failed pull stops
     * polling.
     */
    private fun requestPullTask(delay: Long) {
        CommonExt.launchCoroutine {
            AppLogger.logger.tag("FeedbackManager")
            AppLogger.logger.i("requestPullTask delay ${delay}ms")
            DelayUtils.delay(delay)
            val result = safeRunDefault {
                val task = createApi().pullFeedback(
                    baseUrl + "/pull/task",
                    PullFeedbackRequest(config.appKey, config.uidProvider())
                ).data
                AppLogger.logger.tag("FeedbackManager")
                AppLogger.logger.i("request pull task response: $task")
                // Only a response with a taskId sends a report; loopTime is handled either way.
                if (task.taskId != null) {
                    var logCollectors: Array<LogCollector.Collector>? = null
                    if (task.startTime != null && task.endTime != null) {
                        // Times arrive in seconds; e.g. 120 becomes 120000 ms. The 1000L keeps the
                        // product in Long.
                        logCollectors = arrayOf<LogCollector.Collector>(
                            LogCollector.ByTimeCollector(task.startTime * 1000L, task.endTime * 1000L)
                        )
                    }
                    // false marks the report as not initiated by the user.
                    sendFeedback(
                        "auto pull: ${task.taskId} ${task.startTime} ${task.endTime}",
                        false,
                        logCollectors,
                        { e ->
                            AppLogger.logger.tag("FeedbackManager")
                            // A failed send is only logged and no ack is sent, so the task stays
                            // unacknowledged.
                            AppLogger.logger.d("pull task ${task.taskId} send feedback error: $e")
                        },
                        {
                            // The ack is sent only after a successful send. onSuccess runs on
                            // Main, so the network call gets its own coroutine. An ack failure is
                            // only logged.
                            CommonExt.launchCoroutine {
                                val ackResult = safeRunDefault {
                                    AppLogger.logger.tag("FeedbackManager")
                                    AppLogger.logger.i("pull task ${task.taskId} send feedback success")
                                    val response = createApi().ackPullFeedback(
                                        baseUrl + "/pull/ack",
                                        PullFeedbackAckRequest(
                                            task.taskId,
                                            config.appKey,
                                            config.uidProvider(),
                                            config.appVersion
                                        )
                                    )
                                    AppLogger.logger.tag("FeedbackManager")
                                    AppLogger.logger.i(
                                        "pull task ${task.taskId} report ack response ${response.code()}: " +
                                            response.body()?.string()
                                    )
                                }
                                (ackResult as? Result2.Error)?.exception?.let {
                                    AppLogger.logger.tag("FeedbackManager")
                                    AppLogger.logger.e(it, "report pull ack error!")
                                }
                            }
                        }
                    )
                }
                // loopTime is in seconds; e.g. 30 gives max(30000, 60000) = 60000 ms, and 300
                // gives 300000 ms.
                if (task.loopTime != null) {
                    // Never poll more often than once a minute
                    val nextDelay = max(task.loopTime * 1000L, 60000L)
                    AppLogger.logger.tag("FeedbackManager")
                    AppLogger.logger.i("task.loopTime = ${task.loopTime}s")
                    // This launches a fresh coroutine rather than recursing on the stack.
                    requestPullTask(nextDelay)
                }
            }
            (result as? Result2.Error)?.exception?.let {
                AppLogger.logger.tag("FeedbackManager")
                AppLogger.logger.e(it, "requestPullTask error!")
            }
        }
    }
}
