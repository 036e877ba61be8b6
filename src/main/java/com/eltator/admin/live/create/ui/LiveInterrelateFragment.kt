/*
 * Lets the user link a live post or account on an outside platform. Platform 1 selects the post
 * wording and the FB watch mode, and any other value selects the account wording and the IG mode.
 * onCreate reads the platform, id, title and connectible argument from the arguments before
 * super.onCreate. initViews then asks the view model for the live list for that platform and id,
 * sets the texts, and wires the create and "more" buttons. showFansPageDialog lets the user pick a
 * different live, which is stored in viewModel.data, and openWatchLive opens the watch screen and
 * then closes the setting activity and this fragment's activity.
 */
package com.eltator.admin.live.create.ui

import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.ui.template.WatchLiveTemplateMode
import com.eltator.admin.live.create.databinding.LiveFragmentInterrelateBinding
import com.eltator.admin.live.create.ui.dialog.FansPageLiveSelectDialog
import com.eltator.admin.live.create.ui.view.FansIconContainer
import com.eltator.admin.live.create.vm.LiveInterrelateVM
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.util.AppLifecycle
import com.eltator.common.ui.ConfirmDialog
import unnamed.ContextUtils
import unnamed.AddressSelectAction
import unnamed.InterrelateClickListener
import unnamed.RouteBuilder

/**
 * 关联粉专/账号直播页面
 */
class LiveInterrelateFragment : BaseMvvmFragment<LiveFragmentInterrelateBinding, LiveInterrelateVM>() {

    /**
     * Defaults to 1 when the arguments carry no "LIVE_PLATFORM". Only the value 1 is checked for;
     * every other value takes the account branch.
     */
    var platform: Int = 1
    var liveId: String = ""
    var liveTitle: String = ""
    var connectibleArgument: ConnectibleLiveVideoVO? = null



    override fun initViews() {
        binding.apply {
            // The post picked from the list (if any) shows in the fans row and is the one linked.
            viewModel.pullLiveList(platform, liveId) {
                // The result is handed on together with the binding, using code 24. The dialog
                // path uses code 25.
                AddressSelectAction(24, this@LiveInterrelateFragment, this).invoke(it)
            }
            tvFansTitle.text = if (platform == 1) {
                getString(R.string.appLive_connectPage_connectPost)
            } else getString(R.string.appLive_connectPage_connectAccount)

            tvFansDec.text = if (platform == 1) {
                getString(R.string.appLive_connectPage_connectPost1)
            } else getString(R.string.appLive_connectPage_connectAccount1)

            // The create tap is handled by a listener that gets both this fragment and the
            // binding, with the selector 0.
            tvCreate.setOnClickListener(InterrelateClickListener(this@LiveInterrelateFragment, this, 0))

            tvMore.setOnClickListener {
                showFansPageDialog(fansContainer)
            }

        }
    }

    /**
     * The watch screen receives the live's id, or an empty string when it is null, and a watch
     * mode chosen by platform. Afterwards the LiveSettingActivity found by AppLifecycle, if there
     * is one, is finished, then the host activity. Nothing happens when the fragment has no
     * activity.
     */
    fun openWatchLive(it: AppLiveDetailVO) {
        activity?.apply {
            RouteBuilder(this, "/mobilelive/WatchLiveActivity").apply {
                withString("/mobilelive/Extras/event_id", it.id.orEmpty())
                withSerializable("/mobilelive/Extras/watch_mode", if (platform == 1) WatchLiveTemplateMode.MODE_WATCH_FB else WatchLiveTemplateMode.MODE_WATCH_IG)
            }.navigate()
            (AppLifecycle.findLiveSettingActivity() as LiveSettingActivity?)?.apply {
                finish()
            }

            finish()
        }
    }

    /**
     * The dialog is opened with the current selection so it can mark it. A new pick replaces
     * viewModel.data before the fans row is redrawn with code 25.
     */
    fun showFansPageDialog(fansIcon: FansIconContainer) {
        val context = requireContext()
        val dialog = FansPageLiveSelectDialog()
        val bundle = Bundle()
        bundle.putInt("platform", platform)
        bundle.putSerializable("selected_live", viewModel.data.value)
        dialog.arguments = bundle
        dialog.selectCallback = { data ->
            viewModel.data.value = data
            AddressSelectAction(25, this, fansIcon).invoke(data)
        }
        dialog.showFromContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this@LiveInterrelateFragment.arguments?.apply {
            // Each getter falls back to the field's current value, so missing keys leave the
            // defaults in place.
            this@LiveInterrelateFragment.platform = getInt("LIVE_PLATFORM", this@LiveInterrelateFragment.platform)
            this@LiveInterrelateFragment.liveId = getString("LIVE_ID", this@LiveInterrelateFragment.liveId)
            this@LiveInterrelateFragment.liveTitle = getString("LIVE_TITLE", this@LiveInterrelateFragment.liveTitle)
            this@LiveInterrelateFragment.connectibleArgument = getSerializable("LIVE_CONNECTIBLE_ARGUMENT") as? ConnectibleLiveVideoVO ?: this@LiveInterrelateFragment.connectibleArgument
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Shows a one-button confirm dialog with an error text. The left button is hidden, and its
     * click handler does nothing.
     */
    fun showErrorDialog() {
        val content = resources.getString(R.string.app_error7)
        ConfirmDialog().apply {
            ContextUtils.putArgument("content", content, this)
            leftClickListener = {  }
            hideLeftButton = true
        }.showFromContext(requireContext())

    }


}
