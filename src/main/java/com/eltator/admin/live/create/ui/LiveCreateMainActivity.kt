package com.eltator.admin.live.create.ui

import com.eltator.admin.live.create.databinding.LiveCreateLiveRecordActivityLiveRecordBinding
import com.eltator.admin.live.create.vm.LiveCreateMainVM
import com.eltator.etrack.api.interfaces.ETrackModule
import unnamed.ActivityHolder2
import unnamed.ETrackEvents
import unnamed.observeWithOwner

/**
 * 直播Main
 */
class LiveCreateMainActivity : ActivityHolder2<LiveCreateLiveRecordActivityLiveRecordBinding, LiveCreateMainVM>() {
    companion object {
        const val DEFAULT_VALUE = 0;
    }

    override fun onBindingReady() {
        // Page view is reported once, when the binding is ready. The ids are fixed tracking
        // values.
        ETrackModule.reportPage(
            ETrackEvents,
            activity = this,
            pageId = "2957",
            pageType = "2958",
            modelId = "010"
        )
        // Both observers are bound to this activity's lifecycle.
        observeWithOwner(viewModel.getLiveRecordData()) {
//修改数据UI绑定
        }
        observeWithOwner(viewModel.recordLoaded) {
//修改数据UI绑定
        }
        binding.apply {
            this.createLiveTv.setOnClickListener {
                //创建直播

            }

            this.back.setOnClickListener {
                //返回按钮
                finish()
            }
        }
    }
}
