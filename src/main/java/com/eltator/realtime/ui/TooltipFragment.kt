/*
 * Shows the region tooltip's root view only while the activity-scoped RealtimeVM has a selected
 * region, and hides it with GONE when the selection is null.
 */
package com.eltator.realtime.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseFragment
import com.eltator.datacenter.databinding.DatacenterFragmentRegionTooltipBinding
import com.eltator.realtime.vm.RealtimeVM
import unnamed.observeInFragment

/**
 * 区域 tooltip
 * 监听 RealtimeVM.selectedRegion
 */
class TooltipFragment : BaseFragment<DatacenterFragmentRegionTooltipBinding>() {

    /**
     * Obtained through activityViewModels, so this is the host activity's shared instance, and any
     * selectedRegion change made through it drives this view.
     */
    private val realtimeVm: RealtimeVM by activityViewModels()

    override fun initViews() {
        val binding = this.binding
        observeInFragment(realtimeVm.selectedRegion) {
            if (it == null) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
            }
        }
    }
}
