/*
 * Shows the live setting rows in a RecyclerView and opens the create page for the chosen platform.
 * onCreate copies the arguments into fields before calling super.onCreate. initViews wires event
 * and ViewModel observers, then asks the ViewModel for the config. productList fills the adapter,
 * while the other LiveData redraw fixed rows by index. The lazy adapter reads settingMode when
 * first used, which decides whether product rows get a binder. In mode 2, onResume refreshes the
 * product count twice, 2000 ms apart, redrawing row 1 each time.
 */
package com.eltator.admin.live.create.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.create.databinding.LiveFragmentSettingBinding
import com.eltator.admin.live.create.vm.LiveSettingVM
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunMain
import kotlinx.coroutines.delay
import unnamed.EventBus
import unnamed.LiveBindEvent
import unnamed.LiveInitializer
import unnamed.LiveProductCountEvent
import unnamed.LiveSettingCallback
import unnamed.LiveStatus
import com.eltator.admin.live.create.vb.model.LiveSettingKeyModel
import com.eltator.admin.live.create.vb.model.LiveSettingOrderGroupModel
import com.eltator.admin.live.create.vb.model.LiveSettingPdModel
import unnamed.LiveKeySettingDelegate
import unnamed.LiveOrderGroupSettingBinder
import unnamed.LivePdSettingBinder
import unnamed.LiveSettingAction2
import unnamed.MultiTypeAdapter
import unnamed.ObserverDispatcher
import unnamed.RouteBuilder
import unnamed.ServiceLocator

class LiveSettingFragment : BaseMvvmFragment<LiveFragmentSettingBinding, LiveSettingVM>() {

    var platform: Int = 0
    /**
     * Modes 0 and 2 register the product row binder; mode 0 also takes the title from the platform
     * store; mode 1 starts with the create container hidden.
     */
    @JvmField var settingMode: Int = 0
    private var liveTitle: String? = null
    private var connectibleArgument: ConnectibleLiveVideoVO? = null
    var pendingFlag: Boolean = false
    @JvmField var liveId: String = ""

    /**
     * Built on first access, so registration sees settingMode as set from the arguments; in mode 1
     * no binder exists for LiveSettingPdModel items.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            // The rows of LiveSettingVM.productList: title, products (modes 0 and 2), order rules.
            register(LiveSettingKeyModel::class.java, LiveKeySettingDelegate(viewModel))
            if (settingMode == 0 || settingMode == 2) {
                register(LiveSettingPdModel::class.java, LivePdSettingBinder(viewModel, LiveSettingAction2(this@LiveSettingFragment, 0)))
            }
            register(LiveSettingOrderGroupModel::class.java, LiveOrderGroupSettingBinder(viewModel) { })
        }
    }

    override fun initViews() {
        ServiceLocator.get(LiveInitializer::class.java)?.init()
        EventBus.get(LiveBindEvent::class.java).observe(viewLifecycleOwner) {
            LiveSettingCallback.onPlatformBind(binding, it)
        }
        // the products picked for the live (LiveProductService's count) fill the products row
        EventBus.get(LiveProductCountEvent::class.java).observe(viewLifecycleOwner, ObserverDispatcher(this, 17))
        viewModel.mergeOrder.observe(viewLifecycleOwner) {
        }
        viewModel.lockStock.observe(viewLifecycleOwner) {
            // Rows are redrawn by fixed position: 2 for lock stock and expire time, 1 for draft,
            // lock and product counts, so these indexes rely on the order of items in productList.
            adapter.notifyItemChanged(2)
        }
        viewModel.expireTime.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(2)
        }
        viewModel.draftCount.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(1)
        }
        viewModel.lockCount.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(1)
        }
        // The product count read from the server redraws the products row when it arrives.
        viewModel.selectedProductCount.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(1)
        }
        viewModel.productList.observe(viewLifecycleOwner) {
            // Any list arriving shows the container, even in mode 1 where it was hidden below.
            binding.liveCreateContainer.visibility = View.VISIBLE
            adapter.items = it
            // The whole list is redrawn because the new list replaces the old one outright.
            adapter.notifyDataSetChanged()
        }
        if (settingMode == 0) {
            // In mode 0 the title from the arguments is replaced by the stored one, which is null
            // when there is no store or no saved title.
            liveTitle = LiveStatus.getStore(platform)?.prefs?.getString("LIVE_ROOM_TITLE", null)
        }
        viewModel.queryLiveConfig(platform, settingMode, liveId, liveTitle)

        with(binding) {
            rvSetting.apply {
                // With no item animator, the frequent notifyItemChanged calls redraw rows without
                // change animations.
                itemAnimator = null
                adapter = this@LiveSettingFragment.adapter
                layoutManager = LinearLayoutManager(context)
            }
            liveCreateContainer.visibility = if (settingMode == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            tvCreate.setOnClickListener {
                openLiveCreatePage()
            }
        }
    }

    fun openLiveCreatePage() {
        // Only platforms 1 and 3 have a route; for any other value the create button does nothing.
        when (platform) {
            1 -> RouteBuilder(requireActivity(), "/mobilelive/MobileLiveActivity").apply {
                withInt(1, "LIVE_PLATFORM")
                // The title sent on is the ViewModel's current value, not the liveTitle field.
                withString("LIVE_TITLE", viewModel.title.value)
                withSerializable("LIVE_CONNECTIBLE_ARGUMENT", connectibleArgument)
                withString("LIVE_ID", liveId)
                navigate()
            }
            3 -> RouteBuilder(requireActivity(), "/activity/live/create/ig").apply {
                withString("LIVE_TITLE", viewModel.title.value)
                withSerializable("LIVE_CONNECTIBLE_ARGUMENT", connectibleArgument)
                withString("LIVE_ID", liveId)
                navigate()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        launchCoroutine {
            safeRunMain {
                when {
                    settingMode == 2 -> {
                        // 刷新商品数量，2秒后再刷新一次
                        viewModel.tryToRefreshProductCount(settingMode, liveId)
                        adapter.notifyItemChanged(1)
                        // delay suspends the coroutine, not the main thread, so the screen stays
                        // responsive between the two refreshes.
                        delay(2000)
                        viewModel.tryToRefreshProductCount(settingMode, liveId)
                        adapter.notifyItemChanged(1)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            // as? with a fallback means a missing or wrongly typed value keeps the field's current
            // value; with no LIVE_SETTING_MODE, settingMode stays 0.
            platform = get("LIVE_PLATFORM") as? Int ?: platform
            settingMode = get("LIVE_SETTING_MODE") as? Int ?: settingMode
            liveId = get("LIVE_ID") as? String ?: liveId
            liveTitle = get("LIVE_TITLE") as? String ?: liveTitle
            connectibleArgument = get("LIVE_CONNECTIBLE_ARGUMENT") as? ConnectibleLiveVideoVO ?: connectibleArgument
        }
        // Fields are filled before the base onCreate runs, so they already hold the bundle values.
        super.onCreate(savedInstanceState)
    }
}
