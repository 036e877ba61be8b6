/*
 * Shows a live stream for the hosting activity's event id and keeps a loading spinner visible
 * until a user's video can be shown. The fragment registers as a stream status listener when its
 * views are set up and unregisters when it is destroyed. Every service call falls back to the
 * null-service holder when the located service is missing or not initialised. Each
 * video-availability callback updates the tracked users inside a launched coroutine. When the
 * displayed user loses video, the first remaining user is bound in its place.
 */
package com.eltator.admin.live.stream.ui.component

import android.view.View
import com.eltator.admin.live.stream.databinding.LiveStreamWatchVideoComponentBinding
import com.eltator.admin.live.stream.ui.WatchLiveActivity
import com.eltator.admin.live.stream.ui.component.mvvm.WatchVideoComponent
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.framework.common.ext.CommonExt
import com.eltator.stream.api.bean.NetworkQuality
import unnamed.CommonHelper
import unnamed.LiveStreamService
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.StreamStatusListener
import unnamed.isBlankText

class WatchLiveVideoComponent : BaseMvvmFragment<LiveStreamWatchVideoComponentBinding, WatchVideoComponent>(), StreamStatusListener {

    private val tag = "WatchLiveVideoComponent"
    /**
     * An empty value means no user is bound to the video view.
     */
    private var currentAnchorUid = ""

    /**
     * Users currently reporting video, in arrival order, with no duplicates or blank ids; index 0
     * is the replacement anchor.
     */
    private val uidList = ArrayList<String>()

    override fun onResume() {
        super.onResume()
        binding.video.keepScreenOn = true
    }

    override fun onPause() {
        super.onPause()
        binding.video.keepScreenOn = false
    }

    override fun initViews() {
        CommonHelper.instance?.addListener(this)
        binding.pbLoading.visibility = View.VISIBLE
        // Without a WatchLiveActivity host or an event id, nothing is watched and the spinner
        // stays visible.
        val watch = activity as? WatchLiveActivity
        val eventId = watch?.eventId
        if (eventId != null) {
            // Use the default service while the real one is missing or not initialised
            val service = ServiceLocator.getLiveService() as LiveStreamService?
            val liveService = if (service == null || !service.hasInited()) LiveStreamService.NullServiceHolder.instance else service
            liveService.watchLive(eventId, "", binding.video)
        }
    }

    override fun onStateChanged(state: Int) {

    }

    override fun onNetworkQuality(quality: NetworkQuality?) {

    }

    override fun onTimeUpdate(time: Long) {

    }

    override fun onFirstVideoFrame(uid: String?, width: Int, height: Int, rotation: Int) {
        Logger2.logger.setTag(tag).log("onFirstVideoFrame $uid $width $height $rotation")
        CommonExt.launchCoroutine {
            binding.pbLoading.visibility = View.GONE
        }
    }

    override fun onUserVideoAvailable(uid: String, available: Boolean) {
        Logger2.logger.setTag(tag).log("onUserVideoAvailable $uid $available")

        CommonExt.launchCoroutine {
            if (available && !uidList.contains(uid) && !uid.isBlankText()) {
                uidList.add(uid)
            } else if (!available && uidList.contains(uid)) {
                uidList.remove(uid)
            }
            // Example: with no anchor, "a" becomes available and is bound; a later "b" is only
            // added to uidList.
            if (currentAnchorUid.isBlankText() && !uid.isBlankText() && available) {
                Logger2.logger.setTag(tag).log("mCurrentAnchorUid $uid $available")
                currentAnchorUid = uid
                val service = ServiceLocator.getLiveService() as LiveStreamService?
                val liveService = if (service == null || !service.hasInited()) LiveStreamService.NullServiceHolder.instance else service
                liveService.setWatchView(uid, binding.video)
                binding.pbLoading.visibility = View.GONE
            } else if (!currentAnchorUid.isBlankText() && currentAnchorUid == uid && !available) {
                binding.pbLoading.visibility = View.VISIBLE
                currentAnchorUid = ""
                // Switch to the next user that still has video
                if (uidList.count() > 0) {
                    val anchor = uidList[0]
                    // Because "b" is already in uidList, the repeated call only runs the binding
                    // branch.
                    onUserVideoAvailable(anchor, true)
                }
            }
        }
    }

    override fun onError(code: Int, message: String?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Watching is stopped before the service is destroyed, and each step looks the service up
        // again.
        val service = ServiceLocator.getLiveService() as LiveStreamService?
        (if (service == null || !service.hasInited()) LiveStreamService.NullServiceHolder.instance else service).stopWatch(null)
        val serviceToDestroy = ServiceLocator.getLiveService() as LiveStreamService?
        (if (serviceToDestroy != null && serviceToDestroy.hasInited()) serviceToDestroy else LiveStreamService.NullServiceHolder.instance).destroy()
        CommonHelper.instance?.removeListener(this)
    }
}
