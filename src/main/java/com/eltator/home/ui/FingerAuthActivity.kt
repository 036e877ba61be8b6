/*
 * Holds a screen where the user authenticates through AuthControl. An attempt runs on each resume
 * and on each scan click, and the screen finishes when an attempt returns true. A second way out
 * opens login. FingerAuthEvent lets instances close one another: each resume posts the event while
 * this instance is detached and then reattaches, and any attached instance finishes in onChanged.
 */
package com.eltator.home.ui

import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.home.databinding.HomeFragmentFingerAuthBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.AuthControl
import unnamed.ETrackSdkModule
import unnamed.EventBus
import unnamed.FingerAuthEvent
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.SpannableBuilder
import unnamed.clickListener

class FingerAuthActivity : BaseActivity<HomeFragmentFingerAuthBinding>(), Observer<FingerAuthEvent> {

    /**
     * Only one attempt runs at a time, because tryToAuthentic cancels this job before it starts a
     * new one.
     */
    var authJob: Job? = null

    override fun onBindingReady() {
        binding.btScan.clickListener {
            tryToAuthentic()
        }
        val builder = SpannableBuilder()
        builder.append(AppContextHolder.get().getString(R.string.home_scan_fail_goto_login))
        builder.underline = true
        builder.create()
        binding.tvGotoLogin.text = SpannableBuilder.text
        binding.tvGotoLogin.clickListener {
            // Opening login and finishing wait until the activity is resumed.
            lifecycleScope.launchWhenResumed {
                IntentHelper.gotoLogin(this@FingerAuthActivity)
                finish()
            }
        }
        EventBus.with(FingerAuthEvent::class.java).observeForever(this)
    }

    override fun onChanged(value: FingerAuthEvent) {
        Logger2.tag("FingerAuthActivity@" + hashCode().toString(16))
        Logger2.debug("finish")
        // Detaching at once stops further events from reaching an instance that is already
        // finishing.
        EventBus.with(FingerAuthEvent::class.java).removeObserver(this)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observeForever subscription is dropped here as well as in onChanged, whichever runs
        // first.
        EventBus.with(FingerAuthEvent::class.java).removeObserver(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Passing !isTaskRoot moves the task whether or not this activity is its root, so back
            // never reveals an earlier screen.
            moveTaskToBack(!isTaskRoot)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        tryToAuthentic()
        EventBus.with(FingerAuthEvent::class.java).removeObserver(this)
        EventBus.with(FingerAuthEvent::class.java).post(FingerAuthEvent())
        EventBus.with(FingerAuthEvent::class.java).observeForever(this)
    }

    // Restarts the authentication and closes the screen once it succeeds
    internal fun tryToAuthentic() {
        authJob?.cancel()
        authJob = lifecycleScope.launch {
            safeRunMain {
                // With no AuthControl registered, the attempt ends quietly with null.
                val authControl = ServiceLocator.get(AuthControl::class.java) ?: return@safeRunMain null
                val activity = this@FingerAuthActivity
                val result: Boolean = authControl.tryToAuthentic(activity)
                // A false result leaves the screen open for another try from the scan button or
                // the next resume.
                if (result) {
                    Logger2.info("auth success")
                    ETrackSdkModule.reportNamedEvent("", "6679", "011", "013", "020", "101", emptyMap())
                    activity.finish()
                }
            }
        }
    }
}
