/*
 * Collects the data for one crash report and turns it into a list of attachments. The values come
 * from shared state in CrashState, FlowTrackState and BaseHeaderItem, and from the system's memory
 * and storage services. A report is created with its id and crash type, and the from* methods then
 * fill it in place. generateAttachmentInfoList reads only xcrashContent and extAttachmentInfo, so
 * it shows only what fromXCrash and fromExtAttachmentInfo set before it is called.
 */
package com.eltator.oops.crash.data

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import com.eltator.oops.crash.CrashType
import com.eltator.oops.crash.utils.AppInfo
import java.util.Date
import unnamed.BaseHeaderItem
import unnamed.AppContextHolder
import unnamed.CrashState
import unnamed.FlowTrackState
import unnamed.Logger2

/**
 * Every field except reportId and crashType has a default, so a report can be built first and
 * filled in later.
 */
data class EmergencyInfo(
    var reportId: String,
    var crashType: CrashType,
    var sdkVersion: String = "",
    var appPkgName: String = "",
    var appVersion: String = "",
    var appChannel: String = "",
    var sysOsVer: String = "",
    var guid: String = "",
    var uid: String = "",
    var flowTracks: String = "",
    var isLowMem: String = "",
    var message: String = "",
    var localCrashTime: String = "",
    var runtimeAvail: MemoryStorageInfo = MemoryStorageInfo(),
    var runtimeTotal: MemoryStorageInfo = MemoryStorageInfo(),
    var xcrashContent: XCrashCallbackContent = XCrashCallbackContent(),
    var extAttachmentInfo: ExtAttachmentInfo? = null,
    var extraInfo: Map<String, String>? = null,
    var withAttachment: Boolean = true,
) {

    fun fromExtAttachmentInfo() {
        // This reads CrashState at call time, and a null value leaves the report with no extra
        // attachments.
        extAttachmentInfo = CrashState.extAttachmentInfo
    }

    fun fromRuntimeAppInfo() {
        sdkVersion = "1.1.2"
        appPkgName = AppInfo.packageName.toString()
        appVersion = CrashState.getConfig.appVersion
        appChannel = CrashState.getUtil.appChannel
        sysOsVer = Build.VERSION.RELEASE
        guid = BaseHeaderItem.guid
        uid = CrashState.getUtil.uid
        // The tracks are joined with "|", so ["a", "b"] becomes "a|b" and an empty list gives "".
        flowTracks = FlowTrackState.getTracks.joinToString("|")
        isLowMem = FlowTrackState.getLowMem.toString()
        // memory and storage sizes are stored in KB
        val avail = try {
            // Each memory and storage reading has its own try block, so one failure is logged
            // under OopsLog and stored as 0 without stopping the other readings.
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = AppContextHolder.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            // Bytes become KB by integer division, so 3,000,000,000 bytes is stored as 2,929,687.
            memoryInfo.availMem / 1024
        } catch (tr: Exception) {
            Logger2.appLogger.tag("OopsLog")
            Logger2.appLogger.log(tr, "get avail memory failed!")
            0L
        }
        runtimeAvail.RAM = avail
        runtimeAvail.ROM = try {
            val path = Environment.getDataDirectory()
                .path.toString()
            val statFs = StatFs(path)
            // blockSize is widened to Long before the multiply so the byte count cannot overflow
            // Int: 4096 × 30,000,000 blocks gives 122,880,000,000 bytes, stored as 120,000,000 KB.
            statFs.blockSize.toLong() * statFs.availableBlocks / 1024
        } catch (tr: Exception) {
            Logger2.appLogger.tag("OopsLog")
            Logger2.appLogger.log(tr, "get available internal storage size failed")
            0L
        }
        runtimeAvail.SD = try {
            // An unmounted card reads as 0, so a 0 here may mean either no media or a failed
            // reading.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val path = Environment.getExternalStorageDirectory()
                    .path.toString()
                val statFs = StatFs(path)
                statFs.blockSize.toLong() * statFs.availableBlocks / 1024
            } else {
                0L
            }
        } catch (tr: Exception) {
            Logger2.appLogger.tag("OopsLog")
            Logger2.appLogger.log(tr, "get available external storage size failed!")
            0L
        }
        runtimeTotal.RAM = try {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = AppContextHolder.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            // This is the same query as above, but it reads totalMem.
            memoryInfo.totalMem / 1024
        } catch (tr: Exception) {
            Logger2.appLogger.tag("OopsLog")
            Logger2.appLogger.log(tr, "get total memory failed")
            0L
        }
        runtimeTotal.ROM = try {
            val path = Environment.getDataDirectory()
                .path.toString()
            val statFs = StatFs(path)
            // blockCount counts every block, so this gives total capacity, not free space.
            statFs.blockSize.toLong() * statFs.blockCount / 1024
        } catch (tr: Exception) {
            Logger2.appLogger.tag("OopsLog")
            Logger2.appLogger.log(tr, "get total internal storage size")
            0L
        }
        runtimeTotal.SD = try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val path = Environment.getExternalStorageDirectory()
                    .path.toString()
                val statFs = StatFs(path)
                statFs.blockSize.toLong() * statFs.blockCount / 1024
            } else {
                0L
            }
        } catch (tr: Exception) {
            Logger2.appLogger.tag("OopsLog")
            Logger2.appLogger.log(tr, "get total external storage size failed!")
            0L
        }
        // The time is taken after all the readings and is formatted in the device's default time
        // zone.
        localCrashTime = crashTimeFormat.format(Date())
    }

    fun fromXCrash(tombstonePath: String, emergency: String) {
        xcrashContent.xcrashTombstonePath = tombstonePath
        xcrashContent.xcrashEmergency = emergency
    }

    fun generateAttachmentInfoList(): ArrayList<AttachmentInfo> {
        val list = arrayListOf<AttachmentInfo>()
        // The tombstone entry always comes first and is named from reportId, so "r1" gives
        // "tombstone-r1.xcrash".
        list.add(AttachmentInfo("tombstone-$reportId.xcrash", xcrashContent.xcrashTombstonePath, false))
        extAttachmentInfo?.extAttachments?.forEach {
            // Copies get an "ext-" prefix ("log.txt" becomes "ext-log.txt") and leave the stored
            // entries unchanged; a null wrapper or null list adds nothing.
            list.add(it.copy(name = "ext-" + it.name))
        }
        return list
    }

}

/** Crash times are written like 2024-05-01T12:30:45.123+0800 (a new formatter each time: they are not thread-safe). */
private val crashTimeFormat: java.text.SimpleDateFormat
    get() = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US)
