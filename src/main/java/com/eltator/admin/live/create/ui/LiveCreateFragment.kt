/*
 * Camera preview screen for creating a live. It takes the live id, title and connectible video
 * from its arguments and loads the live's data when an id is given. It subscribes to EventBus
 * events, asks the view model for fan pages, and routes the camera, beauty, watermark, definition
 * and start buttons to shared click listeners told apart by index. It also offers two dialogs: a
 * one-button error notice, shown on ErrorEvent, and a fan page picker that reports the choice back
 * to a FansIconContainer.
 */
package com.eltator.admin.live.create.ui

import android.os.Bundle
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.create.databinding.LiveFragmentCreateBinding
import com.eltator.admin.live.create.ui.dialog.FansPageSelectDialog
import com.eltator.admin.live.create.ui.view.FansIconContainer
import com.eltator.admin.live.create.vm.LiveCreateVM
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.ConfirmDialog
import unnamed.ChannelsEvent
import unnamed.DialogDismissEvent
import unnamed.DialogShowEvent
import unnamed.ErrorEvent
import unnamed.EventBus
import unnamed.FansPageSelectEvent
import unnamed.LiveCreateClickListener
import unnamed.LiveCreateClickListener2
import unnamed.PermissionEvent
import unnamed.onClick

class LiveCreateFragment :BaseMvvmFragment<LiveFragmentCreateBinding,LiveCreateVM>(){

    var liveId: String = ""
    var liveTitle = ""
    var connectibleLiveVideo: ConnectibleLiveVideoVO? = null

    override fun initViews() {
        // A blank id, the default when no argument is passed, skips initData.
        if(liveId.isNotBlank()) viewModel.initData(liveId)

        // These observers use the fragment itself as lifecycle owner.
        EventBus.get(ChannelsEvent::class.java).observe(this) {
            //直播渠道
        }
        EventBus.get(ErrorEvent::class.java).observe(this) {
            showErrorDialog()
        }
        EventBus.get(DialogDismissEvent::class.java).observe(this) {
            //关闭弹框
        }
        EventBus.get(DialogShowEvent::class.java).observe(this) {
           //展示弹框
        }
        EventBus.get(FansPageSelectEvent::class.java).observe(this) {
            //展示粉丝页选择弹框
        }
        EventBus.get(PermissionEvent::class.java).observe(this) {
            //权限
        }

        // The camera, beauty, watermark and definition buttons share LiveCreateClickListener with
        // indexes 0 to 3; the start button uses LiveCreateClickListener2, which also gets the
        // binding.
        binding.apply {
            // 拉去直播渠道
            viewModel.pullFansList(liveId, connectibleLiveVideo, dispatcher = {
            })

            //切换相机
            ivSwitchCamera.onClick(LiveCreateClickListener(this@LiveCreateFragment, 0))
            //修改美颜
            ivSwitchBeauty.setOnClickListener(LiveCreateClickListener(this@LiveCreateFragment, 1))
            //修改水印
            ivSwitchMarqueen.setOnClickListener(LiveCreateClickListener(this@LiveCreateFragment, 2))
            //修改清晰度
            ivSwitchDefinition.setOnClickListener(LiveCreateClickListener(this@LiveCreateFragment, 3))

            //点击开始直播
            tvCreate.setOnClickListener(LiveCreateClickListener2(this@LiveCreateFragment, this, 0))

            tvMore.setOnClickListener {
                //更多设置
            }
        }
    }

    /**
     * 错误弹框
     */
    fun showErrorDialog() {
        val content = getString(R.string.app_error7)
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().apply {
            putString("content", content)
        }
        dialog.leftClickListener = { }
        // Only the confirm button is shown; the hidden left button has a no-op handler.
        dialog.hideLeftButton = true
        dialog.showFromContext(requireContext())
    }


    /**
     * 展示粉丝页选择弹框
     */
    fun showFansPageSelectDialog(interrelateBtnContainer: FansIconContainer) {
        val context = requireContext()
        val channels = viewModel.channels.value
        val dialog = FansPageSelectDialog()
        val selectedChannelIds = ArrayList<String>()
        // Channels with a null platformChannelId are skipped, and if no channel list is loaded yet
        // the dialog gets an empty list.
        channels?.mapNotNullTo(selectedChannelIds) { it.platformChannelId }
        dialog.arguments = Bundle().apply {
            putSerializable("selected_channel_ids", selectedChannelIds)
        }
        // The picked channel id and name go straight to the container that opened the dialog.
        dialog.callback = {channelId, channelName ->
            interrelateBtnContainer.onFansPageSelected(channelId, channelName)
        }
        dialog.showFromContext(context)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // Read before super.onCreate so the fields are set early; missing or mistyped arguments
        // keep the defaults.
        arguments?.apply {
            liveId = get("LIVE_ID") as? String ?: liveId
            liveTitle = get("LIVE_TITLE") as? String ?: liveTitle
            connectibleLiveVideo = get("LIVE_CONNECTIBLE_ARGUMENT") as? ConnectibleLiveVideoVO ?: connectibleLiveVideo
        }
        super.onCreate(savedInstanceState)
    }

}
