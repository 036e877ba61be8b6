/*
 * Drives one TRTC engine for live streaming: it joins rooms as anchor or audience, publishes and
 * watches streams, sets encoder and render parameters, and runs local frames through optional GL
 * filters. init must run first, because every other method uses the lateinit engine. Engine
 * callbacks go to a shared TrtcEventHub, where roomState tracks room membership and video user
 * ids. Each suspend call registers a one-shot hub listener that resumes its coroutine on the
 * matching callback. The start-live and watch flows first fetch credentials through ServiceCore,
 * then enter the room, and report their outcome as string codes in StartLiveResult or WatchResult.
 */
package com.eltator.stream.core

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.util.Log
import android.view.ViewGroup
import com.eltator.admin.live.stream.bean.AuthData
import com.eltator.framework.common.ext.CommonExt.launchSafe
import com.eltator.service.ServiceCore
import com.eltator.stream.api.bean.StreamEncodeInfo
import com.eltator.stream.permission.api.bean.AuthTrtcStreamRsp
import com.eltator.stream.permission.api.bean.AuthTrtcWatchRsp
import com.eltator.stream.permission.request.AuthStreamReq
import com.eltator.stream.permission.request.AuthTrtcWatchReq
import com.eltator.stream.request.GetStreamEncodeReq
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GLTextureFilter
import unnamed.LiveStreamController
import com.eltator.stream.core.SnapshotCallback
import unnamed.StartLiveResult
import unnamed.StreamConfig
import unnamed.StreamHelper
import unnamed.StreamPermissionApi
import unnamed.StreamTrace
import unnamed.TrtcCloudListener
import unnamed.TrtcEventHub
import unnamed.WatchResult

object StreamPublishControl : LiveStreamController {
    private const val TAG = "StreamPublishControl"

    /**
     * Touching this before init throws UninitializedPropertyAccessException, so init must come
     * before any other call on this object.
     */
    lateinit var mTRTCCloud: TRTCCloud
    /**
     * Registered on the hub in init; its inRoom flag decides whether startPublish and enterRoom
     * must leave first, and its videoUserIds supply loadCover's fallback uid.
     */
    private val roomState = TrtcCloudListener()
    private var started = false
    /**
     * Holds the last parameters passed to updateEncoder; finalStartLive reads them to report the
     * stream settings to the permission API, using 0 for each field while this is null.
     */
    var encodeInfo: StreamEncodeInfo? = null
        private set
    /**
     * The config from the latest bindCallbacks, cleared by release; loadCover uses it to choose
     * between the config's snapshot task and the engine's own snapshot.
     */
    private var videoProcessor: StreamConfig? = null

    /** Creates the engine on first use and routes its callbacks through TrtcEventHub. */
    fun init(context: Context) {
        // Repeated calls return here, so the listener is added to the hub only once and the engine
        // listener is not replaced.
        if (::mTRTCCloud.isInitialized) return
        mTRTCCloud = TRTCCloud.sharedInstance(context.applicationContext)
        TrtcEventHub.addListener(roomState)
        // The hub becomes the engine's only listener and fans each callback out to roomState and
        // to any temporary listeners that the suspend calls add.
        mTRTCCloud.setListener(TrtcEventHub)
    }

    // Logs through the app logger when one is installed, else through Logcat
    private fun logInfo(msg: String) {
        val logger = StreamHelper.logger
        if (logger == null) {
            Log.i(TAG, msg)
        } else {
            logger.info(TAG, msg)
        }
    }

    /**
     * Installs a texture-based local frame hook. preFilter runs first and its output replaces the
     * source frame's texture; postFilter then draws on that result, which becomes the output
     * frame. Either filter may be null and is then skipped.
     */
    override fun bindCallbacks(config: StreamConfig, postFilter: GLTextureFilter?, preFilter: GLTextureFilter?) {
        videoProcessor = config
        mTRTCCloud.setLocalVideoProcessListener(
            TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
            object : TRTCCloudListener.TRTCVideoFrameListener {
                private val firstFrame = AtomicBoolean(true)

                override fun onGLContextCreated() {
                    logInfo("onGLContextCreated $config")
                    // Filters are initialised here on the engine's GL thread because they need a
                    // live GL context, and they are released in onGLContextDestory on the same
                    // thread.
                    preFilter?.initOnce()
                    postFilter?.initOnce()
                }

                override fun onProcessVideoFrame(
                    srcFrame: TRTCCloudDef.TRTCVideoFrame?,
                    dstFrame: TRTCCloudDef.TRTCVideoFrame?
                ): Int {
                    // If srcFrame or its texture is missing, the id starts as 0, and with no
                    // source frame dstFrame receives 0.
                    var textureId = srcFrame?.texture?.textureId ?: 0
                    if (srcFrame != null) {
                        preFilter?.prepareSize(srcFrame.width, srcFrame.height)
                        if (preFilter != null) {
                            textureId = preFilter.drawStickers(srcFrame.texture.textureId)
                            // Writing the pre-filtered id back means the frame posted to
                            // onVideoFrame carries preFilter's output and not postFilter's. For
                            // example, source 5, preFilter returns 7, postFilter returns 9:
                            // srcFrame ends with 7 and dstFrame with 9.
                            srcFrame.texture.textureId = textureId
                        }
                        postFilter?.prepareSize(srcFrame.width, srcFrame.height)
                        if (postFilter != null) {
                            textureId = postFilter.drawStickers(textureId)
                        }
                    }
                    dstFrame?.texture?.textureId = textureId
                    if (srcFrame?.texture != null) {
                        // Blocks until all queued GL drawing is done, so the textures are complete
                        // before the engine uses dstFrame and before another thread reads the
                        // frame.
                        GLES20.glFinish()
                    }
                    // Runs on the config's handler and not on the GL thread, so onVideoFrame
                    // cannot stall frame processing; the frame object is read later, once this
                    // callback has returned.
                    config.frameHandler.post { config.onVideoFrame(srcFrame) }
                    return 0
                }

                override fun onGLContextDestory() {
                    logInfo("onGLContextDestory $config")
                    preFilter?.release()
                    postFilter?.release()
                }
            }
        )
    }

    /**
     * Passing null removes the frame hook set by bindCallbacks; clearing videoProcessor makes
     * loadCover fall back to the engine snapshot.
     */
    override fun release() {
        mTRTCCloud.setLocalVideoProcessListener(
            TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
            null
        )
        videoProcessor = null
    }

    @OptIn(DelicateCoroutinesApi::class)
    override suspend fun leaveRoom(): Int = suspendCoroutine { continuation ->
        var job: Job? = null
        // Resumes with the reason from onExitRoom. The job is launched before this listener is
        // registered and before exitRoom is called, so cancel always finds it.
        val listener = object : TRTCCloudListener() {
            override fun onExitRoom(reason: Int) {
                job?.cancel()
                continuation.resume(reason)
            }
        }
        // The finally block removes the listener once the callback cancels the job, so each call
        // leaves no listener on the hub after its exit completes.
        job = GlobalScope.launch {
            try {
                awaitCancellation()
            } finally {
                TrtcEventHub.removeListener(listener)
            }
        }
        TrtcEventHub.addListener(listener)
        mTRTCCloud.exitRoom()
    }

    @Suppress("DEPRECATION")
    override fun switchCamera(isFrontCamera: Boolean?): Int {
        // null toggles the camera with the deprecated engine call; a value selects the front or
        // back camera explicitly through the device manager. Either way the result is 0.
        if (isFrontCamera == null) {
            mTRTCCloud.switchCamera()
        } else {
            mTRTCCloud.deviceManager.switchCamera(isFrontCamera)
        }
        return 0
    }

    @Suppress("DEPRECATION")
    override fun stopPublishVideo() {
        mTRTCCloud.stopPublishing()
    }

    override fun setWatchView(anchorId: String, group: ViewGroup) {
        logInfo("setWatchView anchorId:$anchorId ${group.childCount}")
        // Reuses an existing TXCloudVideoView in the first slot. Otherwise the group is cleared
        // and a new view is added at MATCH_PARENT size, since -1 is the value of that constant.
        if (group.childCount > 0 && group.getChildAt(0) is TXCloudVideoView) {
            mTRTCCloud.startRemoteView(anchorId, 0, group.getChildAt(0) as TXCloudVideoView)
        } else {
            val txCloudVideoView = TXCloudVideoView(group.context)
            group.removeAllViews()
            group.addView(txCloudVideoView, ViewGroup.LayoutParams(-1, -1))
            mTRTCCloud.startRemoteView(anchorId, 0, txCloudVideoView)
        }
        val params = TRTCCloudDef.TRTCRenderParams()
        params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
        // Fill mode scales the remote picture to cover the whole view, cropping where the aspect
        // ratios differ.
        mTRTCCloud.setRemoteRenderParams(anchorId, 0, params)
    }

    override fun setMirror(isFrontCamera: Boolean) {
        // Starts the camera with no render view, then starts music-quality audio capture.
        mTRTCCloud.startLocalPreview(isFrontCamera, null)
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
    }

    override fun setFocusPoint(beautyLevel: Float, whitenessLevel: Float) {
        // Applies both values directly to the engine's beauty manager.
        mTRTCCloud.beautyManager.setBeautyLevel(beautyLevel)
        mTRTCCloud.beautyManager.setWhitenessLevel(whitenessLevel)
    }

    override fun addLocalView(group: ViewGroup, isFrontCamera: Boolean): Int {
        // Audio starts before the preview. Unlike setWatchView, existing children are kept when
        // the first child is not a video view, and a new full-size view is appended.
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
        if (group.childCount > 0 && group.getChildAt(0) is TXCloudVideoView) {
            val txCloudVideoView = group.getChildAt(0) as TXCloudVideoView
            this.mTRTCCloud.startLocalPreview(isFrontCamera, txCloudVideoView)
        } else {
            val txCloudVideoView2 = TXCloudVideoView(group.context)
            group.addView(txCloudVideoView2, ViewGroup.LayoutParams(-1, -1))
            this.mTRTCCloud.startLocalPreview(isFrontCamera, txCloudVideoView2)
        }
        return 0
    }

    /**
     * Ends the live session on the permission API when one exists, stops local audio and preview,
     * and always returns 1.
     */
    override fun getStatus(): Int {
        StreamPermissionApi.instance?.stopLive()
        mTRTCCloud.stopLocalAudio()
        mTRTCCloud.stopLocalPreview()
        return 1
    }

    /**
     * Stops local preview and audio only and always returns 0; it does not touch the permission
     * API.
     */
    override fun getState(): Int {
        mTRTCCloud.stopLocalPreview()
        mTRTCCloud.stopLocalAudio()
        return 0
    }

    /**
     * Joins as anchor and returns enterRoom's code, where 0 means joined.
     */
    override suspend fun createLiveRoom(
        sdkAppId: Int,
        strRoomId: String,
        userId: String,
        userSig: String,
        streamId: String,
        map: Map<String, String>?
    ): Int {
        val tRTCParams = TRTCCloudDef.TRTCParams()
        tRTCParams.sdkAppId = sdkAppId
        tRTCParams.userId = userId
        tRTCParams.strRoomId = strRoomId
        tRTCParams.streamId = streamId
        tRTCParams.userSig = userSig
        tRTCParams.role = TRTCCloudDef.TRTCRoleAnchor
        // privateMapKey is set only when the map holds a non-blank value, so the empty string that
        // finalStartLive passes for a missing key leaves the engine default in place.
        if (map != null && map.containsKey("privateMapKey")) {
            val str = map["privateMapKey"]
            if (str != null && !str.isBlank()) {
                tRTCParams.privateMapKey = map["privateMapKey"]
            }
        }
        return enterRoom(tRTCParams)
    }

    override fun setVideoParams(width: Int, height: Int, videoFps: Int, videoBitrate: Int) {
        // Uses a fixed minimum bitrate of 600, turns on adaptive resolution and leaves the mirror
        // setting unchanged.
        updateEncoder(width, height, videoFps, videoBitrate, 600, true, null)
    }

    override fun updateEncoder(
        width: Int,
        height: Int,
        videoFps: Int,
        videoBitrate: Int,
        minVideoBitrate: Int,
        enableAdjustRes: Boolean,
        map: HashMap<String, String>?
    ) {
        val tRTCVideoEncParam = TRTCCloudDef.TRTCVideoEncParam()
        val pair = Pair(width, height)
        // The first entry that matches wins, so the order of the checks matters when matchSize
        // accepts more than one entry. A size with no match gives resolution 0.
        tRTCVideoEncParam.videoResolution = when {
            StreamHelper.matchSize(pair, 120, 120) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_120_120
            StreamHelper.matchSize(pair, 160, 160) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_160_160
            StreamHelper.matchSize(pair, 270, 270) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_270_270
            StreamHelper.matchSize(pair, 480, 480) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_480_480
            StreamHelper.matchSize(pair, 160, 120) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_160_120
            StreamHelper.matchSize(pair, 240, 180) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_240_180
            StreamHelper.matchSize(pair, 280, 210) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_280_210
            StreamHelper.matchSize(pair, 320, 240) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_320_240
            StreamHelper.matchSize(pair, 400, 300) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_400_300
            StreamHelper.matchSize(pair, 480, 360) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_480_360
            StreamHelper.matchSize(pair, 640, 480) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_480
            StreamHelper.matchSize(pair, 960, 720) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_960_720
            StreamHelper.matchSize(pair, 160, 90) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_160_90
            StreamHelper.matchSize(pair, 256, 144) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_256_144
            StreamHelper.matchSize(pair, 320, 180) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_320_180
            StreamHelper.matchSize(pair, 480, 270) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_480_270
            StreamHelper.matchSize(pair, 640, 360) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_360
            StreamHelper.matchSize(pair, 960, 540) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_960_540
            StreamHelper.matchSize(pair, 1280, 720) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720
            StreamHelper.matchSize(pair, 1920, 1080) -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1920_1080
            else -> 0
        }
        tRTCVideoEncParam.videoFps = videoFps
        tRTCVideoEncParam.videoBitrate = videoBitrate
        tRTCVideoEncParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        tRTCVideoEncParam.enableAdjustRes = enableAdjustRes
        tRTCVideoEncParam.minVideoBitrate = minVideoBitrate
        // Records the width and height that were asked for, not the preset that matched, together
        // with the bitrates and frame rate.
        encodeInfo = StreamEncodeInfo(0, 0, width, height, videoBitrate, minVideoBitrate, videoFps)
        mTRTCCloud.setVideoEncoderParam(tRTCVideoEncParam)
        // QoS favours smoothness and is controlled by the server; the gravity sensor is turned
        // off, so frames are not rotated as the device turns.
        mTRTCCloud.setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam().apply {
            preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH
            controlMode = TRTCCloudDef.VIDEO_QOS_CONTROL_SERVER
        })
        mTRTCCloud.setGravitySensorAdaptiveMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE)
        if (map != null) {
            // "1" turns local mirroring on and any other value turns it off; when the key is
            // missing, the render params are not changed.
            map["isMirror"]?.let { str ->
                with(mTRTCCloud) {
                    setLocalRenderParams(TRTCCloudDef.TRTCRenderParams().apply {
                        mirrorType =
                            if (str == "1") TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE else TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE
                    })
                }
            }
        }
        launchSafe {
            StreamTrace.log(TAG, "setVideoEncoderParam $width $height $videoBitrate $minVideoBitrate $videoFps")
        }
    }

    /**
     * Takes the publishOnly branch of finalStartLive, which pushes the stream and does not create
     * a room.
     */
    override suspend fun fetchPlayUrl(
        roomId: String,
        userId: String,
        authData: AuthData?
    ): StartLiveResult {
        return finalStartLive(roomId, authData, userId, true)
    }

    /**
     * Takes the room-creating branch, which joins as anchor and starts audio and the permission
     * API's live session.
     */
    override suspend fun fetchPublishUrl(
        roomId: String,
        userId: String,
        authData: AuthData?
    ): StartLiveResult {
        return finalStartLive(roomId, authData, userId, false)
    }

    /**
     * Returns "2" when there is no permission API, "4" when the auth response is missing or
     * incomplete, and "3" on any exception. Otherwise it returns the enterRoom code as text.
     */
    override suspend fun startPublish(
        roomId: String,
        authTrtcStreamRsp: AuthData?,
        watchUid: String,
        viewGroup: ViewGroup
    ): WatchResult {
        StreamTrace.log(TAG, "watchLive $roomId $watchUid")
        if (roomState.inRoom) {
            logInfo("watchLive leave")
            // Leaves any current room before requesting watch credentials, so the audience join
            // starts from a clean state.
            leaveRoom()
        }
        if (StreamPermissionApi.instance == null) {
            return WatchResult("2")
        }
        return try {
            val rsp = ServiceCore.instance
                .awaitBroadcast(AuthTrtcWatchReq(1, roomId), AuthTrtcWatchRsp::class.java) as AuthTrtcWatchRsp?
            if (rsp != null && rsp.checkDataIsFull()) {
                logInfo("requestTrtcJoinRoom rsp")
                // Each !! throws if its field is null, and the catch below turns that into "3".
                val info = rsp.data!!.mediaSupplierInfo!!.tencentInfo!!
                val tRTCParams = TRTCCloudDef.TRTCParams()
                tRTCParams.sdkAppId = (info.sdkAppId ?: 0L).toInt()
                // Joins as audience under the pull-stream uid, with no stream id of its own.
                tRTCParams.userId = info.pullStreamUid ?: ""
                tRTCParams.strRoomId = roomId
                tRTCParams.streamId = ""
                tRTCParams.userSig = info.userSig ?: ""
                tRTCParams.role = TRTCCloudDef.TRTCRoleAudience
                tRTCParams.privateMapKey = info.privateMapKey
                val code = enterRoom(tRTCParams)
                if (code == 0) {
                    // A blank watchUid falls back to the publisher's uid; if both are blank, the
                    // room is joined but no view is attached.
                    val uid = if (watchUid.isBlank()) info.publishStreamUid else watchUid
                    if (uid != null && !uid.isBlank()) {
                        logInfo("preload video $uid")
                        // setWatchView creates and adds views, so it is switched to the main
                        // thread.
                        withContext(Dispatchers.Main) {
                            setWatchView(uid, viewGroup)
                        }
                    }
                }
                WatchResult(code.toString())
            } else {
                WatchResult("4")
            }
        } catch (e: Throwable) {
            logInfo("requestTrtcJoinRoom fail ")
            WatchResult("3")
        }
    }

    override suspend fun loadCover(uid: String?): Bitmap? {
        logInfo("getSnapshotVideo uid:$uid")
        // Without a uid, the first video user known to roomState is used; if there is none, the
        // result is null and no snapshot is taken.
        val finalUid: String = uid ?: roomState.videoUserIds.firstOrNull() ?: return null
        logInfo("getSnapshotVideo finalUid:$finalUid")
        return suspendCoroutine { continuation ->
            val config = videoProcessor
            if (config == null) {
                @Suppress("DEPRECATION")
                mTRTCCloud.snapshotVideo(finalUid, 0,
                    TRTCCloudListener.TRTCSnapshotListener { bitmap -> continuation.resume(bitmap) })
            } else {
                val snapshotTask = config.snapshotTask
                // When the task is already active, its existing callback is chained so that the
                // earlier caller and this one receive the same bitmap.
                val previous = if (snapshotTask.state != 0) snapshotTask.callback else null
                snapshotTask.callback = object : SnapshotCallback {
                    override fun onTaken(bitmap: Bitmap?) {
                        logInfo("getSnapshotVideo $uid onTaked! $bitmap")
                        previous?.onTaken(bitmap)
                        continuation.resume(bitmap)
                    }
                }
                // A task already in a nonzero state keeps it; only an idle task is set to 2.
                if (snapshotTask.state == 0) {
                    snapshotTask.state = 2
                }
            }
        }
    }

    override suspend fun stopLive(): StreamEncodeInfo.StreamEncodeData {
        return try {
            // A null response fails the non-null cast and throws, which lands in the catch and
            // gives the same empty StreamEncodeData as a response without data.
            val bean = ServiceCore.instance.awaitBroadcast(
                GetStreamEncodeReq(),
                GetStreamEncodeReq.GetStreamEncodeRsp::class.java
            ) as GetStreamEncodeReq.GetStreamEncodeRsp

            if (bean.data == null) {
                StreamEncodeInfo.StreamEncodeData(null)
            } else {
                bean.data!!
            }
        } catch (e: Throwable) {
            val logger = StreamHelper.logger
            if (logger == null) {
                Log.e(TAG, "getStreamEncodeData error", e)
            } else {
                logger.error(TAG, "getStreamEncodeData error", e)
            }
            StreamEncodeInfo.StreamEncodeData(null)
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun enterRoom(tRTCParams: TRTCCloudDef.TRTCParams): Int {
        // Leaves the current room first, because the engine is joined to one room at a time.
        if (roomState.inRoom) {
            leaveRoom()
        }
        return suspendCoroutine { continuation ->
            var job: Job? = null
            val listener = object : TRTCCloudListener() {
                override fun onEnterRoom(result: Long) {
                    job?.cancel()
                    // Positive results become 0; anything else passes through unchanged. For
                    // example, 350 gives 0 and -100 gives -100.
                    continuation.resume(if (result > 0) 0 else result.toInt())
                }
            }
            // Same one-shot pattern as leaveRoom: the job exists before the listener is added and
            // before enterRoom runs, and cancelling it removes the listener.
            job = GlobalScope.launch {
                try {
                    awaitCancellation()
                } finally {
                    TrtcEventHub.removeListener(listener)
                }
            }
            TrtcEventHub.addListener(listener)
            mTRTCCloud.enterRoom(tRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun finalStartLive(
        roomId: String,
        authData: AuthData?,
        userId: String,
        publishOnly: Boolean
    ): StartLiveResult {
        // Codes: "2" with no permission API, "3" on a failed, null or unrecognised auth response,
        // "1001" for a GROUP_ONLINE code, and a non-blank bizData code passed through with its
        // message.
        val control = StreamPermissionApi.instance ?: return StartLiveResult("2", null, null, null)
        control.groupId = roomId
        val requestStartLive: AuthTrtcStreamRsp?
        try {
            requestStartLive = ServiceCore.instance.awaitBroadcast(
                AuthStreamReq(groupId = control.groupId, bizData = authData),
                AuthTrtcStreamRsp::class.java
            ) as AuthTrtcStreamRsp?
        } catch (e: Throwable) {
            logInfo("requestTrtcStartLive fail ")
            return StartLiveResult("3", null, null, null)
        }
        if (requestStartLive == null) {
            return StartLiveResult("3", null, null, null)
        }
        logInfo("requestTrtcStartLive $requestStartLive")
        if (requestStartLive.code == "SUCCESS" && requestStartLive.data != null &&
            requestStartLive.data!!.mediaSupplierInfo != null &&
            requestStartLive.data!!.mediaSupplierInfo!!.tencentInfo != null
        ) {
            val tencentInfo = requestStartLive.data!!.mediaSupplierInfo!!.tencentInfo!!
            // With publishOnly false, the anchor joins the room with the fetched credentials. Only
            // on code 0 does it start audio and report the encodeInfo values, or zeros, through
            // startLive.
            if (!publishOnly) {
                val code = createLiveRoom(
                    (tencentInfo.sdkAppId ?: 0L).toInt(),
                    roomId,
                    userId,
                    tencentInfo.userSig ?: "",
                    tencentInfo.streamId ?: "", mapOf("privateMapKey" to (tencentInfo.privateMapKey ?: ""))
                )
                if (code == 0) {
                    mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
                    control.startLive(
                        encodeInfo?.width ?: 0,
                        encodeInfo?.height ?: 0,
                        encodeInfo?.maxRate ?: 0,
                        encodeInfo?.minRate ?: 0,
                        encodeInfo?.frameRate ?: 0
                    )
                }
                return StartLiveResult(code.toString(), null, null, null)
            }
            // With publishOnly true, the stream id is published and the call waits for
            // onStartPublishing, resuming with its error code and message as the result.
            return suspendCoroutine { continuation ->
                var job: Job? = null
                val listener = object : TRTCCloudListener() {
                    override fun onStartPublishing(err: Int, errMsg: String?) {
                        job?.cancel()
                        continuation.resume(StartLiveResult(err.toString(), errMsg, null, null))
                    }
                }
                job = GlobalScope.launch {
                    try {
                        awaitCancellation()
                    } finally {
                        TrtcEventHub.removeListener(listener)
                    }
                }
                TrtcEventHub.addListener(listener)
                @Suppress("DEPRECATION")
                mTRTCCloud.startPublishing(tencentInfo.streamId, 0)
            }
        }
        if (requestStartLive.code == "GROUP_ONLINE") {
            return StartLiveResult("1001", null, null, null)
        }
        // A missing bizData code counts as blank and falls through to "3"; when present, the
        // message fills both message slots.
        val bizCode = requestStartLive.data?.bizData?.code ?: ""
        if (!bizCode.isBlank()) {
            return StartLiveResult(
                bizCode,
                requestStartLive.data?.bizData?.msg,
                requestStartLive.data?.bizData?.msg,
                requestStartLive.data?.bizData?.data
            )
        }
        return StartLiveResult("3", null, null, null)
    }
}
