/*
 * Stores an EmergencyInfo as JSON cache files named after its reportId: the attachment list under
 * the attachment folder and the whole object under the emergency folder. Writes run on the IO
 * dispatcher, so the save call returns before the file exists; deletes rebuild the same name from
 * an id.
 */
package com.eltator.oops.crash.cache

import com.eltator.oops.crash.data.EmergencyInfo
import java.io.File
import com.eltator.oops.crash.gson.OopsGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ListUtils

internal object CrashInfoCache {

    fun saveAttachmentInfo(info: EmergencyInfo) {
        writeCache(File(ListUtils.attachmentDir, "${info.reportId}.cache")) {
            // Runs inside the coroutine, so the list is built off the caller's thread and after
            // saveAttachmentInfo has returned.
            info.generateAttachmentInfoList()
        }
    }

    fun deleteAttachmentInfo(id: String) {
        File(ListUtils.attachmentDir, "${id}.cache").run { ListUtils.deleteFile(this) }
    }

    fun saveEmergencyInfo(info: EmergencyInfo) {
        writeCache(File(ListUtils.emergencyDir, "${info.reportId}.cache")) {
            info
        }
    }

    fun deleteEmergencyInfo(id: String) {
        File(ListUtils.emergencyDir, "${id}.cache").run { ListUtils.deleteFile(this) }
    }

    /** Writes what [content] gives, as JSON, to [file] (creating its folder) off the main thread. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun writeCache(file: File, content: () -> Any) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                file.parentFile?.mkdirs()
                file.writeText(OopsGson.gson.toJson(content()))
            } catch (e: Exception) {
                // Failures from content(), folder creation and serialization all land here and are
                // only logged, so the caller never sees them.
                unnamed.AppLogger.e(e)
            }
        }
    }
}
