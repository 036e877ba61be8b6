package unnamed

import android.graphics.Bitmap
import android.view.ViewGroup
import com.eltator.admin.live.stream.bean.AuthData

/**
 * Wraps a live-streaming engine: room creation, push and play URLs, preview, publishing and
 * encoder settings.
 */
interface LiveStreamController {
    //初始化编码
    fun setVideoParams(width: Int, height: Int, frameRate: Int, bitrate: Int)

    //创建直播间
    suspend fun createLiveRoom(
        streamerId: Int,
        type: String,
        title: String,
        cover: String,
        description: String,
        ext: Map<String, String?>,
    ): LiveAppCreateStreamVo?

    //请求推流地址
    suspend fun fetchPublishUrl(
        appId: String,
        streamId: String,
        authData: AuthData,
    ): DomainPathPublishUrlDomainPath?

    suspend fun fetchPlayUrl(
        appId: String?,
        streamId: String?,
        authData: AuthData?,
    ): DomainPathPlayUrlDomainPath?

    fun addLocalView(localView: ViewGroup?, useEncode: Boolean): Int?

    suspend fun loadCover(cover: String?): Bitmap?

    suspend fun startPreview(): Boolean

    /**
     * Both callback parameters share the PubStreamBridgeCallback type, and any of the three
     * arguments may be null.
     */
    fun bindCallbacks(
        beautyEffect: IBeautyEffect?,
        callback: PubStreamBridgeCallback?,
        bridgeCallback: PubStreamBridgeCallback?,
    )

    fun getState(): Int?

    suspend fun startPublish(
        appId: String?,
        authData: AuthData?,
        streamId: String?,
        localView: ViewGroup?,
    ): Boolean

    /**
     * Synchronous, unlike stopLive, which suspends and reports success as a Boolean.
     */
    fun stopPublishVideo()
    suspend fun stopLive(): Boolean
    fun release()
    fun setMirror(mirror: Boolean)
    fun setFocusPoint(x: Float, y: Float)
    fun toggleMic(isMute: Boolean?): Int?
    fun setWatchView(watchUrl: String, videoView: ViewGroup?)
    /**
     * Beyond setVideoParams, this also sets the GOP, hardware or software encoding, and extra
     * encoder parameters keyed by name.
     */
    fun updateEncoder(
        videoWidth: Int,
        videoHeight: Int,
        videoFps: Int,
        videoBitrate: Int,
        videoGop: Int,
        useHardVideoEncoder: Boolean,
        videoEncodeParamsMap: HashMap<String?, String?>,
    )

    fun getStatus(): Int?
}
