/*
 * Fetches the server time from the auth environment's base URL and stores its offset from the
 * local clock in AuthCache.lastUpdateTime. If no positive time comes back and no offset is stored
 * yet, it retries once on a global coroutine. Any failure is only logged.
 */
package com.eltator.shoplineloginsdk

import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.http.HttpManager
import kotlinx.coroutines.GlobalScope
import unnamed.AuthCache
import unnamed.UdbPasswordApi

internal object ServiceTimeUtil {

    @Volatile
    private var retrying = false

    suspend fun getServiceTime() {
        kotlin.runCatching {
            val authCore =  AuthCore.getInstance()
            val baseUrl = authCore.environment.baseUrl


            val api = HttpManager.buildRetrofit(baseUrl)
                .create(UdbPasswordApi::class.java)
            val timestamp = api.getServerTime().also {
                DefaultAuthLog.infoTagged("getServiceTime response: $it")
            }.timestamp
            DefaultAuthLog.infoTagged("resetTimestampDiff() serverTime :$timestamp")
            // For example, a server time of 1,700,000,005,000 against a local time of
            // 1,700,000,000,000 stores 5,000, so local time plus the offset approximates server
            // time.
            if (timestamp > 0) {
                // offset between server time and local time
                AuthCache.lastUpdateTime = timestamp - System.currentTimeMillis()

            } else if(AuthCache.lastUpdateTime == 0L && !retrying){
                retrying = true
                // no valid server time yet: request it again
                DefaultAuthLog.infoTagged("getServiceTime()")
                GlobalScope.launchCoroutine {
                    try {
                        // This nested call sees retrying still true, so a second empty answer
                        // starts no further retry.
                        getServiceTime()
                    } finally {
                        retrying = false
                    }
                }
            }
        }.onFailure {
            DefaultAuthLog.infoTagged("getServiceTime() onError : ${it.message}")
        }
    }
}
