/*
 * Builds a CrashInfo for a cached emergency report and rejects it if it is invalid. It then sends
 * the CrashInfo over HTTP, removes the report from the crash cache and returns the sent CrashInfo.
 */
package com.eltator.oops.crash.report

import com.eltator.oops.crash.cache.CrashInfoCache
import com.eltator.oops.crash.data.CrashInfo
import com.eltator.oops.crash.data.EmergencyInfo
import com.eltator.oops.crash.exception.WarningException
import com.eltator.oops.crash.transport.HttpTransport
import unnamed.Logger2

internal object CrashInfoReporter {

    suspend fun report(emergencyInfo: EmergencyInfo): CrashInfo {
        val crashInfo = CrashInfo()
        // Filled from the app, then from the emergency info, then by fromXCrashContent, in that
        // order.
        crashInfo.fromApp()
        crashInfo.fromEmergencyInfo(emergencyInfo)
        crashInfo.fromXCrashContent()
        if (!crashInfo.isValid()) {
            // Throwing here skips both the send and the cache deletion, so the cached report
            // stays.
            throw WarningException("CrashInfo structure invalid : \n ${crashInfo.validInfoStr()}")
        }
        // When the built info has no crash time, the emergency info's time is used.
        if (crashInfo.localCrashTime.isEmpty()) {
            crashInfo.localCrashTime = emergencyInfo.localCrashTime
        }

        HttpTransport.send(crashInfo)

        Logger2.tag("OopsLog")
        Logger2.info(null, "report success, delete reportId = ${emergencyInfo.reportId}")
        // Runs only if send returned without throwing, so a failed send keeps the report cached.
        CrashInfoCache.deleteEmergencyInfo(emergencyInfo.reportId)
        return crashInfo
    }
}
