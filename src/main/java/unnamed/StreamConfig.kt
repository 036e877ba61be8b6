package unnamed

import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.TextureView
import com.eltator.stream.core.SnapshotCallback
import com.tencent.trtc.TRTCCloudDef

/** A surface size in pixels. */
data class Resolution(val width: Int, val height: Int)

/**
 * A texture filter run on the engine's GL thread: built once, sized to each frame, drawing a
 * source texture and giving back the texture it drew into.
 */
typealias GLTextureFilter = DrawableStickerManager

/**
 * The local video frame sink of the live screen: it receives each processed camera frame on its
 * own thread, keeps the preview surface of [textureView] and serves snapshot requests.
 */
class StreamConfig {

    /** A pending snapshot: state 0 idle, 2 requested; [callback] receives the picture. */
    class SnapshotTask {
        @Volatile
        var state: Int = 0

        @Volatile
        var callback: SnapshotCallback? = null
    }

    private val thread = HandlerThread("StreamConfig").apply { start() }

    /** Runs frame work off the engine's GL thread. Message 3 ends the thread. */
    val handler: Handler = Handler(thread.looper) { msg ->
        if (msg.what == 3) {
            releaseSurface()
            thread.quitSafely()
            true
        } else {
            false
        }
    }

    /** The frame thread, under the names the engine and the surface listener post to. */
    val frameHandler: Handler get() = handler
    val taskRunner: Handler get() = handler

    private val mainHandler = Handler(Looper.getMainLooper())

    var textureView: TextureView? = null

    @Volatile
    var surfaceTexture: SurfaceTexture? = null

    @Volatile
    var surfaceSize: Resolution? = null

    @Volatile
    var cameraSwitching = false

    @Volatile
    var isRendering = false

    var audioTrack: AudioTrack? = null

    val snapshotTask = SnapshotTask()

    /** The size of the last frame seen, or null before the first one. */
    @Volatile
    var frameSize: Resolution? = null
        private set

    /**
     * Called on the frame thread for each local frame. Frames are skipped while the camera is
     * switching. A requested snapshot is taken from the preview view on the main thread.
     */
    fun onVideoFrame(frame: TRTCCloudDef.TRTCVideoFrame?) {
        if (frame == null || cameraSwitching) return
        frameSize = Resolution(frame.width, frame.height)
        isRendering = true
        if (snapshotTask.state == 2) {
            snapshotTask.state = 1
            mainHandler.post {
                val bitmap = textureView?.takeIf { it.isAvailable }?.bitmap
                val callback = snapshotTask.callback
                snapshotTask.callback = null
                snapshotTask.state = 0
                callback?.onTaken(bitmap)
            }
        }
    }

    /** Releases the surface texture the listener left to this object. */
    fun releaseSurface() {
        isRendering = false
        surfaceTexture?.release()
        surfaceTexture = null
    }
}
