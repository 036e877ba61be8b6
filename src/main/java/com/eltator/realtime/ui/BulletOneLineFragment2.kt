/*
 * Shows the latest bullets one at a time in a single container. The bullet view model's observer
 * pushes each new bullet into a queue, and a coroutine tied to the view lifecycle takes one bullet
 * per interval. The first bullet inflates a view; every later one fades the container out, rebinds
 * that same child and fades it back in. The interval is recomputed from the poll interval plus the
 * fetch cost whenever either changes, and the container alpha also follows the realtime view
 * model's bubble scale.
 */
package com.eltator.realtime.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.BaseFragment
import com.eltator.datacenter.databinding.DatacenterFragmentBulletOneLine2Binding
import com.eltator.datacenter.databinding.DatacenterLayoutBulletNormalBinding
import com.eltator.realtime.model.RtActionBullet
import com.eltator.realtime.vm.BulletVM
import com.eltator.realtime.vm.RealtimeVM
import java.util.LinkedList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.observeInFragment

/**横向flow实时气泡
 */
class BulletOneLineFragment2 : BaseFragment<DatacenterFragmentBulletOneLine2Binding>() {
    private val bulletVm by activityViewModels<BulletVM>()
    private val realtimeVm by activityViewModels<RealtimeVM>()

    override fun initViews() {
        val recyclerView = binding.container
        observeInFragment(bulletVm.latestBullet) {
            // Bullets that arrive faster than the interval pile up in the queue, since the loop
            // removes only one per pass.
            bulletQueue.offer(it)
        }
        observeInFragment(realtimeVm.bubbleScale) {
            recyclerView.alpha = it
        }

        // Example: a pollInterval of 3000 and a fetchCost of 500 give 3000 + 500 - 200 = 3300 ms
        // between bullets; a sum below 200 clamps to 0.
        observeInFragment(bulletVm.pollInterval) {
            //动画大概才150ms，给每个气泡预留200的缓冲时间
            bulletIntervalMs = (it + (bulletVm.fetchCost.value ?: 0L) - 200L).coerceAtLeast(0L)
        }
        // Both observers use the same formula, reading the other value's current state with null
        // as 0, so the result is the same whichever changes last.
        observeInFragment(bulletVm.fetchCost) {
            //动画大概才150ms，给每个气泡预留200的缓冲时间
            bulletIntervalMs = ((bulletVm.pollInterval.value ?: 0L) + it - 200L).coerceAtLeast(0L)
        }

        // Shows one queued bullet per interval, fading the old one out before the new one comes in
        viewLifecycleOwner.lifecycleScope.launch {
            // The loop only ends when the view lifecycle scope is cancelled; with an empty queue
            // it just waits another interval.
            while (true) {
                val data = bulletQueue.poll()
                if (data != null) {
                    // Only one child is ever added; after the first bullet the else branch reuses
                    // child 0.
                    if (recyclerView.childCount == 0) {
                        val inflate = DatacenterLayoutBulletNormalBinding.inflate(
                            LayoutInflater.from(
                                requireContext()
                            )
                        ).apply {
                            bindBullet(this, data)
                        }
                        recyclerView.addView(inflate.root, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
                        // This animates the same alpha that the bubbleScale observer sets, so each
                        // animation replaces the scaled value with 1.
                        recyclerView.animate().alpha(1f).setDuration(150)
                    } else {
                        recyclerView.animate()
                            .alpha(0f)
                            .setDuration(150)
                            .withEndAction {
                                // The view is rebound only after the fade-out ends, so the old
                                // bullet stays visible while it fades.
                                DatacenterLayoutBulletNormalBinding.bind(recyclerView.getChildAt(0)).apply {
                                    bindBullet(this, data)
                                }
                                // The fade-in waits 150 ms after the fade-out has finished before
                                // it starts.
                                recyclerView.animate().alpha(1f).setDuration(150).setStartDelay(150)
                            }
                    }
                }
                delay(bulletIntervalMs)
            }
        }
    }

    /**
     * This is an unbounded FIFO: offer appends at the tail, and poll takes the head or returns
     * null when empty.
     */
    private val bulletQueue = LinkedList<RtActionBullet>()

    companion object {
        @JvmStatic
        fun bindBullet(binding: DatacenterLayoutBulletNormalBinding, data: RtActionBullet) {
            binding.tvUser.text = data.getActionDesc()
            binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(data.getActionDrawableRes(), 0, 0, 0)
            binding.tvTime.text = data.getActionTime()
            binding.root.setBackgroundResource(data.getBackgroundRes(false))
            binding.root.tag = data
        }
    }

    /**
     * The interval stays 3000 ms until either observer fires.
     */
    private var bulletIntervalMs = 3000L
}
