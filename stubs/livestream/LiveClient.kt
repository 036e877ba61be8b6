// Stand-in for the live SDK's client interface (package "livestream", not served).
package livestream

import liveframe.LiveVideoFrame

interface LiveClient {
    fun start()

    /** Leaves the room and stops what [start] started. */
    fun stop()

    suspend fun enterRoom(
        sdkAppId: Int,
        userId: String,
        userSig: String,
        userName: String,
        roomId: String,
        routerToHandle: Any?,
    ): Int

    fun setCameraEnabled(width: Int, height: Int, fps: Int, bitrate: Int, flags: Int)

    fun sendCustomVideoFrame(frame: LiveVideoFrame)

    companion object {
        /** Turns on custom camera capture of [client]. */
        @JvmStatic
        fun enableCamera(client: LiveClient, width: Int, height: Int, fps: Int, bitrate: Int, flags: Int) {
            client.setCameraEnabled(width, height, fps, bitrate, flags)
        }
    }
}

/** Prepares the live engine for a context. */
interface LiveClientFactory {
    fun initialize(context: android.content.Context)
}

/** The registered engine factory, or null when live streaming is not set up. */
object LiveClientHolder {
    @JvmStatic
    var factory: LiveClientFactory? = null
}
