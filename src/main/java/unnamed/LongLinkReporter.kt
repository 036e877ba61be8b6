/*
 * Receives IMRecorder callbacks and turns only report tasks into a one-line realtime-log entry;
 * the start, connect and end callbacks do nothing. onReportTask reads the realtime log config and
 * drops tasks that are disabled, have a zero error type or hit a blacklisted URL. It then builds
 * the entry from the sanitized URL, error type, code, cost and a timeout flag. Any exception along
 * the way is caught and logged as a warning.
 */
package unnamed

import com.eltator.configurationcenter.realtimelog.RealtimeLogConfigLoader
import com.eltator.imsocket.remote.utils.IMRecorder
import java.net.URI

/**
 * 实时日志：长链路异常上报。
 *
 * 说明：
 * - 处理 [IMRecorder] 的上报事件（见 [onReportTask]）
 * - 通过实时日志入口 [RealtimeLogLogger.log] 上报
 * - 错误码识别仅用于标记字段 isTimeout
 */
object LongLinkReporter : IMRecorderCallback {

    override fun onStartLink(link: IMRecorder.StartLink) {}

    override fun onTryToConnect(connect: IMRecorder.TryToConnect) {}

    override fun onEndLink(link: IMRecorder.EndLink) {}

    override fun onReportTask(task: IMRecorder.ReportTask) {
        runCatching {
            // enabled=false 或 errType == 0 时不上报。
            val cfg = RealtimeLogConfigLoader.loadConfig()
            // A missing longLink section is not equal to false, so reporting stays on unless it is
            // switched off explicitly.
            if (cfg.longLink?.enabled == false) return
            if (task.errType == 0) return
            val sanitizedUrl = task.url.sanitizeUrlForReport()
            // Blacklist entries are sanitized the same way, so matching ignores query and
            // fragment, and a URL that cannot be sanitized is never filtered.
            if (sanitizedUrl != null && cfg.longLink?.blackUrls?.any { it.sanitizeUrlForReport() == sanitizedUrl } == true) return

            // For example, errType 6 with code -500 and errType 9 with code -1 both mark a
            // timeout, while errType 6 with code -2 does not.
            val isTimeout = when (task.errType) {
                6 -> task.code in ignoredErrCodes
                9 -> task.code == -1
                else -> false
            }

            val content = buildString {
                append("url=")
                // The URL is cut to MAX_URL_LEN characters and flagged when cut; a null sanitized
                // URL is written as the text null.
                append(sanitizedUrl?.take(MAX_URL_LEN))
                if (sanitizedUrl != null && sanitizedUrl.length > MAX_URL_LEN) append(" urlTruncated=true")
                append(" errType=").append(task.errType)
                append(" code=").append(task.code)
                append(" costMs=").append(task.cost)
                append(" isTimeout=").append(isTimeout)
            }
            RealtimeLogLogger.logState.enabled.set(false)
            RealtimeLogLogger.log("REALTIME_LONG_LINK_V1", content)
        }.onFailure { AppLogger.warn(it, "Unable to create long-link report") }
    }

    val ignoredErrCodes = setOf(-1, -500, -501, -502)

    /**
     * 上报用的 URL：
     * - 保留 scheme/authority/path，丢弃 query/fragment
     * - 空白、opaque 或含 userInfo 时返回 null
     */
    fun String.sanitizeUrlForReport(): String? {
        return runCatching {
            // A parse error is caught by runCatching and turned into null by getOrNull.
            val uri = URI(this)
            if (isBlank()) return@runCatching null
            if (uri.isOpaque) return@runCatching null
            if (uri.userInfo != null) return@runCatching null
            URI(uri.scheme, uri.authority, uri.path, null, null).toString().takeIf { it.isNotBlank() }
        }.getOrNull()
    }

    private const val MAX_URL_LEN = 1024
}
