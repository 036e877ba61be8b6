/*
 * Manages a live stream's publish permission for the current groupId. startLive sends a start
 * request, listens for stop broadcasts, then loops heartbeat requests at a server-adjustable
 * interval. Each successful heartbeat restarts a countdown that reports a timeout if no later
 * success arrives in time. Status codes reach statusCallback: 3000 for a matching stop broadcast,
 * 2000 for a timeout, 1000 for group offline and 1001 for kicked out. stopLive cancels the loop,
 * the countdown and the listener, then sends a stop request.
 */
package com.eltator.stream.permission

import android.util.Log
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.service.ServiceCore
import com.eltator.stream.permission.request.HeartBeatReq
import com.eltator.stream.permission.request.HeartBeatRsp
import com.eltator.stream.permission.request.StartPublishReq
import com.eltator.stream.permission.request.StopPublishBroadcast
import com.eltator.stream.permission.request.StopPublishReq
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import unnamed.LogProxy
import unnamed.Logger2
import unnamed.StreamPermissionApi

class StreamPermissionControl : StreamPermissionApi {
    companion object {
        private const val TAG = "StreamPermissionControl"
    }

    /**
     * Each job is cancelled before it is replaced, so at most one of each kind runs for this
     * instance.
     */
    private var heartBeatJob: Job? = null
    private var countDownJob: Job? = null
    private var stopBroadcastJob: Job? = null
    var statusCallback: ((String) -> Unit)? = null

    /**
     * Defaults in milliseconds. A successful heartbeat can replace them with server values given
     * in seconds.
     */
    private var heartBeatIntervalMs: Long = 10 * 1000
    private var heartBeatTimeoutMs: Long = 60 * 1000
    /**
     * Read each time a request is built, so changing it mid-stream affects later heartbeats and
     * the stop request.
     */
    var groupId: String = ""

    override fun startLive(width: Int, height: Int, maxRate: Int, minRate: Int, frameRate: Int) {

        launchCoroutine {
            val logger = Logger2.logger
            try {
                logger.tag(TAG)
                val req = StartPublishReq(
                    groupId = groupId,
                    videoStreamInfo = StartPublishReq.VideoStreamInfo(
                        width = width,
                        height = height,
                        maxRate = maxRate,
                        minRate = minRate,
                        frameRate = frameRate
                    )
                )

                // Cancelling the previous listener keeps repeated startLive calls from stacking
                // subscribers that would each report 3000.
                stopBroadcastJob?.cancel()
                stopBroadcastJob = launchCoroutine {
                    (ServiceCore.instance.subscribe(StopPublishBroadcast::class.java) as Flow<StopPublishBroadcast>).onEach {
                        val message = "receive StopPublishBroadcast:$it"
                        val logDelegate = LogProxy.delegate
                        if (logDelegate == null) {
                            Log.i(TAG, message)
                        } else {
                            logDelegate.info(TAG, message)
                        }
                        // Compares against the groupId captured in req at start, not the current
                        // groupId field.
                        if (req.groupId == it.groupId) {
                            statusCallback?.invoke("3000")
                            countDownJob?.cancel()
                        }
                    }.collect()
                }

                // A failure here is only logged. The heartbeat loop below still starts.
                val rsp = ServiceCore.instance.awaitBroadcast(
                    req, StartPublishReq.StartPublishRsp::class.java
                )
                logger.log(rsp.toString())
            } catch (e: Throwable) {
                logger.tag(TAG).log("$TAG startLive error")
            }

            logger.tag(TAG).log("sendHeartBeat")
            heartBeatJob?.cancel()
            heartBeatJob = launchCoroutine {
                heartBeat(null)
                // heartBeatIntervalMs is read on every pass, so an interval changed by heartBeat
                // applies from the next delay.
                repeat(Int.MAX_VALUE) {
                    delay(heartBeatIntervalMs)
                    heartBeat(null)
                }
            }
        }
    }

    /**
     * The stop request is sent only after local jobs are cancelled, so no heartbeat or timeout
     * callback follows it.
     */
    fun stopLive() {
        stopSendHeartBeat()
        stopBroadcastJob?.cancel()
        launchCoroutine {
            val logger = Logger2.logger
            try {
                logger.tag(TAG)
                val rsp = ServiceCore.instance.awaitBroadcast(
                    StopPublishReq(groupId), StopPublishReq.StopPublishRsp::class.java
                )
                logger.log(rsp.toString())
            } catch (e: Throwable) {
                logger.tag(TAG).log("$TAG startLive error")
            }
        }
    }

    fun stopSendHeartBeat() {
        Logger2.logger.tag(TAG).log("stopSendHeartBeat")
        heartBeatJob?.cancel()
        countDownJob?.cancel()
    }

    /**
     * Errors are logged and swallowed, so one failed heartbeat never ends the loop in startLive.
     */
    suspend fun heartBeat(callback: ((String) -> Unit)?) {
        val logger = Logger2.logger
        try {
            val rsp = ServiceCore.instance.awaitBroadcast(
                HeartBeatReq(groupId), HeartBeatRsp::class.java
            ) as HeartBeatRsp
            logger.tag(TAG).log("$TAG HeartBeatRsp $rsp")
            if (rsp.isSuccess) {
                if ((rsp.data?.interval ?: 0) > 0) {
                    // For example, an interval of 5 gives 5000 ms. Zero or missing values keep the
                    // current setting.
                    heartBeatIntervalMs = rsp.data?.interval!! * 1000L
                }
                if ((rsp.data?.timeout ?: 0) > 0) {
                    heartBeatTimeoutMs = rsp.data?.timeout!! * 1000L
                }

                countDownJob?.cancel()
                // The cancel just above leaves the old job inactive, so this passes and each
                // success starts a fresh countdown.
                if (countDownJob == null || countDownJob?.isActive != true) {
                    logger.tag(TAG).log("startCountDownHeartBeat")
                    // Reports a timeout unless the next successful heartbeat restarts the countdown
                    countDownJob = launchCoroutine {
                        delay(heartBeatTimeoutMs)
                        logger.tag(TAG).log("$TAG HeartBeatRsp timeout")
                        statusCallback?.invoke("2000")
                    }
                }
            } else if (rsp.code == "GROUP_OFFLINE") {
                logger.tag(TAG).log("$TAG HeartBeatRsp GROUP_OFFLINE")
                // Stops the countdown so no 2000 timeout follows the offline report.
                statusCallback?.invoke("1000")
                countDownJob?.cancel()
            } else if (rsp.code == "KICKED_OUT") {
                statusCallback?.invoke("1001")
                countDownJob?.cancel()
            }
            // Called for any response that returned normally, whatever its code.
            callback?.invoke(rsp.toString())
        } catch (e: Throwable) {
            logger.tag(TAG).log("$TAG HeartBeatRsp error")
        }
    }
}
