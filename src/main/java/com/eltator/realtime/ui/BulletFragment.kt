/*
 * Collects three bullet containers and passes each latestBullet from the activity-scoped BulletVM
 * to a BulletViewAction built from this fragment and a size value.
 */
package com.eltator.realtime.ui

import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseFragment
import com.eltator.datacenter.databinding.DatacenterFragmentBulletBinding
import com.eltator.realtime.vm.BulletVM
import unnamed.BulletViewAction
import unnamed.observeInFragment

internal class BulletFragment : BaseFragment<DatacenterFragmentBulletBinding>() {
    val containers = ArrayList<FrameLayout>()
    private val viewModel by activityViewModels<BulletVM>()

    override fun initViews() {
        binding.apply {
            containers.add(container1)
            containers.add(container2)
            containers.add(container3)

            // Read once during setup, so later changes to container1's translationX do not reach
            // the action.
            val size = container1.translationX
            viewModel.run { latestBullet.observeInFragment(this@BulletFragment, BulletViewAction(this@BulletFragment, size)) }
        }

    }
}
