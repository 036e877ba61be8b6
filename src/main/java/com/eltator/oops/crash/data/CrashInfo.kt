/*
 * Builds one crash report from three sources: device build constants, a stored EmergencyInfo
 * record, and an xcrash tombstone parsed from disk. fromEmergencyInfo must run before
 * fromXCrashContent, because the parser reads the crashType and xcrashContent it sets. For Other
 * and Custom crashes, the emergency message stays as the description. isValid then decides whether
 * enough was gathered to report.
 */
package com.eltator.oops.crash.data

import android.os.Build
import com.eltator.framework.storage.AWSStorage
import com.eltator.oops.crash.CrashType
import com.eltator.oops.crash.ext.readCountLines
import com.eltator.oops.crash.utils.AppInfo
import com.eltator.oops.crash.xcrash.AnrDescriptionParser
import java.io.StringReader
import kotlin.jvm.Transient
import unnamed.Logger2
import xcrash.TombstoneParser

data class CrashInfo(
    var reportId: String = "",
    var sdkVersion: String = "",
    var crashType: CrashType? = null,
    var appPkgName: String = "",
    var appVersion: String = "",
    var appChannel: String = "",
    var localCrashTime: String = "",
    var exceptionDescription: String = "", //具体异常类型文本描述
    var sysOsVer: String = "", //系统版本
    var manufacturer: String = "", //设备生产厂商
    var brand: String = "", //设备品牌
    var model: String = "", //设备型号
    var guid: String = "", //应用生命周期一致guid
    var uid: String = "", //用户id
    var extInfo: ExtInfo = ExtInfo(), //扩展字段
    var attachments: List<UploadedFile> = emptyList(), //附件信息列表
    @Transient
    var xcrashContent: XCrashCallbackContent = XCrashCallbackContent()
) {

    /**
     * Fills only the device fields and the app signature, and touches no field set from
     * EmergencyInfo.
     */
    fun fromApp() {
        manufacturer = Build.MANUFACTURER
        brand = Build.BRAND
        model = Build.MODEL
        extInfo.appSign = AppInfo.appSign
    }

    fun fromEmergencyInfo(emergencyInfo: EmergencyInfo) {
        reportId = emergencyInfo.reportId
        sdkVersion = emergencyInfo.sdkVersion
        crashType = emergencyInfo.crashType
        appPkgName = emergencyInfo.appPkgName
        appVersion = emergencyInfo.appVersion
        appChannel = emergencyInfo.appChannel
        sysOsVer = emergencyInfo.sysOsVer
        guid = emergencyInfo.guid
        uid = emergencyInfo.uid
        // Attachments are rebuilt only when the record asks for them; otherwise the current list,
        // empty by default, is kept.
        if (emergencyInfo.withAttachment) {
            attachments = mutableListOf<UploadedFile>().apply {
                emergencyInfo.generateAttachmentInfoList().forEach {
                    val key = AWSStorage.buildKey(it.name)
                    val result:UploadedFile
                    // When no upload result is stored under the key built from the file name, a
                    // default UploadedFile() is added. The list therefore keeps one entry per
                    // generated attachment.
                    val uploadResult = AWSStorage.getUploadResult(key)
                    result = if(uploadResult != null){
                        // Destructures the first four components of the upload result, in order.
                        val (code, progress, filePath, details) = uploadResult
                        UploadedFile(it.name, code, progress, filePath, details)
                    }else{
                        UploadedFile()
                    }
                    add(result)
                }
            }
        }
        xcrashContent = emergencyInfo.xcrashContent
        extInfo.flowTracks = emergencyInfo.flowTracks
        extInfo.isLowMem = emergencyInfo.isLowMem
        extInfo.runtimeAvail = emergencyInfo.runtimeAvail
        extInfo.runtimeTotal = emergencyInfo.runtimeTotal
        // This is a first value only: fromXCrashContent replaces it for every crash type except
        // Other and Custom.
        exceptionDescription = emergencyInfo.message
        extInfo.extraInfo = emergencyInfo.extraInfo
    }

    /**
     * 从缓存信息文件解析一些关键信息
     */
    fun fromXCrashContent() {
        try {
            val infoMap: MutableMap<String, String> = TombstoneParser.parse(
                xcrashContent.xcrashTombstonePath,
                xcrashContent.xcrashEmergency
            )

            // Missing tombstone keys become empty strings, so the fields never hold null.
            localCrashTime = infoMap["Crash time"] ?: ""
            exceptionDescription = when (crashType) {
                CrashType.Java -> {
                    val reader = StringReader(infoMap["java stacktrace"] ?: "")
                    reader.readCountLines()
                }
                CrashType.Native -> {
                    val reader = StringReader(infoMap["backtrace"] ?: "")
                    reader.readCountLines()
                }
                CrashType.Anr -> {
                    val anrDescription = AnrDescriptionParser.parse(infoMap["other threads"] ?: "")
                    anrDescription
                }
                // Keeps the description already set, so a caller-supplied or log-derived message
                // survives parsing.
                CrashType.Other, CrashType.Custom -> {
                    //可能是接入方用户自定义获取的崩溃信息文本描述，或者从 Log 文件获取的崩溃信息
                    exceptionDescription
                }
                else -> {
                    infoMap["java stacktrace"] ?: ""
                }
            }
            extInfo.localLaunchTime = infoMap["Start time"] ?: ""
            extInfo.crashProcess = infoMap["pid"] ?: ""
            extInfo.crashThread = infoMap["tid"] ?: ""
        } catch (e: Exception) {
            val exception =
                "tombstone parse not success , maybe crash too old , path = ${xcrashContent.xcrashTombstonePath} , exception = ${e.message}"
            Logger2.tag("OopsLog")
            Logger2.i(null, exception)
        }
    }

    /**
     * 检查 crashInfo 信息的有效性
     */
    fun isValid(): Boolean {
        // Needs both fields non-empty. For example, a blank reportId fails the check even when a
        // description is present.
        return reportId.isNotEmpty() && exceptionDescription.isNotEmpty()
    }

    /**
     * Prints the same two fields that isValid checks, so a rejected report can be logged.
     */
    fun validInfoStr(): String {
        return "reportId = $reportId , exceptionDescription = $exceptionDescription"
    }

}
