/*
 * Lists past live records and starts new lives. It reports the page view and swaps in an
 * empty-state or list fragment whenever record data arrives. It shows an error panel until records
 * load. On the create button it requests camera and audio permission before opening the platform
 * picker, whose result launches LiveSettingActivity.
 */
package com.eltator.admin.live.create.ui

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.live.create.ui.dialog.LivePlatformPickerDialog
import kotlinx.coroutines.launch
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
        ETrackModule.reportPage(
            ETrackEvents,
            activity = this,
            pageId = "2957",
            pageType = "2958",
            modelId = "010"
        )
        // Each new value replaces the container's fragment: a null or empty list shows
        // LiveRecordEmptyFragment, otherwise LiveRecordFragment gets the list, and
        // commitAllowingStateLoss lets the swap happen even after state is saved.
        observeWithOwner(viewModel.getLiveRecordData()) {
//修改数据UI绑定
            val page = if (it.list.isNullOrEmpty()) LiveRecordEmptyFragment()
            else LiveRecordFragment().apply { arguments = Bundle().apply { putSerializable("LIVE_RECORD_LIST", it.list) } }
            supportFragmentManager.beginTransaction().replace(binding.liveRecordContainer.id, page).commitAllowingStateLoss()
        }
        // The error panel is visible whenever recordLoaded is false.
        observeWithOwner(viewModel.recordLoaded) {
//修改数据UI绑定
            binding.loadErrorContainer.root.isVisible = !it
        }
        binding.apply {
            // The permission request suspends, so it runs in lifecycleScope, and the picker opens
            // only when every permission is granted.
            this.createLiveTv.setOnClickListener {
                //创建直播
                lifecycleScope.launch {
                    requestCameraAndAudio { granted ->
                        if (granted) LivePlatformPickerDialog().show(supportFragmentManager, "LivePlatformPickerDialog")
                    }
                }

            }

            // the platform picker's choice opens the live settings of that platform (3 Instagram, else Facebook)
            supportFragmentManager.setFragmentResultListener("create", this@LiveCreateMainActivity) { _, result ->
                LiveSettingActivity.start(this@LiveCreateMainActivity, "", null, 0, null, if (result.getInt("create") == 3) 3 else 1)
            }
            this.back.setOnClickListener {
                //返回按钮
                finish()
            }
        }
    }
}
