/*
 * Shows a non-cancelable dialog listing live posts for one platform, with platform 1 as the
 * default argument. Platform 3 shows a flat list of posts; other platforms show posts under
 * channel headers. A shared SelectedLivePost holder carries the selected id from the arguments to
 * the row delegates and then to confirm. The dialog observes liveListData, and both the initial
 * load and the refresh button call pullLiveList. Confirm passes the post with the selected id, or
 * null, to selectCallback.
 */
package com.eltator.admin.live.create.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.http.model.PageWithConnectibleLiveVideoVO
import com.eltator.admin.live.create.databinding.DialogFansPageLiveListBinding
import com.eltator.admin.live.create.vm.FansPageLiveListVM
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.framework.common.ext.CommonExt
import unnamed.ChannelTitleBinder
import unnamed.ConnectibleVideoDelegate
import unnamed.ListDividerDecoration
import unnamed.LiveDataExt
import unnamed.SelectedLivePost
import unnamed.TypedListAdapter

class FansPageLiveSelectDialog :
    BaseMvvmDialogFragment<DialogFansPageLiveListBinding, FansPageLiveListVM>() {
    /**
     * Dialog height of 200dp, converted to pixels once per instance.
     */
    val listHeightPx: Int = CommonExt.dpToPx(200)
    /**
     * Receives null when no loaded post matches the selected id.
     */
    var selectCallback: ((ConnectibleLiveVideoVO?) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before getPlatformType is read, so titles, delegates and the platform check all use
        // the argument's value.
        viewModel.setPlatformType(arguments?.getInt("platform", 1) ?: 1)
        val selectedLiveId = (arguments?.getSerializable("selected_live") as? ConnectibleLiveVideoVO)?.platformPostId

        // Shared mutable holder. The row delegates and the confirm button read the same
        // selectedLiveId.
        val selectedLive = SelectedLivePost()
        selectedLive.selectedLiveId = selectedLiveId
        setDialogHeight(listHeightPx)
        val platformType = viewModel.getPlatformType()
        with(getBinding()) {
            val adapter = TypedListAdapter().apply {
                // Platform 3 registers only the post delegate; other platforms also register a
                // header delegate for channel entries.
                if (platformType == 3) {
                    this.register(ConnectibleLiveVideoVO::class.java, ConnectibleVideoDelegate(selectedLive))
                } else {
                    this.register(PageWithConnectibleLiveVideoVO::class.java, ChannelTitleBinder())
                    this.register(ConnectibleLiveVideoVO::class.java, ConnectibleVideoDelegate(selectedLive))
                }
            }
            fansRcy.adapter = adapter
            titleTv.setText(if (platformType == 3) R.string.appLive_connectPage_connectIg else R.string.appLive_connectPage_choosePost)
            tipsTv.setText(if (platformType == 3) R.string.appLive_connectPage_connectIg1 else R.string.appLive_connectPage_choosePost1)
            emptyTipsTv.setText(if (platformType == 3) R.string.app_igretry else R.string.app_fbretry)
            fansRcy.addItemDecoration(ListDividerDecoration(requireContext()))
            // A null value shows the refresh button and stops its spin. Data for this platform
            // fills the list. Data for another platform shows an error icon and message instead.
            LiveDataExt.observe(this@FansPageLiveSelectDialog, viewModel.liveListData) {
                refreshLl.isVisible = it == null
                if (it == null) {
                    refreshLl.clearAnimation()
                }

                // Data tagged with a different livePlatform is never shown in the list.
                if (it != null && it.livePlatform == platformType) {
                    emptyPb.isVisible = false
                    fansRcy.isVisible = true
                    // A null payload becomes an empty list, which also shows the empty tip.
                    adapter.items = it.payload.orEmpty()
                    adapter.notifyDataSetChanged()
                    emptyTipsLl.isVisible = it.payload.isNullOrEmpty()
                } else if (it != null) {
                    fansRcy.isVisible = false
                    emptyPb.isVisible = false
                    emptyTipsLl.isVisible = false
                    // Everything is hidden first; the icon and tip are shown only after the
                    // platform-specific content is set.
                    emptyIconIv.isVisible = false
                    if (it.livePlatform == 3) {
                        emptyIconIv.setImageResource(R.drawable.live_instagramauthorizelost)
                        emptyTipsTv.text = getString(R.string.appLive_connectPage_connectIg2)
                    } else {
                        emptyIconIv.setImageResource(R.drawable.live_instaauthorizelost)
                        emptyTipsTv.text = getString(R.string.appLive_connectPage_fbLiveListError)
                    }
                    emptyTipsLl.isVisible = true
                    emptyIconIv.isVisible = true
                }
            }
            // Full turns around the view's center, one per second, looping forever at constant
            // speed.
            val rotateAnimation = RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.duration = 1000 // 动画持续时间，单位为毫秒
            rotateAnimation.repeatCount = Animation.INFINITE // 无限循环播放
            rotateAnimation.interpolator = LinearInterpolator() // 设置为线性插值器
            // Hides the list and tips and shows the progress bar, then spins until the observer's
            // next null value clears the animation.
            refreshLl.setOnClickListener {
                emptyPb.isVisible = true
                emptyIconIv.isVisible = false
                emptyTipsLl.isVisible = false
                fansRcy.isVisible = false
                refreshLl.startAnimation(rotateAnimation)
                viewModel.pullLiveList()
            }
            ensureTv.setOnClickListener {
                // Searches the loaded payload by id. The type check skips channel header entries,
                // so the cast sees only a post or null.
                selectCallback?.invoke(viewModel.liveListData.value?.payload?.firstOrNull { v ->
                    v is ConnectibleLiveVideoVO && v.platformPostId == selectedLive.selectedLiveId } as ConnectibleLiveVideoVO?)
                dismissAllowingStateLoss()
            }
        }
        // Called after the observer is set up, so the first response goes straight to the list.
        viewModel.pullLiveList()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not cancelable, so back presses and outside taps don't close it; confirm is the only
        // exit this code offers.
        this.isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }
}
