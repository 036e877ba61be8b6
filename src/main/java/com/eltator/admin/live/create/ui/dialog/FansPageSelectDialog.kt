/*
 * Shows a non-cancelable multi-select list of channels. The ids from the arguments are copied into
 * the view model's selectedChannelIds. ChannelItemDelegate changes that same list as rows are
 * tapped and re-enables confirm whenever the list becomes non-empty. Confirm reports the ids to
 * selectCallback and each loaded selected channel to callback, then dismisses.
 */
package com.eltator.admin.live.create.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.view.isVisible
import com.eltator.admin.live.api.http.model.PlatformChannelDTO
import com.eltator.admin.live.create.databinding.DialogFansPageListBinding
import com.eltator.admin.live.create.vm.FansPageListVM
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.framework.common.ext.CommonExt
import unnamed.ChannelItemDelegate
import unnamed.LiveDataExt
import unnamed.TypedListAdapter
import java.util.ArrayList

class FansPageSelectDialog :
    BaseMvvmDialogFragment<DialogFansPageListBinding, FansPageListVM>() {
    val listHeightPx: Int = CommonExt.dpToPx(200)
    /**
     * Receives a copy of the selected ids, so later changes in the view model don't reach it.
     */
    var selectCallback: ((List<String>) -> Unit)? = null
    /** Told on confirm each chosen channel, by id and name (the create screen's fan page row). */
    var callback: ((channelId: String, channelName: String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedChannelIds =
            (arguments?.getSerializable("selected_channel_ids") as? ArrayList<String> ?: arrayListOf())
        viewModel.run {
            // Clearing first means that ids left over in the view model from earlier are dropped.
            this.selectedChannelIds.clear()
            this.selectedChannelIds.addAll(selectedChannelIds)
        }
        setDialogHeight(listHeightPx)
        with(getBinding()) {
            val adapter = TypedListAdapter().apply {
                this.register(PlatformChannelDTO::class.java,
                    ChannelItemDelegate(viewModel.selectedChannelIds) {
                        // Confirm's enabled state changes only here, after a row toggle, so it
                        // reflects whether any id is selected.
                        ensureTv.isEnabled = viewModel.selectedChannelIds.isNotEmpty()
                    })
            }
            fansRcy.adapter = adapter
            // A null value shows the refresh button and stops its spin; a list, even an empty one,
            // fills the rows and shows the empty tip when there are no items.
            LiveDataExt.observe(this@FansPageSelectDialog, viewModel.channelListData) {
                refreshLl.isVisible = it == null
                if (it == null) {
                    refreshLl.clearAnimation()
                }
                if (it != null) {
                    emptyPb.isVisible = false
                    fansRcy.isVisible = true
                    adapter.items = it
                    adapter.notifyDataSetChanged()
                    emptyTipsLl.isVisible = it.isEmpty()
                }
            }
            val rotateAnimation = RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.duration = 1000
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.interpolator = LinearInterpolator()
            // Shows progress and spins the button until pullChannelList produces the next value.
            refreshLl.setOnClickListener {
                emptyPb.isVisible = true
                emptyTipsLl.isVisible = false
                fansRcy.isVisible = false
                refreshLl.startAnimation(rotateAnimation)
                viewModel.pullChannelList()
            }
            ensureTv.setOnClickListener {
                selectCallback?.invoke(ArrayList(viewModel.selectedChannelIds))
                // Only selected ids that appear in the loaded list are reported, and a null id or
                // name is passed as an empty string.
                callback?.let { cb ->
                    viewModel.channelListData.value?.filter { viewModel.selectedChannelIds.contains(it.platformChannelId) }
                        ?.forEach { cb(it.platformChannelId ?: "", it.platformChannelName ?: "") }
                }
                dismissAllowingStateLoss()
            }
        }
        // The first load starts after the observer is registered.
        viewModel.pullChannelList()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not cancelable, so only confirm dismisses it.
        this.isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }
}
