/*
 * Saves crash records and uploads them, either right away under a 3000 ms limit or later from the
 * cache directories. report() writes the EmergencyInfo through CrashInfoCache before any upload,
 * so a skipped or failed send still leaves a stored copy. reportFromCache() reads emergencyDir and
 * attachmentDir back on background coroutines. Upload exceptions go to reporterLog, which picks a
 * log level from the exception type.
 */
package com.eltator.oops.crash.report

import com.eltator.oops.crash.cache.CrashInfoCache
import com.eltator.oops.crash.data.EmergencyInfo
import com.eltator.oops.crash.exception.DebugException
import com.eltator.oops.crash.exception.InfoException
import com.eltator.oops.crash.exception.WarningException
import com.eltator.oops.crash.gson.OopsGson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import unnamed.CrashState
import unnamed.Logger
import unnamed.attachmentDir
import unnamed.emergencyDir

object OopsReporter {
    
    /**
     * DebugException is dropped, InfoException logs at info and WarningException at warn; any
     * other exception, including null, logs as an error. The message argument is ignored.
     */
    val reporterLog: (String?, Throwable?) -> Unit = { _, e ->
        when(e) {
            is DebugException -> {}
            is InfoException -> {
                Logger.setTag("OopsLog")
                Logger.info(e, null)
            }
            is WarningException -> {
                Logger.setTag("OopsLog")
                Logger.warn(e, null)
            } else -> {
                Logger.setTag("OopsLog")
                Logger.error(e, null)
            }
        }
    }
    /**
     * 缓存崩溃信息，并在允许时立即上报
     */
    fun report(info: EmergencyInfo) {
        // The cache is written first, so the record is kept even when the immediate upload below
        // is skipped, times out or throws.
        CrashInfoCache.saveEmergencyInfo(info)
        if (info.withAttachment) {
            CrashInfoCache.saveAttachmentInfo(info)
        }

        if (CrashState.util.isEnabled) {
            Logger.setTag("OopsLog")
            Logger.info(null, "report immediately, reportId = ${info.reportId}")
            // Blocks the calling thread until the upload ends or withTimeout cancels it at a
            // suspension point. The resulting TimeoutCancellationException is an Exception, so the
            // catch below logs it.
            runBlocking {
                try {
                    withTimeout(3000) {
                        CrashInfoReporter.report(info)
                        // The attachment is uploaded only after CrashInfoReporter.report returns,
                        // and it shares the same 3000 ms budget.
                        if (info.withAttachment) {
                            AttachmentReporter.upload(info)
                        }
                        Logger.setTag("OopsLog")
                        Logger.debug("Success finish report process !!!")
                    }
                } catch (e: Exception) {
                    reporterLog(null, e)
                }
            }
        } else {
            // Nothing is sent here; the cached copy is left for reportFromCache.
            Logger.setTag("OopsLog")
            Logger.warn(null, "Can not report crash immediately !!!")
        }

    }

    /**
     * 把缓存目录中的崩溃信息和附件发送出去
     */
    fun reportFromCache() {
        // Each directory gets its own IO coroutine, so a failure or a slow upload in one does not
        // hold up the other. GlobalScope ties neither coroutine to the caller.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // listFiles() returns null for a missing or unreadable directory, and ?. turns
                // that case into a no-op.
                File(emergencyDir).listFiles()?.forEach { file ->
                    Logger.setTag("OopsLog")
                    Logger.info(null, "report cache emergency file :${file.name}")

                    // A file that fails to parse leaves info null and is skipped. The per-file try
                    // blocks stop one bad file from ending the loop.
                    var info: EmergencyInfo? = null
                    try {
                        info = OopsGson.gson.fromJson(file.readText(), EmergencyInfo::class.java)
                    }catch (e: Exception) {
                        Logger.setTag("OopsLog")
                        Logger.debug("read json from file not success , not big deal , path = ${file.absolutePath}")
                    }
                    if (info != null)
                         try {
                             CrashInfoReporter.report(info)
                         } catch (e: Exception){
                             reporterLog(null, e)
                         }
                }
            } catch (e: Exception) {
                reporterLog(null, e)
            }
        }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Each attachment is uploaded in its own try, so a failure is logged and the next
                // file is still attempted.
                File(attachmentDir).listFiles()?.forEach { file ->   //附件上传
                    try {
                        AttachmentReporter.upload(file)
                    }  catch (e: Exception) {
                        reporterLog(null, e)
                    }
                }
            } catch (e: Exception) {
                reporterLog(null, e)
            }
        }
    }
}
