/*
 * Holds the keys, environment, device values and switches for pulling and auto reporting, with
 * user details supplied as functions.
 */
package unnamed

/**
 * The user fields are functions, so whoever reads them gets values from the moment of the call
 * rather than from construction. logFileSize defaults to 3 * 1024 * 1024 = 3,145,728.
 */
data class FeedbackConfig(val appKey: String,
                          val appSecret: String,
                          val env: Int,
                          val appVersion: String,
                          val deviceId: String,
                          val marketChannel: String,
                          val enablePull: Boolean = true,
                          val enableAutoReport: Boolean = true,
                          val logFileSize: Long = (3 * 1024 * 1024).toLong(),// 单个日志文件大小
                          val autoReportConfig: AutoReportConfig = AutoReportConfig(),
                          val uid: () -> String,
                          val userName: () -> String,
                          val contact: () -> String,
                          val email: () -> String,
                          val handle: () -> String
)
