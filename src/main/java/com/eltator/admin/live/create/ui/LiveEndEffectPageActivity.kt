package com.eltator.admin.live.create.ui

import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.LiveRecordVO
import com.eltator.admin.live.create.databinding.LiveCreateActivityLiveEndEffectBinding
import com.eltator.admin.live.create.vm.LiveEndEffectVM
import unnamed.ActivityHolder2
import unnamed.AppUtils
import unnamed.observeWithOwner

class LiveEndEffectPageActivity : ActivityHolder2<LiveCreateActivityLiveEndEffectBinding, LiveEndEffectVM>() {
    var liveRecord: LiveRecordVO? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView() {

        binding.tvNoMoreData.text = "- ${AppUtils.getString(R.string.app_noMoreData)} -"
        // The divider is hidden and canJump is cleared because the record is shown here only as a
        // summary.
        binding.recordView.baseItemDecoration.dividerLine.visibility = View.GONE
        // With no record in the extras, nothing is filled in and no effect query is made. A null
        // sales id also skips the query.
        liveRecord?.apply {
            binding.recordView.fillData(this)
            binding.recordView.canJump = false
            this.getMediumSalesId()?.run {
                viewModel.queryEffectData(this)
            }
        }

        observeWithOwner(this@LiveEndEffectPageActivity, viewModel.effectLiveData) {
            // A failed result gives null here, so the figures keep whatever the layout already
            // shows.
            it.getOrNull()?.apply {
                binding.txtLcVisitorNumber.text = visitorNumber
                binding.tvGoodsSold.text = goodsSold
                binding.txtLcSaleAmount.text = saleAmount
                binding.newUserCount.text = newUserCount
                binding.newCommentCount.text = newCommentCount
                binding.newfansCount.text = fanCount
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The record is read before super.onCreate, so it is already set if initView runs during
        // base creation. A missing or wrongly typed extra keeps the current value.
        intent.extras?.apply {
            liveRecord = getSerializable("LIVE_RECORD_ARGUMENT") as? LiveRecordVO ?: liveRecord
        }
        super.onCreate(savedInstanceState)
    }
}
