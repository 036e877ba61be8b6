/*
 * Gathers xlog files from the log directory and filters them through LogFileStrategy objects. The
 * kept files are zipped into a dated archive in that same directory. collect flushes the logger,
 * then lists and sorts the files. It asks the strategies to accept each file, then notifies every
 * strategy of each kept one, so stateful strategies such as the size budget depend on the sort
 * order. Results arrive only through callbacks: onComplete with the archive path, or onError with
 * a negative code.
 */
package com.eltator.framework.log

import android.os.Looper
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import unnamed.DateFormatCache
import unnamed.FileComparator
import unnamed.LogDirectory
import unnamed.Logger2

/**
 * 日志收集器
 */
class LogCollector {

    /**
     * onCollected is called on every strategy passed to collect whenever a file is kept, including
     * strategies that rejected it in anyMatch mode.
     */
    interface LogFileStrategy {

        fun accept(file: File): Boolean

        fun onCollected(file: File)

    }

    class ByTimeCollector(val startTime: Long, val endTime: Long) : LogFileStrategy {

        override fun accept(file: File): Boolean {
            kotlin.runCatching {
                // Takes the first underscore followed by eight digits. A name with no match throws
                // from !! and is rejected below, like a parse error.
                val matcher = Regex("_\\d{4}\\d{2}\\d{2}").find(file.name)!!.groupValues[0]
                val df = SimpleDateFormat("_yyyyMMdd")
                // The result is midnight of that day in the default time zone, and both bounds are
                // inclusive, so endTime must be at or after that midnight to include the day's
                // file.
                val fileTime = df.parse(matcher).time
                return startTime <= fileTime && fileTime <= endTime
            }.onFailure {
                Logger2.tag("LogCollector")
                Logger2.error("parse file name err, $it")
            }
            return false
        }

        override fun onCollected(file: File) {
            // nope
        }

        override fun toString(): String = "ByTimeCollector($startTime,$endTime)"

    }

    class BySizeCollector(val maxSize: Long) : LogFileStrategy {

        var remainingSize: Long = maxSize

        /**
         * Any file is accepted while budget remains, so the file that uses up the budget is still
         * taken. At zero, the second test passes only for an empty file.
         */
        override fun accept(file: File): Boolean = remainingSize > 0 ||
                remainingSize - 0.368 * file.length() >= 0

        override fun onCollected(file: File) {
            // Charges 0.368 of the length, truncated. With maxSize 1000, a 2000-byte file costs
            // 736 and leaves 264, so the next file is still accepted.
            remainingSize -= (0.368 * file.length()).toLong()
        }

        override fun toString(): String = "BySizeCollector($maxSize,$remainingSize)"

    }

    /**
     * 压缩选取的日志
     *
     * @param files 需要压缩的日志文件
     * @param output 输出文件
     */
    private fun zipFiles(
        files: ArrayList<File>,
        output: File
    ) {
        // Recreating the file means a second collection on the same day replaces the earlier
        // archive.
        if (output.exists()) output.delete()
        output.createNewFile()

        ZipOutputStream(FileOutputStream(output)).use { zout ->
            for (file in files) {
                val entry = ZipEntry(file.name)
                zout.putNextEntry(entry)
                FileInputStream(file).use { inp ->
                    val buf = ByteArray(1024)
                    var len: Int
                    while (inp.read(buf).also { len = it } > 0)
                        zout.write(buf, 0, len)
                }
            }
            // putNextEntry closes the previous entry, so this single call only finishes the last
            // one.
            zout.closeEntry()
        }
    }

    /**
     * 收集日志文件
     * 按照当前时间往前比对
     * 逆序
     *
     * @param fileFilter 要符合策略哪个
     * @param anyMatch 符合任意一个策略还是全部
     * @param onError 收集出错
     * @param onComplete 收集完成
     */
    suspend fun collect(
        vararg fileFilter: LogFileStrategy,
        anyMatch: Boolean = false,
        onError: suspend (Int, Throwable) -> Unit = { _, _ -> },
        onComplete: suspend (String) -> Unit
    ) {
        // 要保证LogDirectory已初始化
        LogDirectory.directory
        Logger2.info("flush true")
        // Flushes buffered xlog output before the files are read, so the current file holds its
        // latest entries.
        Log.appenderFlush(true)
        val root = File(LogDirectory.directory.path)
        if (!root.exists() || !root.canRead() || !root.isDirectory) {
            Logger2.tag("LogCollector")
            Logger2.error("log dir not exist")
            onError(-2, IllegalStateException("log dir not exist"))
            return
        }
        val logs = root.listFiles()
        if (logs.isNullOrEmpty()) {
            Logger2.tag("LogCollector")
            Logger2.error("log dir is empty")
            onError(-3, IllegalStateException("log dir is empty"))
            return
        }
        // The zip archives written here are skipped because they lack the .xlog suffix.
        val targets = logs.filter { !it.isDirectory && it.name.endsWith(".xlog") }
            .sortedWith(FileComparator.timeReverseHelper)
        val matched = arrayListOf<File>()
        for (target in targets) {
            var fileAccepted = false
            var reason: LogFileStrategy? = null
            // With anyMatch false, a file must pass every strategy. Otherwise one accepting
            // strategy is enough. With no strategies, false accepts every file and true accepts
            // none.
            if (!anyMatch) {
                fileAccepted = true
                for (file in fileFilter) {
                    fileAccepted = file.accept(target)
                    if (!fileAccepted) {
                        reason = file
                        break
                    }
                }
            } else for (file in fileFilter) {
                val accepted = file.accept(target)
                if (!accepted) {
                    // In anyMatch mode the logged reason is the last rejecting strategy. Otherwise
                    // it is the first.
                    reason = file
                }
                if (accepted) {
                    fileAccepted = true
                    break
                }
            }
            if (fileAccepted) {
                fileFilter.forEach {
                    it.onCollected(target)
                    Logger2.tag("LogCollector")
                    Logger2.info("collect file: ${target.name} by $it")
                }
                matched.add(target)
            } else {
                Logger2.tag("LogCollector")
                Logger2.error("ignore file: ${target.name} because $reason")
            }
        }
        // Error codes: -2 unreadable directory, -3 empty directory, -1 nothing matched, -4 failure
        // while naming or zipping.
        if (matched.isEmpty()) {
            Logger2.tag("LogCollector")
            Logger2.error("log no match")
            onError(-1, IllegalStateException("log no match"))
            return
        }
        runCatching {
            // 主线程复用缓存的格式，其他线程新建
            val df: DateFormat = if (Looper.myLooper() == Looper.getMainLooper()) {
                DateFormatCache.formats.getOrPut("yyyyMMdd") { SimpleDateFormat("yyyyMMdd", Locale.ENGLISH) }
            } else {
                SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            }
            val fileDate = df.format(Date())
            val des = "feedback_log_$fileDate.zip"
            val output = File(root, des)
            zipFiles(matched, output)
            output.absolutePath
        }.onSuccess {
            Logger2.tag("LogCollector")
            Logger2.info("logs compressed: $it")
            onComplete(it)
        }.onFailure {
            Logger2.tag("LogCollector")
            Logger2.error(it.localizedMessage)
            onError(-4, it)
        }
    }


}
