/*
 * Draws four bars with count labels; each actionCounts emission resizes every bar and rewrites
 * every label.
 */
package com.eltator.realtime.ui

import android.view.View
import android.widget.TextView
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.datacenter.databinding.DatacenterFragmentRealtimeActionBinding
import com.eltator.realtime.vm.RealtimeActionVM
import unnamed.observeInFragment

class RealtimeActionFragment : BaseMvvmFragment<DatacenterFragmentRealtimeActionBinding, RealtimeActionVM>() {
    override fun initViews() {
        bgViews.add(binding.bg1)
        bgViews.add(binding.bg2)
        bgViews.add(binding.bg3)
        bgViews.add(binding.bg4)
        countViews.add(binding.tvCount1)
        countViews.add(binding.tvCount2)
        countViews.add(binding.tvCount3)
        countViews.add(binding.tvCount4)

        // Example: a value of 0.5 gives a width of 180 pixels. Only indices 0 to 3 are read, so
        // the list must hold at least four values.
        observeInFragment(viewModel.actionCounts) {
            for (i in 0..3) {
                bgViews[i].layoutParams.width = (360 * it[i]).toInt()
                bgViews[i].requestLayout()
                countViews[i].text = NumberUtils.raterInt(it[i])
            }
        }
    }

    /**
     * These are filled in initViews in the order 1 to 4, so each index matches the same index in
     * actionCounts.
     */
    val bgViews = arrayListOf<View>()
    val countViews = arrayListOf<TextView>()
}
