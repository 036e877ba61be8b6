/*
 * Receives TRTC SDK callbacks for a live room and logs each one. It forwards network quality,
 * first video frame, room enter and exit, video availability and publishing start to every
 * listener in RoomEventListeners.listeners. Two pieces of state are shared across callbacks:
 * inRoom, set by onEnterRoom and onExitRoom, and videoUserIds, the users whose video is currently
 * available, which is emptied on each room enter or exit. Most messages go through logInfo, which
 * picks LiveStreamLog.logger or logcat; warnings, errors and room enter and exit use other log
 * paths.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import com.eltator.stream.api.bean.NetworkQuality
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tencent.trtc.TRTCStatistics

class TrtcCloudListener : TRTCCloudListener() {

    val tag = "MyTRTCCloudListener"
    /**
     * True only after onEnterRoom reports a positive value; onExitRoom resets it to false.
     */
    var inRoom = false

    /**
     * Non-blank user ids whose video is reported available; onUserVideoAvailable checks contains
     * before adding, so each id appears at most once.
     */
    val videoUserIds = arrayListOf<String>()

    override fun onCameraDidReady() {
        super.onCameraDidReady()
        logInfo(tag, "onCameraDidReady")
    }

    override fun onConnectionRecovery() {
        super.onConnectionRecovery()
        logInfo(tag, "onConnectionRecovery")
    }

    override fun onConnectionLost() {
        super.onConnectionLost()
        logInfo(tag, "onConnectionLost")
    }

    /**
     * Last mapped quality level; listeners hear about it only when it changes.
     */
    var networkQuality: NetworkQuality? = null
    override fun onNetworkQuality(quality: TRTCCloudDef.TRTCQuality?, list: ArrayList<TRTCCloudDef.TRTCQuality>) {
        super.onNetworkQuality(quality, list)
        // Only the local quality is examined; the per-user list goes to super and is otherwise
        // ignored.
        quality?.let { q ->
            val currentQuality = when (q.quality) {
                0 -> NetworkQuality.UnKnow
                1 -> NetworkQuality.Excellent
                2 -> NetworkQuality.Good
                3 -> NetworkQuality.Poor
                4 -> NetworkQuality.Bad
                5, 6 -> NetworkQuality.Vbad
                else -> NetworkQuality.UnKnow
            }
            currentQuality?.let {
                // Comparing before assigning suppresses repeat notifications; reports of 5 then 6
                // both map to Vbad, so only the first one reaches listeners.
                if (networkQuality != it) {
                    networkQuality = it
                    logInfo(tag, "onNetworkQuality ${q.quality} ${q.userId}")
                    RoomEventListeners.listeners.forEach { l ->
                        l.onNetworkQuality(networkQuality!!)
                    }
                }
            }
        }
    }

    /**
     * Remote enter and leave are only logged, without calling super or notifying listeners.
     */
    override fun onRemoteUserEnterRoom(userId: String?) {
        logInfo(tag, "onRemoteUserEnterRoom $userId")
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        logInfo(tag, "onRemoteUserLeaveRoom $userId $reason")
    }


    override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
        logInfo(
            tag,
            "onFirstVideoFrame $userId $streamType ${width} ${height}"
        )
        // Null or blank user ids are logged but not forwarded to listeners.
        userId?.takeIf { !it.isBlankText() }?.let {
            RoomEventListeners.listeners.forEach { l ->
                l.onFirstVideoFrame(userId, streamType, width, height)
            }
        }

    }

    override fun onRemoteVideoStatusUpdated(userId: String, streamType: Int, streamStatus: Int, reason: Int, extraInfo: Bundle?) {
        logInfo(
            tag,
            "onRemoteVideoStatusUpdated $userId $streamType ${streamStatus} $extraInfo"
        )
    }

    override fun onWarning(errorCode: Int, errorMsg: String?, extraInfo: Bundle?) {
        val message = "onWarning $errorCode $errorMsg $extraInfo"
        // Without a live stream logger the warning goes to logcat; otherwise TaggedLog receives
        // the tag first and then the message.
        if (LiveStreamLog.logger == null) {
            Log.w(tag, message)
            return
        }
        TaggedLog.tag(tag)
        TaggedLog.warn(message)
    }

    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        val message = "onError $errCode $errMsg $extraInfo"
        // Errors skip logInfo and are written at level 5 through AppLogger's writer while holding
        // that writer's lock.
        val writer = AppLogger.logWriter.value
        synchronized(writer) {
            writer.dispatchLog(5, tag, message)
        }
    }

    override fun onEnterRoom(p0: Long) {
        AppLogger.debug(tag, "onEnterRoom $p0")
        // The video list is reset on entry so ids from an earlier room do not carry over.
        videoUserIds.clear()
        // A value of 0 or below leaves inRoom false, yet listeners still receive the raw value.
        inRoom = p0 > 0L
        RoomEventListeners.listeners.forEach { l ->
            l.onEnterRoom(p0)
        }
    }

    override fun onExitRoom(reason: Int) {
        AppLogger.debug(tag, "onExitRoom $reason")
        // Both pieces of room state are cleared before listeners are notified of the exit.
        videoUserIds.clear()
        inRoom = false
        RoomEventListeners.listeners.forEach { l ->
            l.onExitRoom(reason)
        }
    }


    override fun onScreenCaptureStarted() {
        super.onScreenCaptureStarted()
        logInfo(tag, "onScreenCaptureStarted")
    }

    override fun onScreenCapturePaused() {
        super.onScreenCapturePaused()
        logInfo(tag, "onScreenCapturePaused")
    }

    override fun onScreenCaptureResumed() {
        super.onScreenCaptureResumed()
        logInfo(tag, "onScreenCaptureResumed")
    }

    override fun onScreenCaptureStopped(reason: Int) {
        super.onScreenCaptureStopped(reason)
        logInfo(tag, "onScreenCaptureStopped")
    }

    override fun onSwitchRole(errCode: Int, errMsg: String?) {
        logInfo(tag, "onSwitchRole $errCode $errMsg")
    }

    override fun onSwitchRoom(errCode: Int, errMsg: String?) {
        logInfo(tag, "onSwitchRoom $errCode $errMsg")
    }

    override fun onConnectOtherRoom(userId: String?, errCode: Int, errMsg: String?) {
        logInfo(tag, "onConnectOtherRoom $userId $errCode $errMsg")
    }

    override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        super.onUserVoiceVolume(userVolumes, totalVolume)
        logInfo(tag, "onUserVoiceVolume ${userVolumes?.size} ${totalVolume}")
    }

    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        logInfo(tag, "onUserVideoAvailable $userId ${available}")
        userId?.takeIf { !it.isBlankText() }?.let {
            // Adds the id when video becomes available and removes it when video goes away,
            // keeping at most one copy. Listeners are notified even when the list is unchanged,
            // such as on a repeated available report.
            if (available && !videoUserIds.contains(it) && !it.isBlankText())
                videoUserIds.add(it)
            else if (!available && videoUserIds.contains(it))
                videoUserIds.remove(it)
            RoomEventListeners.listeners.forEach { l ->
                l.onUserVideoAvailable(userId, available)
            }
        }

    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        logInfo(tag, "onUserAudioAvailable $userId ${available}")
    }

    override fun onTryToReconnect() {
        super.onTryToReconnect()
        logInfo(tag, "onTryToReconnect")
    }

    override fun onSpeedTestResult(result: TRTCCloudDef.TRTCSpeedTestResult) {
        super.onSpeedTestResult(result)
        logInfo(tag, "onSpeedTestResult:$result")
    }

    override fun onStatistics(statistics: TRTCStatistics?) {
        super.onStatistics(statistics)
        // Stays null when statistics is null, so the log line then reads onStatistics:null.
        var format: String? = null
        // Builds one string listing the fields of every local and remote stream entry.
        statistics?.let { s ->
            format = "MyTRTCStatistics(appCpu=${s.appCpu}, systemCpu=${s.systemCpu}, upLoss=${s.upLoss}, downLoss=${s.downLoss}, rtt=${s.rtt}, gatewayRtt=${s.gatewayRtt}, sendBytes=${s.sendBytes}, receiveBytes=${s.receiveBytes}, localArray=${
                s.localArray.map { a ->
                    "TRTCLocalStatistics(width=${a.width}, height=${a.height}, frameRate=${a.frameRate}, videoBitrate=${a.videoBitrate}, audioSampleRate=${a.audioSampleRate}, audioBitrate=${a.audioBitrate}, streamType=${a.streamType}, audioCaptureState=${a.audioCaptureState})"
                }
            }, remoteArray=${
                s.remoteArray.map { a ->
                    "TRTCRemoteStatistics(userId=${a.userId}, audioPacketLoss=${a.audioPacketLoss}, videoPacketLoss=${a.videoPacketLoss}, width=${a.width}, height=${a.height}, frameRate=${a.frameRate}, videoBitrate=${a.videoBitrate}, audioSampleRate=${a.audioSampleRate}, audioBitrate=${a.audioBitrate}, jitterBufferDelay=${a.jitterBufferDelay}, point2PointDelay=${a.point2PointDelay}, audioTotalBlockTime=${a.audioTotalBlockTime}, audioBlockRate=${a.audioBlockRate}, videoTotalBlockTime=${a.videoTotalBlockTime}, videoBlockRate=${a.videoBlockRate}, finalLoss=${a.finalLoss}, remoteNetworkUplinkLoss=${a.remoteNetworkUplinkLoss}, remoteNetworkRTT=${a.remoteNetworkRTT}, streamType=${a.streamType})"
                }
            })"
        }

        logInfo(tag, "onStatistics:$format")
    }

    override fun onUserEnter(userId: String?) {
        super.onUserEnter(userId)
        logInfo(tag, "onUserEnter $userId")
    }

    override fun onUserExit(userId: String?, reason: Int) {
        super.onUserExit(userId, reason)
        logInfo(tag, "onUserExit $userId $reason")
    }

    override fun onMicDidReady() {
        super.onMicDidReady()
        logInfo(tag, "onMicDidReady")
    }

    override fun onStartPublishing(errCode: Int, errMsg: String?) {
        super.onStartPublishing(errCode, errMsg)
        logInfo(tag, "onStartPublishing $errCode $errMsg")
        // Publishing start is the only publish callback forwarded to listeners; stop and CDN
        // callbacks are only logged.
        RoomEventListeners.listeners.forEach { l -> l.onStartPublishing(errCode, errMsg) }
    }

    override fun onStartPublishCDNStream(errCode: Int, errMsg: String?) {
        super.onStartPublishCDNStream(errCode, errMsg)
        logInfo(tag, "onStartPublishCDNStream $errCode $errMsg")
    }

    override fun onStopPublishing(errCode: Int, errMsg: String?) {
        super.onStopPublishing(errCode, errMsg)
        logInfo(tag, "onStopPublishing $errCode $errMsg")
    }

    override fun onStopPublishCDNStream(errCode: Int, errMsg: String?) {
        super.onStopPublishCDNStream(errCode, errMsg)
        logInfo(tag, "onStopPublishCDNStream $errCode $errMsg")
    }

    // Uses the live stream logger when one is installed, otherwise falls back to logcat.
    private fun logInfo(tag: String, message: String) {
        // Read once into a local so the null check and the call use the same logger instance.
        val logger = LiveStreamLog.logger
        if (logger == null) {
            Log.i(tag, message)
            return
        }
        logger.info(tag, message)
    }

}
