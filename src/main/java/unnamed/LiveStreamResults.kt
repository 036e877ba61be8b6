package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.eltator.stream.core.StreamPublishControl
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Outcome of a start-live request: [code] "0" is success, any other value is an error code;
 * [message] and [msg] carry the server's text and [data] its business payload.
 */
data class StartLiveResult(
    val code: String,
    val message: String?,
    val msg: String?,
    val data: Any?,
)

/** The same outcome under the name the publish timeouts use. */
typealias PublishResult = StartLiveResult

/** Outcome of a watch (audience) request: "0" when the room was entered. */
data class WatchResult(val code: String)

/** Engine listeners under the names the room and publish steps register them by. */
typealias StartPublishListener = StreamStatusListener
typealias EnterRoomListener = StreamStatusListener
typealias LeaveRoomListener = StreamStatusListener

/**
 * The one listener installed on the TRTC engine: passes every room and publishing callback on to
 * the listeners added here, so a suspended call can wait for its own event.
 */
object TrtcEventHub : TRTCCloudListener() {
    private val listeners = CopyOnWriteArrayList<TRTCCloudListener>()

    @JvmStatic
    fun addListener(listener: TRTCCloudListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: TRTCCloudListener) {
        listeners.remove(listener)
    }

    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        listeners.forEach { it.onError(errCode, errMsg, extraInfo) }
    }

    override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
        listeners.forEach { it.onWarning(warningCode, warningMsg, extraInfo) }
    }

    override fun onEnterRoom(result: Long) {
        listeners.forEach { it.onEnterRoom(result) }
    }

    override fun onExitRoom(reason: Int) {
        listeners.forEach { it.onExitRoom(reason) }
    }

    override fun onRemoteUserEnterRoom(userId: String?) {
        listeners.forEach { it.onRemoteUserEnterRoom(userId) }
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        listeners.forEach { it.onRemoteUserLeaveRoom(userId, reason) }
    }

    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        listeners.forEach { it.onUserVideoAvailable(userId, available) }
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        listeners.forEach { it.onUserAudioAvailable(userId, available) }
    }

    override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
        listeners.forEach { it.onFirstVideoFrame(userId, streamType, width, height) }
    }

    override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
        listeners.forEach { it.onNetworkQuality(localQuality, remoteQuality) }
    }

    override fun onConnectionLost() {
        listeners.forEach { it.onConnectionLost() }
    }

    override fun onTryToReconnect() {
        listeners.forEach { it.onTryToReconnect() }
    }

    override fun onConnectionRecovery() {
        listeners.forEach { it.onConnectionRecovery() }
    }

    override fun onCameraDidReady() {
        listeners.forEach { it.onCameraDidReady() }
    }

    override fun onStartPublishing(err: Int, errMsg: String?) {
        listeners.forEach { it.onStartPublishing(err, errMsg) }
    }

    override fun onStopPublishing(err: Int, errMsg: String?) {
        listeners.forEach { it.onStopPublishing(err, errMsg) }
    }
}

/** Trace lines of the publishing steps, written to the live log sink or to logcat. */
object StreamTrace {
    @JvmStatic
    fun log(tag: String, message: String) {
        val logger = StreamHelper.logger
        if (logger == null) {
            Log.i(tag, message)
        } else {
            logger.info(tag, message)
        }
    }
}

/** Sets up the TRTC engine behind the publish control, once per process. */
fun RoomEventListeners.attach(context: Context) {
    StreamPublishControl.init(context)
}

/** The permission holder under the name the encoder-change step reads it by. */
typealias StreamControlHolder = StreamPermissionHolder
