package unnamed

import android.graphics.Bitmap
import android.view.ViewGroup
import com.eltator.admin.live.stream.bean.AuthData
import com.eltator.stream.api.bean.StreamEncodeInfo

/**
 * Wraps a live-streaming engine: room creation, push and play URLs, preview, publishing and
 * encoder settings.
 */
interface LiveStreamController {
    //初始化编码
    fun setVideoParams(width: Int, height: Int, videoFps: Int, videoBitrate: Int)

    //创建直播间
    suspend fun createLiveRoom(
        sdkAppId: Int,
        strRoomId: String,
        userId: String,
        userSig: String,
        streamId: String,
        map: Map<String, String>?,
    ): Int

    //请求推流地址
    suspend fun fetchPublishUrl(
        roomId: String,
        userId: String,
        authData: AuthData?,
    ): StartLiveResult

    suspend fun fetchPlayUrl(
        roomId: String,
        userId: String,
        authData: AuthData?,
    ): StartLiveResult

    fun addLocalView(group: ViewGroup, isFrontCamera: Boolean): Int

    suspend fun loadCover(uid: String?): Bitmap?

    /** Leaves the current room and reports the engine's exit reason. */
    suspend fun leaveRoom(): Int

    /**
     * Both filter parameters share the GLTextureFilter type, and either may be null.
     */
    fun bindCallbacks(
        config: StreamConfig,
        postFilter: GLTextureFilter?,
        preFilter: GLTextureFilter?,
    )

    fun getState(): Int

    suspend fun startPublish(
        roomId: String,
        authTrtcStreamRsp: AuthData?,
        watchUid: String,
        viewGroup: ViewGroup,
    ): WatchResult

    /**
     * Synchronous, unlike stopLive, which suspends and reports success as a Boolean.
     */
    fun stopPublishVideo()
    suspend fun stopLive(): StreamEncodeInfo.StreamEncodeData
    fun release()
    fun setMirror(isFrontCamera: Boolean)
    fun setFocusPoint(beautyLevel: Float, whitenessLevel: Float)
    fun switchCamera(isFrontCamera: Boolean? = null): Int
    fun setWatchView(anchorId: String, group: ViewGroup)
    /**
     * Beyond setVideoParams, this also sets the minimum bitrate, resolution adjustment, and extra
     * encoder parameters keyed by name ("isMirror").
     */
    fun updateEncoder(
        width: Int,
        height: Int,
        videoFps: Int,
        videoBitrate: Int,
        minVideoBitrate: Int,
        enableAdjustRes: Boolean,
        map: HashMap<String, String>?,
    )

    fun getStatus(): Int
}
