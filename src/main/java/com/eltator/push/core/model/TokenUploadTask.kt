/*
 * Holds a queue of pending AppBindInfo entries for one push channel and sends them to the bind API
 * one at a time on an IO coroutine. startAppBind starts the loop unless one is already running.
 * The loop reads the head of bindQueue, passes it to internalAppBind, and removes it only after a
 * successful bind. internalAppBind builds the request from the shared AppConfigInfo config and
 * records each successful bind in PushBindCache under its channel.
 */
package com.eltator.push.core.model

import com.eltator.push.core.config.AppConfigInfo
import com.eltator.push.core.http.BindData
import com.eltator.push.core.utils.NetUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ApiClientFactory
import unnamed.AppBindInfo
import unnamed.BindApi
import unnamed.Logger2
import unnamed.PriceFormatter
import unnamed.PushBindCache

data class TokenUploadTask(val pushChannel: String) {

    private val appId: String = AppConfigInfo.instance2.config.appId

    /**
     * Read only at index 0 by the loop in startAppBind; the copy-on-write list lets other threads
     * change it while the loop runs.
     */
    internal val bindQueue = CopyOnWriteArrayList<AppBindInfo>()

    /**
     * Handle of the latest loop, checked through isActive so that only one loop runs per task.
     */
    private var job: Job? = null

    /**
     * Returns true only when the response reports success; any throwable is logged and turns into
     * false, so the loop retries instead of failing.
     */
    suspend fun internalAppBind(bindInfo: AppBindInfo): Boolean {
        return try {
            Logger2.logger.d("$pushChannel start internalAppBind $this")
            // The bound device info carries the signed-in user's id ("0" when signed out).
            val bindData = BindData(
                uid = bindInfo.deviceInfo.deviceId,
                groupId = null,
                deviceId = AppConfigInfo.instance2.config.deviceId,
                pushChannel = pushChannel,
                token = bindInfo.token,
                supportChannels = AppConfigInfo.instance2.config.channels,
            )

            val config = AppConfigInfo.instance2.config
            val response = ApiClientFactory.build(2, config.baseUrl, config.appKey, config.appSecret)
                .create(BindApi::class.java)
                .bind(bindData)
            Logger2.logger.i("$pushChannel response $response")
            val isSuccess = response.isSuccess()
            if (isSuccess) {
                // A later successful bind for the same channel replaces the cached entry.
                PushBindCache.bindDataCache[bindData.pushChannel] = bindData
            }
            isSuccess
        } catch (e: Throwable) {
            Logger2.logger.e(e, "$pushChannel appBind get error")
            false
        }
    }

    fun startAppBind() {
        Logger2.logger.d("$pushChannel startAppBind")
        val currentJob = job
        if (currentJob?.isActive == true) {
            Logger2.logger.d("$pushChannel app bind is running return")
            return
        }
        job = GlobalScope.launch(Dispatchers.IO) {
            // A failed entry is retried after a delay while the network is up;
            // the loop ends once the queue is empty or the network is down.
            var tempInfo: AppBindInfo? = null
            while (true) {
                // A pending retry keeps the loop running even if the queue has been emptied in the
                // meantime.
                if (tempInfo == null && bindQueue.isEmpty()) {
                    break
                }
                try {
                    // The head is read, not removed. If the first two attempts fail and the third
                    // succeeds, the same entry is sent three times, 2000 ms apart, and is removed
                    // only after the third.
                    val info = if (tempInfo == null) {
                        val first = bindQueue[0]
                        Logger2.logger.d("$pushChannel start to bind $first")
                        first
                    } else {
                        tempInfo
                    }
                    tempInfo = null
                    val success = internalAppBind(info)
                    if (success) {
                        bindQueue.removeFirstOrNull()
                    } else {
                        if (!NetUtils.isNetworkAvailable(PriceFormatter.getContext())) {
                            // The entry stays at the head, so a later call to startAppBind starts
                            // again from it.
                            break
                        }
                        delay(2000L)
                        tempInfo = info
                    }
                } catch (e: Throwable) {
                    Logger2.logger.w(e, "$pushChannel appBind error")
                }
            }
        }
    }

}
