/*
 * Keeps retrying a live-stream reconnect while this fragment's view exists. initViews reads
 * "force_reconnect", starts the retry job, registers as a status listener and observes
 * statusLiveData on the view lifecycle. The job polls the IM service and, once it is alive, hands
 * the live id to LiveRootFragment. Network-quality reports restart or cancel the job, and when
 * retries run out or no live id is found, UN_KNOW is posted.
 */
package com.eltator.admin.live.stream.ui.component

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.stream.databinding.LiveStreamReconnectComponentBinding
import com.eltator.admin.live.stream.http.broadcast.LiveStreamStatusChangeBroadCast
import com.eltator.admin.live.stream.ui.LiveRootFragment
import com.eltator.baseui.BaseFragment
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.stream.api.bean.NetworkQuality
import kotlinx.coroutines.Job
import unnamed.CommonHelper
import unnamed.DelayUtils
import unnamed.IMServiceConnection
import unnamed.LiveStreamManager
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.StreamStatusListener
import unnamed.TaggedCallback

class ReconnectComponent : BaseFragment<LiveStreamReconnectComponentBinding>(),
    StreamStatusListener {
    /**
     * tryToReconnect returns early while this job is active; onNetworkQuality and onDestroyView
     * cancel it.
     */
    private var reconnectJob: Job? = null
    /**
     * True sends again = false to requestReconnect; false sends true.
     */
    private var forceReconnect = false
    private val tag = "ReconnectComponent"

    override fun initViews() {
        forceReconnect = arguments?.getBoolean("force_reconnect") ?: forceReconnect
        tryToReconnect()
        CommonHelper.instance?.register(this)

        val tagged = FunctionDelegateObserver(TaggedCallback(this, 6))
        statusLiveData.observe(viewLifecycleOwner, tagged)
    }

    private fun tryToReconnect() {
        if (reconnectJob?.isActive == true) {
            return
        }
        reconnectJob?.cancel()
        reconnectJob = launchCoroutine {
            // 最多尝试 100 次，每次间隔 5 秒
            repeat(100) {
                // Each pass either waits 5000 ms while the service is down or reconnects once and
                // returns. So 100 failed passes wait about 500 seconds before UN_KNOW is posted.
                Logger2.withTag(tag).info("repeat")
                if (!IMServiceConnection.isServiceAlive()) {
                    Logger2.withTag(tag).info("delay 5000ms")
                    DelayUtils.delay(5000)
                } else {
                    Logger2.withTag(tag).info("start reconnect")
                    if (forceReconnect) {
                        requestReconnect(this@ReconnectComponent, false)
                    } else {
                        requestReconnect(this@ReconnectComponent, true)
                    }
                    // Unregistered once the request is made, so it is no longer held as a status
                    // listener.
                    CommonHelper.instance?.unregister(this@ReconnectComponent)
                    reconnectJob?.cancel()
                    return@launchCoroutine
                }
            }
            Logger2.withTag(tag).info("repeat down")
            statusLiveData.postValue(LiveStreamStatusChangeBroadCast.StatusCode.UN_KNOW.toString())
        }
    }

    private val statusLiveData = MutableLiveData<String>()

    override fun onTimeChanged(second: Long) {

    }

    override fun onStatus(status: Int) {
    }

    override fun onNetworkQuality(quality: NetworkQuality?) {
        // A null quality counts as 0. A quality of 3 or more restarts retrying unless a job is
        // already active; a lower quality stops the job.
        if ((quality?.value ?: 0) >= 3) {
            tryToReconnect()
        } else {
            reconnectJob?.cancel()
        }
    }

    override fun onPlayInfo(rtspP2pBuildUrl: String?, width: Int, height: Int, type: Int) {
    }

    override fun onRoomStatusChanged(status: String, isAgain: Boolean) {
    }

    override fun onError(type: Int, errorMsg: String?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        reconnectJob?.cancel()
        CommonHelper.instance?.unregister(this)
    }


    companion object {
        @JvmStatic
        fun requestReconnect(component: ReconnectComponent, again: Boolean) {
            // Takes the live id from the LIVE_ID intent extra, then from the current live's id,
            // then an empty string. A non-blank id goes to the first fragment that is both a
            // FragmentContainer and a LiveRootFragment; a blank id posts UN_KNOW instead.
            var eventId = component.activity?.intent?.getStringExtra("LIVE_ID")
            if (eventId.isNullOrBlank()) {
                eventId = ServiceLocator.get(LiveStreamManager::class.java)?.getCurrentLiveData()?.id ?: ""
            }
            Logger2.withTag(component.tag).info("startReconnect eventId:$eventId")
            if (!eventId.isNullOrBlank()) {
                (component.activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull {
                    it is FragmentContainer && it is LiveRootFragment
                }?.let {
                    (it as LiveRootFragment).onLiveStatusChanged(eventId, again)
                }
            } else {
                component.statusLiveData.postValue(LiveStreamStatusChangeBroadCast.StatusCode.UN_KNOW.toString())
            }
        }
    }
}
