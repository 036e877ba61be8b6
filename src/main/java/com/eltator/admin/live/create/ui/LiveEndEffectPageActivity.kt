/*
 * Shows the effect figures for one finished live record passed in the intent. onCreate reads the
 * record before super.onCreate. onBindingReady then binds the record to the record view and, when
 * the record has a mediumSalesId, asks the view model for effect data, whose updates fill the
 * effect form.
 */
package com.eltator.admin.live.create.ui

import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.LiveRecordVO
import com.eltator.admin.live.create.databinding.LiveCreateActivityLiveEndEffectBinding
import com.eltator.admin.live.create.vm.LiveEndEffectVM
import unnamed.ActivityHolder2
import unnamed.observeWithOwner

class LiveEndEffectPageActivity : ActivityHolder2<LiveCreateActivityLiveEndEffectBinding, LiveEndEffectVM>() {
    var liveRecord: LiveRecordVO? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBindingReady() {

        binding.tvNoMoreData.text = "- ${getString(R.string.app_noMoreData)} -"
        binding.recordView.binding.dividerLine.visibility = View.GONE
        // Without a record, the record view stays unbound and no query is made. With one, jumping
        // from the record view is turned off.
        liveRecord?.apply {
            binding.recordView.bind(this)
            binding.recordView.canJump = false
            // The query runs only when mediumSalesId is non-null.
            this.mediumSalesId?.run {
                viewModel.queryEffectData(this)
            }
        }

        observeWithOwner(viewModel.effectLiveData) {
            // The totals of the live fill the effect form.
            binding.effectView.bindData(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.apply {
            // A missing extras bundle or a value of another type leaves liveRecord unchanged.
            liveRecord = getSerializable("LIVE_RECORD_ARGUMENT") as? LiveRecordVO ?: liveRecord
        }
        super.onCreate(savedInstanceState)
    }
}
