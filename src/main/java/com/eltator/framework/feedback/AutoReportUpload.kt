/*
 * Sends a batch of logs to the log/batch endpoint using a client with a gzip response interceptor.
 * On success it deletes those logs from the database. It then uploads again while the remaining
 * count is above the threshold.
 */
package com.eltator.framework.feedback

import com.eltator.framework.feedback.protocol.AutoFeedbackRequest
import com.eltator.framework.http.HttpManager
import com.eltator.framework.log.db.LogDbManager
import retrofit2.HttpException
import unnamed.FeedbackApi
import unnamed.GsonConverterFactoryAdapter
import unnamed.LogTagger
import unnamed.ResponseGzipInterceptor

internal suspend fun FeedbackManager.autoReportUpload(autoFeedbackRequest: AutoFeedbackRequest) {
    val httpClientFactory = HttpManager.getClientBuilder().newBuilder()
    httpClientFactory.interceptors().add(ResponseGzipInterceptor())

    val client = HttpManager.buildRetrofit(null,
        httpClientFactory.build(),
        GsonConverterFactoryAdapter.create())
        .create(FeedbackApi::class.java)

    val response = client.autoFeedback("$baseUrl/log/batch", autoFeedbackRequest, "gzip")
    // Returning here skips the deletion, so on an HTTP failure the logs stay in the database.
    if (!response.raw().isSuccessful) {
        LogTagger.tag("FeedbackManager")
        LogTagger.error("auto report error: ${HttpException(response)}")
        return
    }
    LogTagger.tag("FeedbackManager")
    // Calling body().string() consumes the response body.
    LogTagger.info("auto report success, response: ${response.body()?.string()}")
    // 删除日志
    val logs = autoFeedbackRequest.logs
    LogDbManager.deleteLogs(logs)
    val logsCount = LogDbManager.dao.countLogs()
    // Upload again while more logs remain than the configured threshold
    if (logsCount > config.autoReportConfig.uploadThreshold) {
        // With a threshold of 500, having 800 logs left reaches this call, while exactly 500 does
        // not.
        execUploadTask()
    }
}
