/*
 * Uploads one crash report over HTTP. The CrashInfo is mapped to an envelope using the environment
 * held in CrashState.util, logged, then posted under that state's project id.
 */
package com.eltator.oops.crash.transport

import com.eltator.oops.crash.data.CrashInfo
import com.eltator.oops.crash.data.apm.CrashInfoApmMapper
import com.eltator.oops.crash.exception.CommonResponseException
import com.eltator.oops.crash.network.CrashReportHttp
import unnamed.AppLogger
import unnamed.CrashState

object HttpTransport {

    suspend fun send(info: CrashInfo) {
        val crashState = CrashState.util
        val envelope = CrashInfoApmMapper.toEnvelopeRequest(
            info = info,
            environment = crashState.environment
        )

        AppLogger.tag("OopsLog")
        AppLogger.d("HttpTransport : send crashInfo:$info")
        val response = CrashReportHttp.api.sendEnvelope(
            projectId = crashState.projectId,
            envelope
        )
        // A null data also counts as failure, so success=true with data=null still throws,
        // carrying the server's code and message.
        if (!response.success || response.data != true) {
            throw CommonResponseException(
                "Upload crash info fail, " +
                        "code=${response.code}, " +
                        "message=${response.message}"
            )
        }
    }
}
