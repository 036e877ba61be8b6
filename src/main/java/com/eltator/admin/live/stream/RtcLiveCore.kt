/*
 * Drives an anchor's RTC live session through a LiveStreamController. init attaches the shared
 * helper and routes permission heartbeat codes to the closed-listener. startLive runs one guarded,
 * time-limited coroutine that subscribes a sales group and fetches a publish or play address;
 * stopLive and destroy unsubscribe, leave the room and release resources. The preview methods
 * attach the camera view, cache encode profiles and push encoder settings chosen by
 * getStreamEncodeParam. State shared across calls lives in mLiving, the cached encode data, the
 * preview view and the global BeautyHelper settings, which destroy resets; init must run before
 * any call that touches the controller.
 */
package com.eltator.admin.live.stream

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.DefinitionLevel
import com.eltator.admin.live.api.utils.BeautyHelper
import com.eltator.admin.live.stream.bean.AuthData
import com.eltator.admin.live.stream.utils.LiveStreamHelper
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunDefault
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.common.ext.safeRunOn
import com.eltator.framework.feedback.FeedbackManager
import com.eltator.stream.api.bean.StreamEncodeInfo
import com.eltator.stream.core.StreamPublishControl
import java.util.HashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.AppFileUtil
import unnamed.CommonHelper
import unnamed.DialogCallback
import unnamed.DrawableStickerManager
import unnamed.EmptyScope
import unnamed.FeedbackConfig
import unnamed.FeedbackHolder
import unnamed.LiveStartCallback
import unnamed.LiveStreamController
import unnamed.LiveStreamService
import unnamed.Logger
import unnamed.LoginProvider
import unnamed.ServiceLocator
import unnamed.StreamConfig
import unnamed.StreamPermissionHolder
import unnamed.attach
import unnamed.isBlankText

class RtcLiveCore : LiveStreamService {
    val TAG = "RtcLiveCore"
    /**
     * Assigned only by init; because the property is lateinit, any method that reaches it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mIStreamPublish: LiveStreamController
    var hasInited = false
    private var mLiving = false
    private var mIOnLiveClosedListener: DialogCallback? = null
    /**
     * Starts as true, so the front camera is assumed until switchCamera toggles it; the !! reads
     * elsewhere throw if null is ever posted.
     */
    private val mIsFontCamera = MutableLiveData<Boolean>(true)
    /**
     * Back-layer stickers stay flipped for both cameras, while the fore layer flips only on the
     * back camera, as switchCamera sets them.
     */
    val mDrawableStickerManager = DrawableStickerManager().apply { flipped = true }
    val mForeStickerManager = DrawableStickerManager().apply { flipped = false }
    /**
     * Encode profiles cached by the preview methods; they are fetched again only while this is
     * null or its videoStreamParams is empty.
     */
    private var mStreamEncodeData: StreamEncodeInfo.StreamEncodeData? = null
    /**
     * First child of the container given to startPreview(ViewGroup); switchVideoContainer moves it
     * and destroy detaches it.
     */
    private var mPreviewView: View? = null
    private var mStopLiveJob: Job? = null

    val isFontCamera: MutableLiveData<Boolean>
        get() = mIsFontCamera

    fun isFrontCamera(): Boolean {
        return isFontCamera.value!!
    }

    override fun hasInited(): Boolean {
        return hasInited
    }

    override fun isLiving(): Boolean {
        return mLiving
    }

    override fun init(application: Application) {
        // A null helper instance throws IllegalStateException here, leaving hasInited false and no
        // heartbeat callback registered.
        mIStreamPublish = CommonHelper.instance?.let {
            it.attach(application)
            StreamPublishControl
        } ?: run {
            error("api can not be null")
        }
        hasInited = true

        // Routes every status code from the permission control through handleHeartBeat; when there
        // is no permission control, nothing is registered.
        StreamPermissionHolder.permissionControl?.statusCallback = {
            handleHeartBeat(it)
        }
    }

    // Reacts to the heartbeat codes reported by the permission control.
    fun handleHeartBeat(heartBeat: String) {
        Logger.tag(TAG).debug("heartBeatDead $heartBeat")
        // Codes 1001 and 3000 stop the heartbeat before calling onCancel and onDismiss
        // respectively; 1000 and 2000 only call onConfirm, and any other code is only logged. With
        // no listener set, nothing happens past the log.
        when (heartBeat) {
            "1001" -> {
                StreamPermissionHolder.permissionControl?.stopSendHeartBeat()
                mIOnLiveClosedListener?.onCancel()
            }

            "3000" -> {
                StreamPermissionHolder.permissionControl?.stopSendHeartBeat()
                mIOnLiveClosedListener?.onDismiss()
            }

            "1000", "2000" -> {
                mIOnLiveClosedListener?.onConfirm()
            }
        }
    }

    override fun destroy() {
        Logger.tag(TAG).debug("destroy $mLiving")
        // Dropping the listener first keeps later heartbeat codes from reaching the caller during
        // teardown.
        mIOnLiveClosedListener = null
        stopPreview()
        mStartLiveJob?.cancel()
        // Clears every child of the preview's parent, not just the preview itself, so the
        // container ends up empty.
        mPreviewView?.run {
            (parent as? ViewGroup)?.removeAllViews()
        }
        mPreviewView = null

        mLiving = false
        Logger.tag(TAG).debug("mLiving = false")
        mIStreamPublish.release()

        mDrawableStickerManager.release()
        mForeStickerManager.release()

        // Restores the global beauty defaults so the next session starts with beauty on at 70/70
        // and no user-picked definition.
        BeautyHelper.beautyEnabled = true
        BeautyHelper.buffing = 70
        BeautyHelper.whitening = 70
        BeautyHelper.definitionLevel = null
    }

    override fun watchLive(roomId: String?, anchorUid: String?, viewGroup: ViewGroup) {
        launchCoroutine {
            safeRunMain {
                // The viewer subscribes the room's group and plays it through startPublish with
                // the anchor id; a missing token and a null anchorUid both become empty strings.
                val group = LiveStreamHelper.subscribeSales(roomId)
                val uid = ServiceLocator.getService(LoginProvider::class.java)?.getUserId()
                val token = ServiceLocator.getService(LoginProvider::class.java)?.getToken() ?: ""
                val data = AuthData(token)
                mIStreamPublish.startPublish(group, data, anchorUid.orEmpty(), viewGroup)
            }
        }
    }

    override fun stopWatch(params: HashMap<String, String>?) {
        Logger.tag(TAG).debug("stopWatch isLivin $mLiving $params")
        launchCoroutine {
            safeRunDefault {
                // Unlike stopLive, this neither checks nor changes mLiving; it only unsubscribes
                // and leaves the room.
                val unSubscribeGroup = LiveStreamHelper.unSubscribeGroup()
                Logger.tag(TAG).debug("unSubscribeGroup $unSubscribeGroup")
                mIStreamPublish.leaveRoom()
            }
        }
    }

    override suspend fun getVideoSnapshot(url: String?): Bitmap? {
        return mIStreamPublish.loadCover(url)
    }

    /**
     * Holds the in-flight start attempt so that a second startLive call can see it and back off.
     */
    private var mStartLiveJob: Job? = null
    override fun startLive(salesId: String, staffId: String?, reconnect: Boolean, callback: LiveStartCallback?) {

        // Wraps the caller's callback so that every failed result is also sent as an automatic
        // feedback report.
        val inCallBack = RtcLiveCoreStartCallback(callback, this)

        Logger.tag(TAG).debug("startLive $salesId $staffId $reconnect")
        // Encoder settings are pushed before the guard, so even a rejected duplicate call
        // refreshes them.
        setVideoEncoderConfig()
        if (mStartLiveJob?.isActive == true) {
            Logger.tag(TAG).debug("startLive job exist please waite")
            return
        }
        // Runs on the main dispatcher inside EmptyScope; destroy cancels this job.
        mStartLiveJob = EmptyScope.launch(Dispatchers.Main) {
            try {
                // Gives the whole start sequence 30 s. A timeout reaches the callback as code "1",
                // any other failure (a network error while fetching the publish or play address) as
                // "-1"; only a cancellation from destroy ends the attempt with no callback.
                withTimeout(30_000) {
                    realStartLive(salesId, inCallBack, reconnect, staffId.orEmpty())
                }
            } catch (e: Throwable) {
                when (e) {
                    is TimeoutCancellationException -> inCallBack.onResult("1", "local timeout", false)
                    !is CancellationException -> inCallBack.onResult("-1", e.message, false)
                }
            }
        }
    }

    private suspend fun realStartLive(
        salesId: String,
        callback: LiveStartCallback,
        reconnect: Boolean,
        staffId: String
    ) {
        Logger.tag(TAG).debug("startLive $salesId")

        // A blank group means the subscription failed; the callback gets code -1 with no message,
        // and the remote calls are skipped.
        val subscribeGroup = LiveStreamHelper.subscribeSales(salesId)
        Logger.tag(TAG).debug("subscribeGroup $subscribeGroup")

        if (subscribeGroup.isBlankText()) {
            callback.onResult("-1", null, false)
            return
        }

        val token = ServiceLocator.getService(LoginProvider::class.java)?.getToken() ?: ""
        val data = AuthData(token)
        // A fresh start fetches a publish address. On code 0, mLiving becomes true and the
        // callback receives (0, null, true); otherwise it receives the server's code and message
        // with success false.
        if (!reconnect) {
            val result = mIStreamPublish.fetchPublishUrl(subscribeGroup, staffId, data)
            if (result.code == "0") {
                mLiving = true
                Logger.tag(TAG).debug("mLiving = true")
                callback.onResult("0", null, true)
            } else {
                callback.onResult(result.code, result.message, false)
            }
            Logger.tag(TAG).debug("startLive $subscribeGroup $staffId $result reconnect:$reconnect")
            return
        }

        // Reconnecting fetches a play address instead and forwards its message even on success;
        // code 0 yields success true and sets mLiving.
        val result = mIStreamPublish.fetchPlayUrl(subscribeGroup, staffId, data)
        if (result.code == "0") {
            mLiving = true
            Logger.tag(TAG).debug("mLiving = true")
        }
        callback.onResult(result.code, result.message, result.code == "0")
        Logger.tag(TAG).debug("startLive $subscribeGroup $staffId $result reconnect:$reconnect")
    }

    override fun addOnLiveClosedListener(listener: DialogCallback?) {
        mIOnLiveClosedListener = listener
    }

    override fun stopLive(extend: HashMap<String, String>?) {
        Logger.tag(TAG).debug("stopLive isLivin $mLiving $extend")
        // mLiving is cleared synchronously before the coroutine starts, so a second stopLive right
        // after returns at once instead of leaving the room twice.
        if (!mLiving) {
            return
        }
        mLiving = false
        Logger.tag(TAG).debug("mLiving = false")
        launchCoroutine {
            safeRunDefault {
                StreamPermissionHolder.permissionControl?.stopSendHeartBeat()
                // The controller status is logged only when the NEED_STOP entry is missing or not
                // 0; unsubscribing and leaving the room below happen in both cases.
                extend?.get(NEED_STOP)?.takeIf { it == "0" } ?: run {
                    Logger.tag(TAG).debug("leaveRoom ${mIStreamPublish.getStatus()}")
                }
                val unSubscribeGroup = LiveStreamHelper.unSubscribeGroup()
                Logger.tag(TAG).debug("unSubscribeGroup $unSubscribeGroup")

                mIStreamPublish.leaveRoom()
                // Close reports go out only in non-debug builds, whereas failed starts are
                // reported in every build.
                val debuggable = AppFileUtil.isDebugMode
                if (!debuggable) {
                    autoFeedBack("关播自动上报")
                }
            }
        }
    }

    override fun stopPublishVideo() {
        mIStreamPublish.stopPublishVideo()
    }

    fun switchVideoContainer(container: ViewGroup) {
        Logger.tag(TAG).debug("switchVideoContainer")
        // The view is removed from its current parent first because an Android view can have only
        // one parent; -1 is MATCH_PARENT for both sides.
        mPreviewView?.also {
            (it.parent as? ViewGroup)?.removeView(it)
            container.addView(it, ViewGroup.LayoutParams(-1, -1))
        }
    }

    fun startPreview(viewGroup: ViewGroup) {
        Logger.tag(TAG).debug("startPreview")
        EmptyScope.launch(Dispatchers.Main) {
            // Mirroring follows the current camera; the container's first child after this call is
            // kept as the preview view below.
            mIStreamPublish.addLocalView(viewGroup, isFontCamera.value!!)
            val videoStreamParams = mStreamEncodeData?.videoStreamParams
            // Encode profiles are taken from the value stopLive returns only when none are cached,
            // and the encoder is then configured from them.
            if (videoStreamParams?.isNotEmpty() != true) {
                mStreamEncodeData = mIStreamPublish.stopLive()
                Logger.tag(TAG).debug("get videoStreamParams")
            }
            setVideoEncoderConfig()
            mPreviewView = viewGroup.getChildAt(0)
        }
    }

    fun startPreview() {
        Logger.tag(TAG).debug("startPreview")
        EmptyScope.launch(Dispatchers.Main) {
            // Only updates mirroring and reuses whatever view is already attached, leaving
            // mPreviewView unchanged.
            mIStreamPublish.setMirror(isFontCamera.value!!)
            val videoStreamParams = mStreamEncodeData?.videoStreamParams
            if (videoStreamParams?.isNotEmpty() != true) {
                mStreamEncodeData = mIStreamPublish.stopLive()
                Logger.tag(TAG).debug("get videoStreamParams")
            }
            setVideoEncoderConfig()
        }
    }

    override fun stopPreview() {
        Logger.tag(TAG).debug("stoptPreview")
        EmptyScope.launch(Dispatchers.Main) {
            mIStreamPublish.getState()
        }
    }

    override suspend fun switchCamera() {
        // Toggles the camera flag; the result of the controller's switchCamera is only logged, and
        // the encoder is reconfigured after the switch.
        val isFront = !isFontCamera.value!!
        isFontCamera.value = isFront
        mDrawableStickerManager.flipped = true
        mForeStickerManager.flipped = !isFront
        Logger.tag(TAG).debug("switchCamera isFront $isFront ${mIStreamPublish.switchCamera(isFront)}")
        setVideoEncoderConfig()
    }

    fun setRender(listener: StreamConfig) {
        mIStreamPublish.bindCallbacks(listener, mDrawableStickerManager, mForeStickerManager)
    }

    override fun setVideoEncoderConfig() {
        // Beauty values go to the live service registered in ServiceLocator if it has inited, and
        // to LiveStreamService.Empty otherwise. Each slider is scaled by 9/100: 70 * 9 = 630, and
        // 630 / 100f = 6.3f. With beauty off, both values are 0.
        if (BeautyHelper.beautyEnabled) {
            ((ServiceLocator.getLiveService() as LiveStreamService?).takeIf { it?.hasInited() == true }
                ?: LiveStreamService.Empty)
                .setWitheNessParam(BeautyHelper.buffing * 9 / 100f, BeautyHelper.whitening * 9 / 100f)
        } else {
            ((ServiceLocator.getLiveService() as LiveStreamService?).takeIf { it?.hasInited() == true }
                ?: LiveStreamService.Empty)
                .setWitheNessParam(0f, 0f)
        }
        val videoEncoderConfig = getStreamEncodeParam()
        Logger.tag(TAG).debug("setVideoEncoderConfig $videoEncoderConfig")
        // Any null field of the chosen profile falls back to 720x1280 at 20 fps with rates 1550
        // and 600; mirroring is always sent as off.
        mIStreamPublish.updateEncoder(
            videoEncoderConfig.width ?: 720, videoEncoderConfig.height ?: 1280,
            videoEncoderConfig.frameRate ?: 20, videoEncoderConfig.maxRate ?: 1550,
            videoEncoderConfig.minRate ?: 600, false, hashMapOf("isMirror" to "0")
        )
    }

    /**
     * Picks the encode profile in three steps: the cached profile whose key matches the user's
     * definition, else the cached default, else DEFAULT_ENCODE_PARAM.
     */
    fun getStreamEncodeParam(): StreamEncodeInfo {
        mStreamEncodeData?.let { encodeData ->
            val videoStreamParams = encodeData.videoStreamParams

            videoStreamParams?.takeIf { it.isNotEmpty() }?.let { params ->
                // Key of the encode profile matching the definition picked by the user
                val preferredLevel = BeautyHelper.definitionLevel?.let {
                    when (it) {
                        DefinitionLevel.FLU -> 3
                        DefinitionLevel.HD -> 2
                        DefinitionLevel.SD -> 1
                        else -> null
                    }
                }

                // For example, HD maps to key 2; if no cached profile has key 2, the search falls
                // through to the default profile.
                if (preferredLevel != null) {
                    val streamEncodeInfo =
                        params.find { it.key == preferredLevel }
                    if (streamEncodeInfo != null) {
                        return streamEncodeInfo
                    }
                }
                val defaultEncodeInfo = encodeData.getDefaultEncodeInfo()
                // Records the default profile's definition in BeautyHelper.defaultDefinition by
                // mapping keys 1, 2 and 3 back to SD, HD and FLU; any other key leaves it
                // unchanged.
                defaultEncodeInfo?.key?.let {
                    val level = when (it) {
                        1 -> DefinitionLevel.SD
                        2 -> DefinitionLevel.HD
                        3 -> DefinitionLevel.FLU
                        else -> null
                    }
                    if (level != null) {
                        BeautyHelper.defaultDefinition = level
                    }
                }

                return defaultEncodeInfo ?: DEFAULT_ENCODE_PARAM
            }
        }
        // Reached when nothing is cached or the cached list is empty.
        return DEFAULT_ENCODE_PARAM
    }

    override fun setWatchView(url: String, mPreviewContainer: ViewGroup) {
        mIStreamPublish.setWatchView(url, mPreviewContainer)
    }


    override fun setWitheNessParam(f: Float, f12: Float) {
        Logger.tag(TAG).debug("setWitheNessParam $f $f12")
        // Forwards both values unchanged to the controller's setFocusPoint.
        mIStreamPublish.setFocusPoint(f, f12)
    }

    private fun autoFeedBack(message: String) {
        launchCoroutine {
            safeRunOn(EmptyCoroutineContext) {
                // Sending errors are only logged; success is ignored.
                FeedbackHolder.feedbackManager.sendFeedback(message, onError = { Logger.error(it) }, onSuccess = {})
            }
        }
    }

    companion object {
        /**
         * Key that stopLive reads from its extend map.
         */
        const val NEED_STOP = "needStop"
        const val STOP_FROM = "stopFrom"
        val DEFAULT_ENCODE_PARAM = StreamEncodeInfo(1, 1, 540, 960, 1000, 600, 24)
    }

    /**
     * Adapter handed to realStartLive and to the timeout handler; the caller may pass null, in
     * which case only the failure reports are sent.
     */
    class RtcLiveCoreStartCallback(private val callback: LiveStartCallback?, private val core: RtcLiveCore) :
        LiveStartCallback {
        override fun onResult(code: String, msg: String?, success: Boolean) {
            // The caller is notified first; on failure a report follows, with the result code in
            // its text.
            callback?.onResult(code, msg, success)
            if (!success) {
                val desc = "开播失败自动上报 error code:${code}"
                core.autoFeedBack(desc)
            }
        }

    }
}
