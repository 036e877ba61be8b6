package unnamed

import com.eltator.stream.api.bean.NetworkQuality
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Callbacks of the streaming engine (room, publishing, playing, network). Every callback has an
 * empty default, so a listener overrides only the ones it needs.
 */
interface StreamStatusListener {
    fun onEnterRoom(elapsed: Long) {}
    fun onExitRoom(reason: Int) {}
    fun onStartPublishing(code: Int, msg: String?) {}
    fun onNetworkQuality(quality: NetworkQuality?) {}
    fun onFirstVideoFrame(uid: String?, width: Int, height: Int, rotation: Int) {}
    fun onUserVideoAvailable(uid: String, available: Boolean) {}
    fun onUserAudioAvailable(userId: String, available: Boolean) {}
    fun onStatisticsUpdate(userId: String?, statistics: Int, position: Int, count: Int) {}
    fun onStreamStats(streamId: String?, videoBitrate: Int, audioBitrate: Int, frameRate: Int) {}
    fun onStreamState(streamId: String, active: Boolean) {}
    fun onTimestamp(timestamp: Long) {}
    fun onTimeChanged(second: Long) {}
    fun onTimeUpdate(time: Long) {}
    fun onStatus(status: Int) {}
    fun onStateChanged(state: Int) {}
    fun onPlayInfo(rtspP2pBuildUrl: String?, width: Int, height: Int, type: Int) {}
    fun onRoomStatusChanged(status: String, isAgain: Boolean) {}
    fun onError(code: Int) {}
    fun onError(type: Int, errorMsg: String?) {}
    fun onErrorCode(code: Int) {}
    fun onWarning(code: Int, error: String?) {}
}

/** The listeners the streaming engine's callbacks are passed on to. */
object RoomEventListeners {

    @JvmStatic
    val listeners: MutableList<StreamStatusListener> = CopyOnWriteArrayList()

    /** The registry itself, under the name the startup installs it by. */
    @JvmStatic
    val instance: RoomEventListeners
        get() = this

    @JvmStatic
    fun register(listener: StreamStatusListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun addListener(listener: StreamStatusListener) = register(listener)

    @JvmStatic
    fun unregister(listener: StreamStatusListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun removeListener(listener: StreamStatusListener) = unregister(listener)
}

/** The listener registry under the name the engine's timeouts use. */
typealias StreamListenerRegistry = RoomEventListeners
