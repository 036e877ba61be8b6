/*
 * A Timber tree masks every message, then hands it to writer, which by default maps Android
 * priorities onto xlog. The level threshold and masker are both read fresh on each call.
 * fallbackMasker is volatile, so a replacement is seen by all threads. A per-thread guard stops
 * logging that happens during masking or writing: such a nested call writes only a drop notice
 * with tag and length. Writer failures are swallowed.
 */
package com.eltator.framework.log.mask

import android.util.Log as AndroidLog
import com.tencent.mars.xlog.Log
import timber.log.Timber

/**
 * 包装层 Tree：在写入前先把 msg 过一遍 LogMasker。
 */
internal class MaskingXlogTree(
    private val minLevelProvider: () -> Int = { AndroidLog.VERBOSE },
    private val maskerProvider: () -> LogMasker = { fallbackMasker },
    private val writer: (Int, String, String) -> Unit = ::writeToXlog,
) : Timber.Tree() {

    private val reentrancyGuard = ThreadLocal<Boolean>()

    override fun isLoggable(level: Int): Boolean = level >= minLevelProvider()

    override fun log(level: Int, tag: String?, msg: String, t: Throwable?) {
        val safeTag = tag ?: ""
        // 重入检测：脱敏流程内部若意外调用 Timber，直接消音，绝不递归。
        if (reentrancyGuard.get() == true) {
            runCatching { writer(level, safeTag, "[log dropped: reentrant, tag=$safeTag, len=${msg.length}]") }
            return
        }
        // The guard is cleared in finally, so the thread is not left silenced if maskerProvider
        // throws.
        reentrancyGuard.set(true)
        try {
            val masked = maskerProvider().mask(msg)
            runCatching { writer(level, safeTag, masked) }
        } finally {
            reentrancyGuard.set(false)
        }
    }

    companion object {
        @Volatile
        var fallbackMasker: LogMasker = LogMasker()
    }
}

// 按 Android 日志级别转发到 xlog，其余级别一律按 error 写入。
private fun writeToXlog(priority: Int, tag: String, msg: String) {
    when (priority) {
        AndroidLog.VERBOSE -> Log.v(tag, msg)
        AndroidLog.DEBUG -> Log.d(tag, msg)
        AndroidLog.INFO -> Log.i(tag, msg)
        AndroidLog.WARN -> Log.w(tag, msg)
        else -> Log.e(tag, msg)
    }
}
