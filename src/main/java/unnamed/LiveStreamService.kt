/*
 * Declares the operations a live-streaming backend offers: setup, starting and stopping a
 * broadcast, switching camera, watching a user's stream inside a ViewGroup, snapshots, whitening
 * parameters and encoder setup. A nested holder supplies an implementation that does nothing, and
 * callers reach it through the companion's three properties, so they always get a non-null
 * LiveStreamService. That fallback reports hasInited and isLiving as false and returns a null
 * snapshot.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.view.ViewGroup
import java.util.HashMap

interface LiveStreamService {
    fun init(app: Application)
    fun hasInited(): Boolean
    /**
     * callback is nullable; the fallback implementation never invokes it.
     */
    fun startLive(userId: String, shopId: String?, isEncoder: Boolean, callback: LiveStartCallback?)
    fun stopLive(params: HashMap<String, String>?)
    suspend fun switchCamera()
    fun destroy()
    fun isLiving(): Boolean
    fun stopPreview()
    fun stopPublishVideo()
    fun addOnLiveClosedListener(listener: DialogCallback?)
    suspend fun getVideoSnapshot(shopId: String?): Bitmap?
    fun stopWatch(params: HashMap<String, String>?)
    fun setWitheNessParam(block: Float, whiten: Float)
    fun watchLive(userId: String?, url: String?, view: ViewGroup)
    fun setWatchView(userId: String, view: ViewGroup)
    fun setVideoEncoderConfig()

    /** The fallback service (NullServiceHolder.instance) under the names callers reach it by. */
    companion object {
        val Empty: LiveStreamService get() = NullServiceHolder.instance
        val Default: LiveStreamService get() = NullServiceHolder.instance
        val instance: LiveStreamService get() = NullServiceHolder.instance
    }

    /**
     * Holds one object whose methods ignore their arguments and keep no state, so any number of
     * calls, in any order, leave it unchanged.
     */
    object NullServiceHolder {
        val instance = object : LiveStreamService {
            override fun init(app: Application) {}
            override fun hasInited(): Boolean = false
            override fun startLive(userId: String, shopId: String?, isEncoder: Boolean, callback: LiveStartCallback?) { }
            override fun stopLive(extraTags: HashMap<String, String>?) {}
            override suspend fun switchCamera() {}
            override fun destroy() {}
            override fun isLiving(): Boolean = false
            override fun stopPreview() {}
            override fun stopPublishVideo() {}
            override fun addOnLiveClosedListener(listener: DialogCallback?) {}
            override suspend fun getVideoSnapshot(shopId: String?): Bitmap? = null
            override fun stopWatch(extraTags: HashMap<String, String>?) {}
            override fun setWitheNessParam(block: Float, whiten: Float) {}
            override fun watchLive(userId: String?, url: String?, view: ViewGroup) { }
            override fun setWatchView(userId: String, view: ViewGroup) {}
            override fun setVideoEncoderConfig() {}

        }
    }
}
