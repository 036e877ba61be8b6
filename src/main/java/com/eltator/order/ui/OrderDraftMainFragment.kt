/*
 * Lists draft orders page by page under All, Undone and Done tabs, and opens the detail activity
 * to create or edit a draft. onCreate reads the arguments for search mode, keyword, empty-state
 * layout and starting tab. initViews then sets the pagination filter, loads the list, and wires
 * the rows, load-more footer, pull-to-refresh, tab changes and bus events so each of them leads to
 * viewModel.refresh. Opening or creating a draft waits for the activity's result and, if that
 * result carries data, reloads after 2000 ms. A permission check that throws decides whether the
 * create button shows and whether tapping a row opens the no-privilege page.
 */
package com.eltator.order.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderDraftState
import com.eltator.order.api.state.OrderStateAll
import com.eltator.order.databinding.OrderFragmentDraftMainBinding
import com.eltator.order.ui.vm.OrderDraftMainVM
import com.eltator.search.api.SearchFrom
import kotlinx.coroutines.launch
import unnamed.AdminPermission
import unnamed.AppEventBus
import unnamed.CommonHelper
import unnamed.DelayUtils
import unnamed.DraftOrderAdapter
import unnamed.EventTrackModule2
import unnamed.EventType
import unnamed.LoadMoreAdapter
import unnamed.MiniRouteBuilder
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.TabFilterBinder
import unnamed.observeOnFragment

class OrderDraftMainFragment : BaseMvvmFragment<OrderFragmentDraftMainBinding, OrderDraftMainVM>() {
    @JvmField
    var searchKeyword: String? = null

    @JvmField
    var orderDraftSearchState = false

    @JvmField
    @LayoutRes
    var emptyStateLayoutRes: Int = 0

    @JvmField
    var selectedState: IOrderState = OrderStateAll.ALL

    /**
     * This is the tab actually shown. It always comes from ORDER_STATE_TABS, while selectedState
     * may hold any state passed in.
     */
    var currentTabState: IOrderState = selectedState

    internal val orderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DraftOrderAdapter(viewModel.items) { item ->
            lifecycleScope.launch {
                var hasDraftPermission = false
                // Permission is checked at each tap, not once. A throw leaves the flag false, but
                // a missing session service leaves it true.
                try {
                    ServiceLocator.get(ShopSessionService::class.java)?.want(AdminPermission.ordersDraft)
                    hasDraftPermission = true
                } catch (e: Throwable) {
                    // no permission for draft orders
                }
                // Without permission, the user is routed to the no-privilege page with the single
                // required code, and the draft is not opened.
                if (!hasDraftPermission) {
                    val router = MiniRouteBuilder(requireContext(), "/activity/noprivilege")
                    router.withCollection(
                        "NO_PRIVILEGE_CODE_LIST",
                        arrayListOf("sl-admin-orders/sl-admin-orders-draft")
                    )
                    router.navigate()
                    return@launch
                }
                val intent = Intent(requireContext(), OrderDraftDetailActivity::class.java)
                intent.putExtra("ORDER_DRAFT_SEQ", item.id)
                intent.putExtra("ORDER_DRAFT_TYPE", item.state.code)
                // This suspends until the detail activity returns. After any save, applyEditResult
                // supplies a non-null Intent, so result data is non-null.
                val result = CommonHelper.startFragmentForResult(this@OrderDraftMainFragment, intent)
                if (result.data != null) {
                    // The list reloads 2000 ms after the result arrives.
                    DelayUtils.delay(2000L)
                    viewModel.refresh()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            searchKeyword = getString("searchKeyword", searchKeyword)
            orderDraftSearchState = getBoolean("orderDraftSearchState", orderDraftSearchState)
            emptyStateLayoutRes = getInt("emptyStateLayoutRes", emptyStateLayoutRes)
            // The orderState argument is used only if it is an IOrderState. Otherwise the current
            // value, ALL by default, is kept.
            selectedState = get("orderState") as? IOrderState ?: selectedState
        }
        super.onCreate(savedInstanceState)
    }

    /** The error state's retry: loads the drafts again. */
    fun setupPend(view: View?) {
        // The view argument is not used.
        viewModel.refresh()
    }

    override fun initViews() {
        val from = SearchFrom.DRAFT.from
        with(EventTrackModule2) {
            requireActivity().reportPage("6513", pageName = "025", moreInfo = mapOf("from" to from))
            requireActivity().reportPage("2876", "3049", "002", "003")
        }

        binding.create.setOnClickListener { view ->
            lifecycleScope.launch {
                with(EventTrackModule2) {
                    view.reportViewEventDefaults("2883", "002", "003", "014")
                }
                val intent = Intent(requireContext(), OrderDraftDetailActivity::class.java)
                val result = CommonHelper.startFragmentForResult(this@OrderDraftMainFragment, intent)
                if (result.data != null) {
                    DelayUtils.delay(2000L)
                    viewModel.refresh()
                }
            }
        }
        var hasDraftPermission = false
        try {
            ServiceLocator.get(ShopSessionService::class.java)?.want(AdminPermission.ordersDraft)
            hasDraftPermission = true
        } catch (e: Throwable) {
            // no permission for draft orders
        }
        binding.orderFilterBarTl.visibility = if (orderDraftSearchState) View.GONE else View.VISIBLE
        binding.create.visibility = if (!orderDraftSearchState && hasDraftPermission) View.VISIBLE else View.GONE
        // A state outside the three tabs falls back to currentTabState, which is ALL unless it was
        // changed earlier. A listed state moves the shown tab to it.
        if (selectedState !in ORDER_STATE_TABS) {
            selectedState = currentTabState
        } else {
            currentTabState = selectedState
        }
        // Picking a tab writes to selectedTab, and its observer below applies the filter and
        // reloads.
        TabFilterBinder.bind(binding.orderFilterBarTl, ORDER_STATE_TABS, currentTabState, null) { state ->
            viewModel.selectedTab.value = state
        }

        viewModel.run {
            // A tab whose code is 0 clears the state filter, and any other tab filters by its
            // state.
            pagination.state = if (currentTabState.code == 0) null else currentTabState
            pagination.label = null
            pagination.label = searchKeyword
            refresh()
        }
        when {
            // In search mode, the custom empty layout is applied only when it is non-zero.
            // Otherwise no empty layout is set here.
            orderDraftSearchState -> emptyStateLayoutRes.takeIf { it != 0 }?.let {
                binding.orderForwardSsl.setStateLayout(it, 2)
            }

            else -> binding.orderForwardSsl.setStateLayout(R.layout.common_layout_no_data, 2)
        }

        binding.orderForwardRv.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Draft rows come first, followed by a footer that fetches the next page.
            adapter = ConcatAdapter(
                orderAdapter, LoadMoreAdapter(viewModel.loadMoreStatus, requireActivity()) {
                    viewModel.fetchMoreOrders()
                }
            )
        }

        binding.orderForwardSrl.run {
            setColorSchemeResources(R.color.common_main_blue)
            // A pull reloads the list, and the listChange observer stops the spinner once rows
            // arrive.
            setOnRefreshListener {
                viewModel.refresh()
            }
        }
        observeOnFragment(this, viewModel.isPaid) {
            binding.run {
                when {
                    !it -> {
                        isPaid.visibility = View.GONE
                    }

                    else -> {
                        isPaid.visibility = View.VISIBLE
                        isPaid.background = root.context.getDrawable(R.drawable.design_system_label_bg_green)
                    }
                }
            }
        }
        observeOnFragment(this, viewModel.listChange) {
            // Uses the view lifecycle scope so the delayed refetch is cancelled once the view is
            // destroyed.
            // The rows changed: redraw them and stop the spinner.
            it.notifyAdapter(orderAdapter)
            binding.orderForwardSrl.isRefreshing = false
        }
        observeOnFragment(this, viewModel.selectedTab) { state ->
            currentTabState = state
            // The spinner is shown here and cleared by the listChange observer after the reload.
            binding.orderForwardSrl.isRefreshing = true
            viewModel.pagination.state = if (state.code == 0) null else state
            viewModel.refresh()
        }
        // Any EventType event reloads the list. Observing with viewLifecycleOwner stops this once
        // the view is destroyed.
        AppEventBus.get(EventType::class.java)
            .observe(viewLifecycleOwner) {
                binding.orderForwardSrl.isRefreshing = true
                viewModel.refresh()
            }
    }

    companion object {
        /**
         * Tab order, and also the set that selectedState must belong to in initViews.
         */
        val ORDER_STATE_TABS: List<IOrderState> = listOf(OrderStateAll.ALL, OrderDraftState.UNDONE, OrderDraftState.DONE)
    }
}
