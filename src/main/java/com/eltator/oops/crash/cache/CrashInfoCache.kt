package com.eltator.oops.crash.cache

import com.eltator.oops.crash.data.EmergencyInfo
import java.io.File
import unnamed.CoroutineLauncher
import unnamed.ListUtils

/**
 * Both caches name files reportId plus .cache in separate directories, so each delete must receive
 * the same reportId used when saving.
 */
internal object CrashInfoCache {

    fun saveAttachmentInfo(info: EmergencyInfo) {
        CoroutineLauncher.writeCache(File(ListUtils.attachmentDir, "${info.reportId}.cache")) {
            info.generateAttachmentInfoList()
        }
    }

    fun deleteAttachmentInfo(id: String) {
        File(ListUtils.attachmentDir, "${id}.cache").run { ListUtils.deleteFile(this) }
    }

    fun saveEmergencyInfo(info: EmergencyInfo) {
        CoroutineLauncher.writeCache(File(ListUtils.emergencyDir, "${info.reportId}.cache")) {
            info
        }
    }

    fun deleteEmergencyInfo(id: String) {
        File(ListUtils.emergencyDir, "${id}.cache").run { ListUtils.deleteFile(this) }
    }
}
