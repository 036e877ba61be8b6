/*
 * Hosts the mobile live screen. Once base setup completes, it sizes a navigation-bar placeholder
 * from the system bar insets. It then either commits a LiveRootFragment at once or waits on
 * LiveRoomState.liveData behind a loading dialog. The created flag means each presentLoading run
 * commits at most once, whether the commit comes from the live data turning null or from the 5000
 * ms timeout held in delayJob.
 */
package com.eltator.admin.live.stream.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.admin.live.stream.databinding.LiveStreamMobileLiveActivityBinding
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

class MobileLiveActivity : BaseActivity<LiveStreamMobileLiveActivityBinding>(),
    Observer<Any?>,
    LiveRoomObserver {
    private var loadingDialog: LiveCommonLoadingDialog? = null
    /**
     * Set by the first committing createNew so later calls return false; presentLoading resets it
     * to false.
     */
    private var created = false
    /**
     * Pending timeout from presentLoading; createNew and onDestroy cancel it.
     */
    private var delayJob: Job? = null
    private val logTag = "MobileLiveActivity"
    companion object {
        /**
         * Threshold for the bottom inset: only a height above 0 shows the placeholder.
         */
        const val DEFAULT_CODE = 0
    }

    override fun onSetupComplete() {
        dealWindowInset()
        presentLoading()
    }

    /**
     * Controllers are picked newest SDK first: 35 and up, 30 to 34, 26 to 29, then anything older.
     */
    fun dealWindowInset() {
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
        // Edge-to-edge stays off; the bottom inset is covered by the placeholder sized below.
        controller.enableEdgeToEdge = false

        lifecycleScope.launch {
            SystemBar.getHeight(window.decorView.rootView)?.let { systemBarHeight ->
                val naviBarHeight = systemBarHeight.bottom

                 binding.viewNaviPlaceholder.run {
                     // For example, a 48 px bottom inset shows the placeholder 48 px tall, while 0
                     // hides it.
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
        // A null value means no wait is needed, so no dialog or timeout is created.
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

            // The activity is both owner and observer, so the observation ends with its lifecycle
            // or in onChanged.
            LiveRoomState.liveData.observe(this, this)

            // Force creation after 5 seconds if no update has arrived; the loading goes with it
            // (allowing state loss, as the commit below does)
            delayJob = launchCoroutine {
                delay(5000)
                loadingDialog?.dismissAllowingStateLoss()
                // Forcing skips the null check, so the fragment is committed even if the value
                // never turned null; it still does nothing once created is true.
                createNew(true)
            }
        }
    }

    /**
     * Commits a new fragment only when the value is null or force is set and none was committed
     * yet, and returns whether it did.
     */
    private fun createNew(force:Boolean) : Boolean {
        Logger2.tag(logTag)
        Logger2.log("createNew force:$force $created")
        if ((LiveRoomState.liveData.value ==null||force) &&!created) {
            Logger2.tag(logTag)
            Logger2.log("createNew success")
            created = true
            // Stops the timeout so it cannot commit a second time.
            delayJob?.cancel()
            val fragment =
                LiveRootFragment().apply {
                    arguments = bundleOf(
                        "UUID_VALUE" to System.currentTimeMillis().toString()
                    )
                }
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fragment_Live, fragment)
            }
            return true
        }
        return false
    }

    override fun onChanged(value: Any?) {
        // Non-null updates are ignored, leaving the dialog and timeout running.
        if (value as String?==null) {
            loadingDialog?.dismiss()
            LiveRoomState.liveData.removeObserver(this)
            // A false return means the fragment already exists, for example from the timeout, so
            // this late null is reported as an error and the screen closes.
            if(!createNew(false)) {
                SingleToastUtil.showPlainToastRes(R.string.Store_SystemError)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the timeout from touching the dialog or fragment manager after destruction.
        delayJob?.cancel()
    }
}
