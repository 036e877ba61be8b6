/*
 * Shows action bullets as a vertical ticker. Bullets arriving from the activity-scoped BulletVM
 * are queued in pendingBullets. A coroutine tied to the view lifecycle takes at most one bullet
 * every two seconds, places it with showBullet and slides both containers up, or fades the first
 * container out when nothing is waiting. A second observer forwards RealtimeVM's bubbleScale to
 * displayRoot.mainView1.
 */
package com.eltator.realtime.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.BaseFragment
import com.eltator.datacenter.databinding.DatacenterFragmentBulletOneLineBinding
import com.eltator.datacenter.databinding.DatacenterLayoutBulletNormalBinding
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.realtime.model.RtActionBullet
import com.eltator.realtime.vm.BulletVM
import com.eltator.realtime.vm.RealtimeVM
import java.util.LinkedList
import kotlinx.coroutines.launch
import unnamed.DeferredAction3
import unnamed.DelayUtils
import unnamed.observeInFragment

class BulletOneLineFragment : BaseFragment<DatacenterFragmentBulletOneLineBinding>() {

    /**
     * Filled by the latestBullet observer and drained by the loop in initViews; poll returns null
     * when the queue is empty, which selects the fade-out branch.
     */
    val pendingBullets = LinkedList<RtActionBullet>()
    val containers = arrayListOf<FrameLayout>()
    private val bulletViewModel by activityViewModels<BulletVM>()
    private val realtimeViewModel by activityViewModels<RealtimeVM>()

    override fun initViews() {
        binding.apply {

            // Cleared first so that a repeated call of initViews does not keep containers from an
            // older binding; the loop uses only indexes 0 and 1.
            containers.clear()
            containers.add(container1)
            containers.add(container2)
            bulletViewModel.run {

                latestBullet.observeInFragment(this@BulletOneLineFragment) {
                    pendingBullets.add(it)
                }

                realtimeViewModel.bubbleScale.observeInFragment(this@BulletOneLineFragment) {

                    displayRoot.mainView1.animateFromTop(it)
                }

                // Every two seconds show the next queued bullet, scrolling the previous one up,
                // or fade out the current one when the queue is empty.
                viewLifecycleOwner.lifecycleScope.launch {
                    // 60dp rounded to the nearest pixel: at a density of 2.0 this is 120 + 0.5 =
                    // 120.5, truncated to 120.
                    val offset = (60.dpToPxFloat() + 0.5f).toInt()
                    // The loop ends only when the view's lifecycleScope is cancelled.
                    while (true) {
                        pendingBullets.poll()
                                ?.also { bullet ->
                                    if (containers[0].tag == null) {
                                        showBullet(this@BulletOneLineFragment, bullet, containers[0])
                                    } else {
                                        // The new bullet goes into the second container, then both
                                        // containers move up by offset over 300 ms;
                                        // DeferredAction3 runs when the first container's
                                        // animation ends.
                                        showBullet(this@BulletOneLineFragment, bullet, containers[1])
                                        containers[0].animate()
                                                .setDuration(300)
                                                .translationYBy(-offset.toFloat())
                                                .withEndAction(
                                                        DeferredAction3(this@BulletOneLineFragment, root, offset, 2)
                                                ).start()
                                        containers[1].animate()
                                                .setDuration(300)
                                                .translationYBy(-offset.toFloat())
                                                .start()
                                    }
                                }
                                ?: run {
                                    // Removing the views after the fade means the next showBullet
                                    // on this container inflates a new layout, and alpha is
                                    // restored so that layout is visible.
                                    containers[0].animate()
                                            .setDuration(300).alpha(0f).withEndAction {
                                                containers[0].removeAllViews()
                                                containers[0].alpha = 1f
                                            }.start()
                                }

                        // Only one bullet is shown per two-second tick, so a burst of arrivals
                        // waits in the queue.
                        DelayUtils.delay(2000)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun showBullet(fragment: BulletOneLineFragment, bullet: RtActionBullet, target: FrameLayout) {
            val containerBinding: DatacenterLayoutBulletNormalBinding
            // Reuses the container's existing bullet view by binding to its first child; otherwise
            // inflates one, centred in the container.
            if (target.childCount == 0) {
                containerBinding = DatacenterLayoutBulletNormalBinding.inflate(
                        LayoutInflater.from(fragment.requireContext()))
                target.addView(containerBinding.root,
                        FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                Gravity.CENTER)
                )
            } else {
                containerBinding = DatacenterLayoutBulletNormalBinding.bind(target.getChildAt(0))
            }
            containerBinding.tvUser.text = bullet.getActionDesc()
            containerBinding.tvUser.setCompoundDrawablesWithIntrinsicBounds(
                    bullet.getActionDrawableRes(), 0, 0, 0)
            containerBinding.tvTime.text = bullet.getActionTime()
            containerBinding.root.setBackgroundResource(bullet.getBackgroundRes(false))
            // A new non-null object serves only as the marker that the loop checks to tell whether
            // container1 has shown a bullet.
            target.tag = Any()
        }
    }

}
