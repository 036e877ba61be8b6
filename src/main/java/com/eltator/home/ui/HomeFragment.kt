package com.eltator.home.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.UiState
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.configurationcenter.bean.RegistEntranceConfig
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.home.databinding.FragmentHomeBinding
import com.eltator.home.model.CFrozenModel
import com.eltator.home.model.ChannelRankModel
import com.eltator.home.model.DataOverviewFragmentModel
import com.eltator.home.model.HelpCenterModel
import com.eltator.home.model.HomeDataOverviewTabEvent
import com.eltator.home.model.HomeTodoFragmentModel
import com.eltator.home.model.HotSellRank
import com.eltator.home.model.ShopRestModel
import com.eltator.home.model.SubscriptionExpireModel
import com.eltator.home.model.TrialRemainModel
import com.eltator.home.viewmodel.HomeViewModel
import unnamed.CFrozenDelegate
import unnamed.ChannelRankDelegate2
import unnamed.DataOverviewAdapterDelegate
import unnamed.ETrackSdkModule
import unnamed.EventBus
import unnamed.EventType
import unnamed.HelpCenterAdapter
import unnamed.HotSellRankDelegate
import unnamed.Logger2
import unnamed.MultiTypeAdapter
import unnamed.ShopRestDelegate
import unnamed.ShopSwitchEvent
import unnamed.SubscriptionExpireItemBinder
import unnamed.TrialRemainBinder
import unnamed.UndeliveredMessageAdapter
import unnamed.observeIn

class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Holds the prompt on screen so a new rating result can remove it from rootRate before showing
     * a replacement.
     */
    var rateDialog: RateDialog? = null
    val adapter = MultiTypeAdapter()
    override fun initViews() {

        with(ETrackSdkModule) { viewLifecycleOwner.reportPage("2833", "2834", "001") }
        Logger2.debug("have AccessHomeOverview right")
        // Skips adding when the container already holds a fragment, e.g. one the fragment manager
        // restored, so TopLinkFragment is never added twice.
        if (childFragmentManager.findFragmentById(R.id.fragment_top_link) == null) {
            val fragment = TopLinkFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_top_link, fragment)
                .commitAllowingStateLoss()
        }
        // Inside the RecyclerView's apply block below, a bare adapter would name the
        // RecyclerView's own property; this local val takes precedence there and supplies the
        // fragment's adapter.
        val adapter = adapter
        adapter.register(ShopRestModel::class.java, ShopRestDelegate())
        adapter.register(CFrozenModel::class.java, CFrozenDelegate())
        adapter.register(DataOverviewFragmentModel::class.java, DataOverviewAdapterDelegate(layoutInflater))
        adapter.register(HomeTodoFragmentModel::class.java, UndeliveredMessageAdapter(layoutInflater))
        adapter.register(TrialRemainModel::class.java, TrialRemainBinder())
        adapter.register(SubscriptionExpireModel::class.java, SubscriptionExpireItemBinder())
        adapter.register(ChannelRankModel::class.java, ChannelRankDelegate2())
        adapter.register(HotSellRank::class.java, HotSellRankDelegate())
        adapter.register(HelpCenterModel::class.java, HelpCenterAdapter())
        // Items are set after every model type has its delegate registered above.
        adapter.items = viewModel.items
        binding.recyclerView.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(activity)
            with(ETrackSdkModule) { this@apply.injectReport() }
        }

        // The config flag picks the prompt's action: shop settings when homeGotoSetting is true,
        // otherwise the QR screen with the home_cannot_buyProducts text.
        if (ConfigurationCenter.getConfigHolder(RegistEntranceConfig::class.java).get().homeGotoSetting) {
            binding.tvInitSettingRead.setText(R.string.Preset_SetItUp)
            binding.tvInitSettingRead.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_blue, 0)
            binding.llInitSettingTodo.setOnClickListener { IntentHelper.goToShopSetting(requireActivity()) }
        } else {
            binding.tvInitSettingContent.setText(R.string.home_cannot_buyProducts)
            binding.llInitSettingTodo.setOnClickListener { IntentHelper.gotoQR(requireActivity()) }
        }

        // The guide shows while the store guide has steps left (guideDone is true then) and goes once they are done or it is closed.
        observeIn(viewModel.guideDone) {
            binding.ivGuideNewRegister.isVisible = it == true
            binding.rlGuider.isVisible = it == true
        }

        // Step 0 shows the first card, 1 the second, and any other value the third.
        observeIn(viewModel.guideStepState) { step ->
            when (step) {
                0 -> {
                    binding.llStep1.isVisible = true
                    binding.llStep2.isVisible = false
                    binding.llStep3.isVisible = false
                }
                1 -> {
                    binding.llStep1.isVisible = false
                    binding.llStep2.isVisible = true
                    binding.llStep3.isVisible = false
                }
                else -> {
                    binding.llStep1.isVisible = false
                    binding.llStep2.isVisible = false
                    binding.llStep3.isVisible = true
                }
            }
        }

        fun setHomeDataOverviewTabIndex(position: Int) {
            // tabLayout sits inside the data overview row. If that row is not bound yet the
            // lookup is null and the call is skipped.
            binding.clRoot.findViewById<TabLayout>(R.id.tabLayout)?.let { it.selectTab(it.getTabAt(position)) }
        }
        
        EventBus.with(HomeDataOverviewTabEvent::class.java).observe(viewLifecycleOwner) { event ->
            val position = when(event.periodType) {
                PeriodType.TODAY -> 0
                PeriodType.YESTERDAY -> 1
                PeriodType.LAST_7_DAYS -> 2
                PeriodType.LAST_30_DAYS -> 3
                else -> 0
            }
            // If the tab at that position is already selected, TabLayout reports a reselection
            // rather than a new selection.
            setHomeDataOverviewTabIndex(position)
            // the ranking cards follow the overview's period
            viewModel.refreshRankingByPeriod(event.periodType)
        }

        ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).getLiveData()
            .observe(this, Observer<AbTestConfig> { adapter.notifyDataSetChanged() })

        // swipe refresh
        binding.swipeRefresh.setColorSchemeResources(R.color.common_main_blue)
        // Each pull reloads every section the list can show and hides the first-time hint;
        // listUpdate shows the hint again if the list is still empty.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.homeTodoViewModel.refresh()
            viewModel.loadShopRest()
            viewModel.loadDataOverview()
            viewModel.loadTrialState()
            viewModel.loadSubscriptionExpire()
            viewModel.loadChannelRankList()
            viewModel.loadHotSellRankList()
            viewModel.loadCFrozen()
            binding.llFirTime.isVisible = false
        }

        observeIn(viewModel.uiState) { state ->
            when (state) {
                // Only LOADING keeps the spinner on; every other state, error included, stops it.
                UiState.LOADING -> binding.swipeRefresh.isRefreshing = true
                UiState.ERROR -> binding.swipeRefresh.isRefreshing = false
                else -> binding.swipeRefresh.isRefreshing = false
            }
        }
        observeIn(viewModel.listUpdate) {
            // the rows the view model changed are bound again
            it.notifyAdapter(adapter)
            // Pull to refresh stays enabled only while the list is empty. Once rows exist the
            // init-setting prompt is hidden, and an empty list shows llFirTime instead.
            binding.swipeRefresh.isEnabled = viewModel.items.isEmpty()
            if (!viewModel.items.isEmpty()) {
                binding.llInitSettingTodo.isVisible = false
            }
            if (viewModel.items.isEmpty()) {
                binding.llFirTime.isVisible = true
            }
        }

        // These two bus observers use the fragment as owner, while the tab event above uses
        // viewLifecycleOwner.
        EventBus.with(EventType::class.java).observe(this) {
            this.viewModel.homeTodoViewModel.onRefresh()
        }
        EventBus.with(ShopSwitchEvent::class.java).observe(this) {
            this.viewModel.homeTodoViewModel.onRefresh()
        }

        ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).getLiveData()
            .observe(this, Observer<AbTestConfig> { adapter.notifyDataSetChanged() })
        observeIn(viewModel.needRateResult) {
            // Only a result with needRank true goes on; null or false leaves any prompt as it is.
            if (it?.needRank != true) {
                return@observeIn
            }
            // An earlier prompt's view is removed from rootRate and dismissed before the new one
            // is shown in the same container.
            rateDialog?.run {
                this@HomeFragment.binding.rootRate.removeView(view)
                dismiss()
            }

            rateDialog = RateDialog().apply {
                rateConfig = it
                show(this@HomeFragment.binding.rootRate)
            }
        }
    }
}
