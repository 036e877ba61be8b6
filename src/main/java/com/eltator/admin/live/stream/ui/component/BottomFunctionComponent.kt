/*
 * Builds the bottom bar of the live screen and shows or hides its basic buttons as other panels
 * open and close. Which buttons get click handlers depends on the mode of the LiveRootFragment,
 * found in the activity's fragment list, and on the WatchLiveActivity watch mode. The beauty,
 * definition and generic dialog show/dismiss events all feed into showBasicButtons. That method
 * cancels any show still waiting in the view's queue before it acts, so that only the latest
 * request wins. showScreenEnlargeTip shows a tip and hides it again three seconds later.
 */
package com.eltator.admin.live.stream.ui.component

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.stream.databinding.LiveStreamBottomFunctionComponentBinding
import com.eltator.admin.live.stream.ui.LiveRootFragment
import com.eltator.admin.live.stream.ui.WatchLiveActivity
import com.eltator.admin.live.stream.ui.component.mvvm.BottomFunctionComponentVM
import com.eltator.baseui.BaseMvvmFragment
import kotlinx.coroutines.delay
import unnamed.AppLogger
import unnamed.BeautyPanelDismissEvent
import unnamed.BeautyPanelShowEvent
import unnamed.DefinitionPanelDismissEvent
import unnamed.DefinitionPanelShowEvent
import unnamed.DialogDismissEvent
import unnamed.DialogShowEvent
import unnamed.EventBus
import unnamed.LiveLogger
import unnamed.ServiceLocator
import unnamed.onClick
import unnamed.BottomFunctionClickListener
import unnamed.ClickDispatcher3
import java.util.HashSet

class BottomFunctionComponent : BaseMvvmFragment<LiveStreamBottomFunctionComponentBinding, BottomFunctionComponentVM>() {
    private val logTag = "BottomFunctionComponent"
    /**
     * Holds a show that was posted but has not run yet, so that a later hide can cancel it. The
     * runnable clears this field when it runs.
     */
    private var pendingShow: Runnable? = null


    override fun initViews() {
        // The live keyword list starts out empty each time the views are set up.
        ServiceLocator.getSingletonServiceInstance(LiveLogger::class.java)?.setLiveKeywordList(
            HashSet()
        )
        binding.apply {
            val liveRootFragment =
                this@BottomFunctionComponent.activity?.supportFragmentManager?.fragments?.firstOrNull { it is FragmentContainer && it is LiveRootFragment } as? LiveRootFragment
            val combinedMode = (liveRootFragment?.liveViewModel?.mode?.value)
            val predefinedMode = (this@BottomFunctionComponent.activity as? WatchLiveActivity)?.watchMode
            more.onClick(ClickDispatcher3(6, this@BottomFunctionComponent, combinedMode))
            // The message button is hidden when either mode asks for it. Otherwise it gets a click
            // listener and stays visible.
            if (predefinedMode?.hideMessageButtonWatching() == true || combinedMode?.hideMessageButton() == true) {
                message.visibility = View.GONE
            } else {
                message.onClick(BottomFunctionClickListener(this@BottomFunctionComponent, 0))
            }
            addProduct.onClick(BottomFunctionClickListener(this@BottomFunctionComponent, 1))
            product.onClick(BottomFunctionClickListener(this@BottomFunctionComponent, 2))
        }
        EventBus.get(BeautyPanelShowEvent::class.java).observe(this) {
            showBasicButtons(false)
        }
        EventBus.get(BeautyPanelDismissEvent::class.java).observe(this) {
            showBasicButtons(true)
        }
        EventBus.get(DialogDismissEvent::class.java).observe(this) {
            showBasicButtons(true)
        }
        EventBus.get(DialogShowEvent::class.java).observe(this) {
            showBasicButtons(false)
        }
        EventBus.get(DefinitionPanelShowEvent::class.java).observe(this) {
            showBasicButtons(false)
        }
        EventBus.get(DefinitionPanelDismissEvent::class.java).observe(this) {
            showBasicButtons(true)
        }
    }

    /**
     * A hide runs at once and only a show is posted. So if a hide is called after a show, even
     * before the show has run, the buttons end up hidden.
     */
    fun showBasicButtons(showComponent: Boolean) {
        AppLogger.tag(logTag)
        AppLogger.log("showComponent $showComponent")
        // Clearing any running animation first stops an unfinished hide from setting GONE after
        // this call.
        binding.basicButtons.clearAnimation()
        // Drops a show that was posted but has not run yet.
        pendingShow?.let { binding.basicButtons.removeCallbacks(it) }
        pendingShow = null
        if (showComponent) {
            binding.basicButtons.post(Runnable {
                pendingShow = null
                binding.basicButtons.visibility = View.VISIBLE
                val animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
                )
                animation.duration = 250
                binding.basicButtons.startAnimation(animation)
            }.also { pendingShow = it })
        } else {
            val basicButtons = binding.basicButtons
            // The buttons slide down by their own full height over 250 ms and become GONE once the
            // slide ends.
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
            )
            animation.duration = 250
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    binding.basicButtons.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}
            })
            basicButtons.startAnimation(animation)
        }
    }

    fun showScreenEnlargeTip(show: Boolean) {
        binding.screenEnlargeTip.visibility = if (show) View.VISIBLE else View.GONE
        binding.triangleDown.visibility = if (show) View.VISIBLE else View.GONE

        // launchWhenResumed pauses the 3000 ms wait while the fragment is not resumed, so the tip
        // stays until the screen has been resumed for the full three seconds.
        if (show) {
            lifecycleScope.launchWhenResumed {
                delay(3000)
                showScreenEnlargeTip(false)
            }
        }
    }

}
