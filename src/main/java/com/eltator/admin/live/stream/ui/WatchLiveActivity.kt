/*
 * Hosts the watch-live screen. It reads an event id and watch mode from the launching intent, then
 * pads the bottom for the navigation bar once the binding is ready and commits a
 * WatchLiveRootFragment. When LiveRoomState.liveData already holds a value, a loading dialog waits
 * until that value turns null or 5000 ms pass, whichever comes first. The created flag stops both
 * paths from committing, and onDestroy cancels the pending timeout.
 */
package com.eltator.admin.live.stream.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.admin.live.api.ui.template.WatchLiveTemplateMode
import com.eltator.admin.live.stream.databinding.LiveStreamWatchLiveActivityBinding
import com.eltator.admin.live.stream.ui.component.LiveCommonLoadingDialog
import com.eltator.baseui.BaseActivity
import com.eltator.common.view.SystemBar
import com.eltator.framework.common.ext.launchCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Api26InsetsController
import unnamed.Api35InsetsController
import unnamed.DecorViewInsets
import unnamed.LightStatusBarController
import unnamed.LiveRoomObserver
import unnamed.LiveRoomState
import unnamed.Logger2
import unnamed.SingleToastUtil
import unnamed.WindowInsetsBarController
import unnamed.bundleOf
import unnamed.configureWindow

class WatchLiveActivity : BaseActivity<LiveStreamWatchLiveActivityBinding>(),
    Observer<Any?>,
    LiveRoomObserver {
    private var loadingDialog: LiveCommonLoadingDialog? = null

    /**
     * True after the first committing createNew; presentLoading clears it.
     */
    var created = false
    /**
     * Timeout job; cancelled once a fragment is committed or the activity is destroyed.
     */
    var delayJob: Job? = null
    val logTag = "WatchLiveActivity"

    var eventId = ""
    /**
     * Stays as is when the intent lacks the watch_mode extra or holds another type there.
     */
    var watchMode = WatchLiveTemplateMode.MODE_WATCH_RTC

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onBindingReady() {
        dealWindowInset()
        presentLoading()
    }

    /**
     * Extras are read before super.onCreate, so eventId and watchMode are set before the base
     * class's creation runs. A missing or wrongly typed extra leaves the default through the as?
     * cast and elvis.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let { bundle ->
            eventId = bundle.get("/mobilelive/Extras/event_id") as? String ?: eventId
            watchMode = bundle.get("/mobilelive/Extras/watch_mode") as? WatchLiveTemplateMode ?: watchMode
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * SDK levels are tested from newest down (35 and up, 30 to 34, 26 to 29, older), so each
     * device gets exactly one controller.
     */
    private fun dealWindowInset() {
        val window = window ?: return
        window.configureWindow()

        val decorViewInsets = DecorViewInsets(window.decorView)

        val controller = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                Api35InsetsController(window, decorViewInsets)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                WindowInsetsBarController(window, decorViewInsets)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                Api26InsetsController(window, decorViewInsets)
            }

            else -> {
                LightStatusBarController(window, decorViewInsets)
            }
        }

        controller.enableDebugLogs = true
        controller.enableEdgeToEdge = false

        lifecycleScope.launch {
            SystemBar.getHeight(window.decorView.rootView)?.let { systemBarHeight ->
                val naviBarHeight = systemBarHeight.bottom

                 binding.viewNaviPlaceholder.run {
                     // A bottom inset of 0 hides the placeholder; one of 63 px shows it 63 px
                     // tall.
                     visibility = if (naviBarHeight > DEFAULT_CODE) View.VISIBLE else View.GONE
                     val params = this.layoutParams
                     params.height = naviBarHeight
                     this.layoutParams = params
                }
            }
        }
    }

    private fun presentLoading() {
        created = false
        // With no value pending, the fragment is committed at once and neither dialog nor timeout
        // exists.
        if (LiveRoomState.liveData.value==null) {
            createNew(false)
        } else {
            loadingDialog = LiveCommonLoadingDialog().also {
                it.showFromContext(this)
            }.apply {
                arguments = Bundle().apply {
                    putString(
                        "PROGRESS_CONTENT",
                        null
                    )
                    putBoolean(
                        "CANCELABLE",
                        true
                    )
                    putBoolean(
                        "SHOW_PROGRESS",
                        true
                    )
                }
            }

            // If the current non-null value is delivered on registering, onChanged ignores it.
            LiveRoomState.liveData.observe(this, this)

            // Force creation after 5 seconds if no update has arrived; the loading goes with it
            // (allowing state loss, as the commit below does)
            delayJob = launchCoroutine {
                delay(5000)
                loadingDialog?.dismissAllowingStateLoss()
                // Forced, so it commits despite the non-null value unless created is already set.
                createNew(true)
            }
        }
    }

    /**
     * Returns true only when it commits: the value is null or force is set, and created is still
     * false.
     */
    private fun createNew(force:Boolean) : Boolean {
        Logger2.tag(logTag)
        Logger2.log("createNew force:$force $created")
        if ((LiveRoomState.liveData.value ==null||force) &&!created) {
            Logger2.tag(logTag)
            Logger2.log("createNew success")
            created = true
            // The timeout also reaches this line; cancelling its own job here comes after its
            // delay has ended, and nothing after this suspends, so the commit below still runs.
            delayJob?.cancel()
            val fragment =
                WatchLiveRootFragment().apply {
                    arguments = bundleOf(
                        "UUID_VALUE" to System.currentTimeMillis().toString()
                    )
                }
            // State loss is allowed because the timeout may commit after the activity's state was
            // saved.
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fragment_watch, fragment)
            }
            return true
        }
        return false
    }

    override fun onChanged(value: Any?) {
        // Only a null value counts as ready; other updates keep waiting.
        if (value as String?==null) {
            loadingDialog?.dismiss()
            LiveRoomState.liveData.removeObserver(this)
            // False means the fragment already exists, for example from the timeout, so the late
            // update is shown as a system error and the activity finishes.
            if(!createNew(false)) {
                SingleToastUtil.showPlainToastRes(R.string.Store_SystemError)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Prevents a pending timeout from dismissing or committing after destruction.
        delayJob?.cancel()
    }
}
