/*
 * Sends logs and user feedback to a report server. init stores the config and picks the server. It
 * may then schedule a delayed upload, start an automatic upload and run an on-open check, each in
 * its own coroutine. The automatic path reads a batch of logs from the log database and halves it
 * until it fits the size limit. It then adds client and user details and hands the batch to
 * autoReportTask. The manual path, sendFeedback, zips log files, uploads the archive to storage
 * and posts the feedback with the archive's location, reporting the outcome on the main thread.
 * init must run first, since config and baseUrl are lateinit.
 */
package com.eltator.framework.feedback

import android.os.Build
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.feedback.protocol.AutoFeedbackRequest
import com.eltator.framework.feedback.protocol.Client
import com.eltator.framework.feedback.protocol.Custom
import com.eltator.framework.log.LogZipper
import com.eltator.framework.log.db.LogDatabase
import com.eltator.framework.log.db.LogDbManager
import com.eltator.framework.log.db.LogInfo
import com.eltator.framework.log.LogCollector.LogFileStrategy
import com.eltator.framework.storage.AWSStorage
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.ApiClientFactory
import unnamed.AppInfo
import unnamed.DataKvStore
import unnamed.FeedbackApi
import unnamed.FeedbackConfig
import unnamed.Logger2
import unnamed.Md5Utils
import unnamed.OssUploadResult

internal class FeedbackManager {

    val database: DataKvStore by lazy { DataKvStore() }
    internal lateinit var config: FeedbackConfig
    internal lateinit var baseUrl: String
    /**
     * Holds the pending delayed upload so a new request can cancel it; only the latest request
     * made within the delay goes on to run.
     */
    private var pullJob: Job? = null

    private val api: FeedbackApi
        get() {
            // Built anew on every access from the current config's key and secret, so it can only
            // be used after init has set config.
            return ApiClientFactory.build(
                3,
                null,
                config.appKey,
                config.appSecret
            )
                .create(FeedbackApi::class.java)
        }

    fun init(config: FeedbackConfig) {
        Logger2.LogTagger.tag("FeedbackManager")
        Logger2.LogTagger.info("init $config")
        this.config = config
        // env 1 selects the staging server; any other value selects the production one. Both
        // fields are set before the coroutines below start, as those coroutines read them.
        baseUrl = if (config.env == 1) {
            "https://report-staging.example"
        } else {
            "https://report-service.example"
        }
        if (config.enablePull) {
            Logger2.LogTagger.tag("FeedbackManager")
            Logger2.LogTagger.info("initPull, request pull task later")
            requestPullTask()
        }
        if (config.enableAutoReport) {
            initAutoReport()
        }
        checkNeedNeedReportWhenOpenApp()
    }

    private fun initAutoReport() {
        CommonExt.launchCoroutine {
            execUploadTask()
        }
    }

    private fun checkNeedNeedReportWhenOpenApp() {
        CommonExt.launchCoroutine {
            checkNeedReportWhenOpenAppLauncher()
        }
    }

    fun requestPullTask(delay: Long = 3000) {
        // Cancelling first debounces repeated calls: calls at 0 ms and 1000 ms with the 3000 ms
        // default leave one upload, which runs at about 4000 ms.
        pullJob?.cancel()
        pullJob = CommonExt.launchCoroutine {
            kotlinx.coroutines.delay(delay)
            execUploadTask()
        }
    }

    internal suspend fun execUploadTask() {
        // At most maxCount rows come back; an empty result ends the task with nothing sent.
        var logs = LogDbManager.dao.queryLogs(config.autoReportConfig.maxCount)
        if (logs.isEmpty()) {
            return
        }
        // Sizing runs on the Default dispatcher. A null from checkLogSize, meaning nothing fits,
        // becomes an empty list and ends the task below.
        logs = withContext(Dispatchers.Default) {
            checkLogSize(logs) ?: emptyList()
        }
        if (logs.isEmpty()) {
            return
        }
        val requestId = UUID.randomUUID().toString()
        // rawOffset is in milliseconds and ignores daylight saving. Integer division drops
        // minutes, so +5:30 gives 5 and GMT+5. An offset of -5 hours gives GMT-5, and zero gives
        // GMT0 through the second branch.
        val offsetHours = TimeZone.getDefault().rawOffset / 3600000L
        val timeZone = if (offsetHours > 0L) {
            String.format("GMT+%d", offsetHours)
        } else {
            String.format("GMT%d", offsetHours)
        }
        val client = Client(
            config.appKey,
            AppInfo.versionCode.toString(),
            config.appVersion,
            Build.MODEL,
            "android",
            Build.VERSION.SDK_INT.toString(),
            "",
            timeZone,
            config.deviceId
        )
        val customContact = config.contact()
        val customUserName = config.userName()
        val custom = Custom(config.uid(), customUserName, customContact)
        val request = AutoFeedbackRequest(requestId, client, custom, logs)
        autoReport(request)
    }

    private suspend fun autoReport(request: AutoFeedbackRequest) {
        // The report runs in its own coroutine, but join suspends until it ends, so execUploadTask
        // does not return before autoReportTask finishes.
        CommonExt.launchCoroutine {
            autoReportTask(request)
        }.join()
    }

    // Halves the batch until its total size fits within the configured limit
    fun checkLogSize(logs: List<LogInfo>): List<LogInfo>? {
        try {
            if (logs.isEmpty()) {
                return null
            }
            var totalSize = 0
            for (log in logs) {
                totalSize += log.getLogInfoSize()
            }
            // Only the first half is kept and checked again: eight logs over the limit become
            // four, then two, and so on. A single log over the limit yields subList(0, 0), which
            // is empty and returns null.
            if (totalSize > config.autoReportConfig.maxSize) {
                return checkLogSize(logs.subList(0, logs.size / 2))
            }
            return logs
        } catch (e: OutOfMemoryError) {
            Logger2.LogTagger.error("checkLogSize error: $e, logs size: ${logs.size}")
            if (logs.size <= 1) {
                Logger2.LogTagger.warn("auto report log fail, only one log is also OOM")
                return null
            }
            return checkLogSize(logs.subList(0, logs.size / 10))
        } catch (e: Exception) {
            Logger2.LogTagger.error("checkLogSize exception: $e, logs size: ${logs.size}")
            if (logs.size <= 1) {
                Logger2.LogTagger.warn("auto report log fail, only one log is also Exception")
                return null
            }
            return checkLogSize(logs.subList(0, logs.size / 10))
        }
    }

    fun onUidChanged() {
        val uid = config.uid()
        Logger2.LogTagger.tag("FeedbackManager")
        Logger2.LogTagger.info("onUidChanged to $uid")
        Logger2.LogTagger.tag("feedback")
        Logger2.LogTagger.info("<---set custom: ${Custom(uid, config.userName(), config.contact())}--->")
        // A non-empty uid triggers an immediate upload with no delay; a null or empty uid only
        // logs.
        if (!uid.isNullOrEmpty()) {
            requestPullTask(0)
        }
    }

    fun sendFeedback(
        desc: String,
        includeSysLog: Boolean = true,
        logStrategies: Array<LogFileStrategy>? = null,
        onError: (Throwable) -> Unit = {},
        onSuccess: (() -> Unit)? = null
    ) {
        // User details are read once here, so later changes to config do not affect this
        // submission.
        val userId = config.uid()
        val userName = config.userName()
        val contact = config.contact()

        // Both callbacks are switched to the main thread, since the work below runs on IO.
        suspend fun safeError(error: Throwable) {
            withContext(Dispatchers.Main) {
                onError(error)
            }
        }

        suspend fun safeSuccess() {
            withContext(Dispatchers.Main) {
                onSuccess?.invoke()
            }
        }

        suspend fun send(logInfo: FeedbackRequestData.LogInfo?) {
            Logger2.LogTagger.tag("FeedbackManager")
            Logger2.LogTagger.info("send feedback to server with log: $logInfo")
            try {
                // A response that is not successful becomes an IllegalStateException carrying its
                // summary. That exception, and any Throwable thrown here, reach onError; nothing
                // is rethrown.
                val response = api.submitFeedback(
                    baseUrl + "/report",
                    FeedbackRequestData(
                        reportType = 0,
                        deviceId = config.deviceId,
                        uid = userId,
                        appVersion = config.appVersion,
                        marketChannel = config.marketChannel,
                        feedback = desc,
                        contact = contact,
                        userName = userName,
                        log = logInfo?.let { listOf(it) }
                    )
                )
                if (response.isSuccess()) {
                    safeSuccess()
                } else {
                    val error = IllegalStateException(response.simpleInfo())
                    Logger2.LogTagger.tag("FeedbackManager")
                    Logger2.LogTagger.error("feedback request error: $error")
                    safeError(error)
                }
            } catch (e: Throwable) {
                Logger2.LogTagger.tag("FeedbackManager")
                Logger2.LogTagger.error("feedback request error: $e")
                safeError(e)
            }
        }

        suspend fun upload(logPath: String) {
            // With a non-blank uid the name carries the uid and the current time; otherwise an MD5
            // of a random UUID plus the time keeps it distinct.
            val suffix = if (!userId.isNullOrBlank()) {
                ":" + userId + "_" + System.currentTimeMillis()
            } else {
                Md5Utils.md5(UUID.randomUUID().toString()) + "_" + System.currentTimeMillis()
            }
            val fileName = "feedback_log_$suffix.zip"
            Logger2.LogTagger.tag("FeedbackManager")
            Logger2.LogTagger.info("uploading $logPath as $fileName to oss")
            runCatching {
                // Bridges the storage callbacks into a suspend call. The success callback resumes
                // with the result. The failure callback makes this throw, so control lands in
                // onFailure and send is skipped.
                val result = suspendCancellableCoroutine<OssUploadResult> { continuation ->
                    AWSStorage.upload(
                        fileName,
                        logPath,
                        null,
                        { continuation.resume(it) },
                        { continuation.resumeWithException(it) }
                    )
                }
                send(FeedbackRequestData.LogInfo(url = result.url, bucket = result.bucket, region = result.region, key = result.key))
            }.onFailure {
                Logger2.LogTagger.tag("FeedbackManager")
                Logger2.LogTagger.error("log upload error: $it")
                safeError(it)
            }
        }

        CommonExt.launchCoroutine(Dispatchers.IO) {
            val logPath = LogZipper.zip(logStrategies)
            // With no archive path the feedback is still sent, just without a log entry.
            if (logPath.isNullOrEmpty()) {
                send(null)
            } else {
                upload(logPath)
            }
        }
    }

    companion object {
        /**
         * Static form of [sendFeedback] for a call made with default arguments: [manager] sends
         * [desc] with the given [logStrategies] and [onSuccess]; the other arguments keep their
         * defaults. [defaultMask] is the default-argument mask of that call (bit n = parameter n
         * left at its default); the arguments passed here are used as given.
         */
        @JvmStatic
        fun report(
            manager: FeedbackManager,
            desc: String,
            logStrategies: Array<LogFileStrategy>?,
            onSuccess: (() -> Unit)?,
            @Suppress("UNUSED_PARAMETER") defaultMask: Int
        ) {
            // includeSysLog and onError keep their defaults, so failures here reach only the log.
            manager.sendFeedback(desc, logStrategies = logStrategies, onSuccess = onSuccess)
        }
    }
}
