/*
 * Shows the activity-scoped BulletVM's latest bullet and fetch cost in two text views.
 */
package com.eltator.realtime.ui

import com.eltator.baseui.BaseFragment
import com.eltator.datacenter.databinding.DatacenterFragmentBullet2Binding
import com.eltator.realtime.vm.BulletVM
import androidx.fragment.app.activityViewModels
import unnamed.observeInFragment

internal class BulletFragment2 : BaseFragment<DatacenterFragmentBullet2Binding>() {
    private val viewModel by activityViewModels<BulletVM>()

    override fun initViews() {
        binding.apply {

            viewModel.run {
                latestBullet.observeInFragment(this@BulletFragment2) {
                    label.text = it.getActionDesc()
                    textview.text = it.getActionTime()
                }

                // Shares textview with the bullet observer, so whichever value arrives last is
                // shown, while the label keeps the action description.
                fetchCost.observeInFragment(this@BulletFragment2) {
                    textview.text = "cost : $it"
                }
            }
        }
    }
}
