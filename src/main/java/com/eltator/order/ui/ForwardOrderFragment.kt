/*
 * Shows a paged, filterable list of orders under a row of state tabs. onCreate reads the launch
 * arguments. initViews then writes them into the view model's query, starts the first load, and
 * wires up the list, the tabs, pull-to-refresh and the observers. A tab choice, the filter sheet's
 * Done, pull-to-refresh and an EventType event each call back into the view model. The view model
 * publishes list changes, the order count and the load state, and the observers apply these to the
 * views. The tabs are first built from tabStates, then rebuilt with the merchant's custom filters
 * each time those change.
 */
package com.eltator.order.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderDeliveryState
import com.eltator.order.api.state.OrderState
import com.eltator.order.api.state.OrderStateAll
import com.eltator.order.databinding.OrderFragmentOrderForwardBinding
import com.eltator.order.ui.vm.ForwardOrderVM
import com.eltator.order.ui.vm.OrderFillterVm
import com.eltator.search.api.SearchFrom
import kotlin.LazyThreadSafetyMode
import unnamed.ETrackEvent
import unnamed.EventHub
import unnamed.EventType
import unnamed.LoadMoreAdapter
import unnamed.OrderListAdapter
import unnamed.OrderStateTabs
import unnamed.NotifyRvRefresh
import unnamed.OrderItemViewHolder
import unnamed.RouteBuilder
import unnamed.TabFilterBinder
import unnamed.OrderStateFilterGroup
import com.eltator.order.api.state.OrderPaymentState
import com.eltator.order.ui.dialog.OrderFilterDialog
import com.eltator.order.api.model.config.CustomOrderState
import com.eltator.order.api.model.config.OrderListCustomerFilterVo
import unnamed.observeInFragment
import unnamed.setOnThrottleClickListener

internal class ForwardOrderFragment : BaseMvvmFragment<OrderFragmentOrderForwardBinding, ForwardOrderVM>() {

    companion object {
        /**
         * These are the fixed tabs, in display order. initViews falls back to selectedState when
         * the launch state is not one of them.
         */
        val tabStates: List<IOrderState> =
            listOf(OrderStateAll.ALL, OrderDeliveryState.IN_STOCK, OrderState.CANCELED)
    }

    /**
     * 初始的搜索关键词
     */
    private var searchKeyword: String? = null

    /**
     * 空状态view
     */
    private var emptyStateLayoutRes: Int = 0

    /**
     * tab筛选器
     */
    private var filterTabController: OrderStateTabs? = null

    /**
     * 初始tab状态
     */
    private var initialState: IOrderState = OrderStateAll.ALL

    /**
     * 当前tab状态
     */
    @JvmField
    var selectedState: IOrderState = OrderStateAll.ALL

    /**
     * Shared with the host activity, so that its filterVisible flag can close this fragment's
     * filter sheet.
     */
    private val filterViewModel by activityViewModels<OrderFillterVm>()

    /**
     * Built on first use from viewModel.orders, so it must not be touched before the view model
     * exists. NONE skips locking; its uses here all run on the main thread. A row tap opens that
     * order.
     */
    internal val loadingAdapter: OrderListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderListAdapter(viewModel.orders) { openOrder(it) }
    }

    /** Opens the order's detail page. */
    private fun openOrder(item: OrderItemViewHolder.ItemData) {
        // "orderId" and "orderType" are the keys OrderDetailActivity reads from its extras. The
        // row's seq is sent as the order id.
        RouteBuilder(requireContext(), "/activity/order/detail")
            .putString("orderId", item.requestInfo.seq)
            .putInt("orderType", item.requestInfo.orderType)
            .navigate()
    }

    /**
     * Kept so the filterVisible observer can dismiss the open sheet. It still points to the last
     * sheet shown after that sheet closes.
     */
    private var filterDialog: OrderFilterDialog? = null

    /**
     * The filter sheet: order, payment and shipping states plus the payment methods of earlier
     * orders. Done stores the choices in the query and reloads from the first page.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showFilterDialog() {
        val query = viewModel.query
        // Wraps one state list as a sheet group. The current selection is copied, so the query
        // keeps its own list until Done. On Done, the chosen items are mapped back to states and
        // handed to store. A null selection starts the group empty. The cast lets all three groups
        // share one list type.
        fun <S : IOrderState> group(title: Int, states: List<S>, selected: List<S>?, store: (List<S>?) -> Unit) =
            OrderStateFilterGroup(getString(title), states, null, ArrayList<IOrderState>(selected.orEmpty()))
                .onDone { items -> store(items?.map { it.state as S }) } as OrderFilterDialog.Group<OrderFilterDialog.Group.Item>
        val groups = arrayListOf(
            group(R.string.order_filter_order_status, OrderState.values().filter { it != OrderState.UNKNOWN }, query.orderStates) { query.orderStates = it },
            group(R.string.order_filter_payment_status, OrderPaymentState.values().filter { it != OrderPaymentState.UNKNOWN }, query.paymentStates) { query.paymentStates = it },
            group(R.string.order_filter_delivery_status, OrderDeliveryState.values().filter { it != OrderDeliveryState.UNKNOWN }, query.deliveryStates) { query.deliveryStates = it },
        )
        val dialog = OrderFilterDialog()
        dialog.arguments = Bundle().apply {
            // The groups and a copy of the earlier payment methods go into the arguments. A null
            // method list is sent as empty.
            putParcelableArrayList("ui", groups)
            putParcelableArrayList("pays", ArrayList(query.paymentMethods.orEmpty()))
        }
        // The sheet opens with the last chosen payment methods, or with none.
        dialog.payMethods = query.selectedPayMethods.orEmpty()
        // Runs when the choice is confirmed. It stores the chosen methods, moves the ticks, then
        // calls refresh(true).
        dialog.selectionCallback = {
            query.selectedPayMethods = dialog.payMethods
            // the options' ticks follow the choice, so the sheet shows it when it opens again
            query.paymentMethods?.forEach { channel -> channel.methods?.forEach { it.isSelected = false } }
            OrderFilterDialog.markSelectedMethods(dialog.payMethods, query.paymentMethods)
            viewModel.refresh(true)
        }
        filterDialog = dialog
        dialog.show(childFragmentManager, "filter order")
    }

    /** Builds the state tabs: the fixed ones, then the merchant's custom filters. */
    private fun bindTabs(states: List<IOrderState>) {
        // The listener clears the fragment's initial keyword, so a later initViews (after the view
        // is recreated) does not put it back into the query. It then records the tab and applies
        // its state to the query. selectedState is passed as the selected tab, so a rebuild starts
        // on the current tab.
        filterTabController = TabFilterBinder.bind(binding.orderFilterBar.orderFilterBarTl, states, selectedState, null) {
            this@ForwardOrderFragment.searchKeyword = null
            selectedState = it
            viewModel.applyOrderState(it)
        }
    }

    override fun initViews() {
        binding.apply {
            ETrackEvent.reportPage(
                owner = viewLifecycleOwner,
                pageCode = "6513",
                moduleCode = "025",
                extras = mapOf("from" to SearchFrom.ORDER.from)
            )
            ETrackEvent.reportPage(viewLifecycleOwner, "2867", "3048", "002","002")

            // 初始化参数
            if (!tabStates.contains(initialState)) {
                initialState = selectedState
            } else {
                selectedState = initialState
            }
            // The query gets its state and keyword before refresh(false) issues the first load, so
            // that load already uses them.
            viewModel.query.run {
                applyOrderState(selectedState)
                this.searchKeyword = this@ForwardOrderFragment.searchKeyword
            }
            viewModel.refresh(false)

            // 0 means no layout was passed. Any other value replaces the layout for state 2, the
            // empty state.
            if (emptyStateLayoutRes != 0)
                orderForwardSsl.setStateLayout(emptyStateLayoutRes, 2)
            // 订单状态tab筛选栏
            orderFilterBar.run {
                bindTabs(tabStates)
                orderFilterBarBtnFilter.setOnThrottleClickListener {
                    showFilterDialog()
                }
            }
            // 订单列表
            orderForwardRv.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // The orders come first, then the load-more footer. The footer shows
                // loadMoreStatus and asks the view model for the next page.
                adapter = ConcatAdapter(
                    loadingAdapter,
                    LoadMoreAdapter(
                        viewModel.loadMoreStatus,
                        viewLifecycleOwner,
                        {
                            viewModel.loadMore()
                        }
                    )
                )
            }
            // 下拉刷新
            orderForwardSrl.run {
                setColorSchemeResources(R.color.common_main_blue)
                setOnRefreshListener {
                    viewModel.refresh()
                }
            }
            viewModel.apply {
                // distinctUntilChanged drops a filter list equal to the previous one, so the tab
                // bar is not rebuilt for it.
                observeInFragment(this@ForwardOrderFragment, customFilters.distinctUntilChanged(), this@ForwardOrderFragment::handleOrderFilter)
                // A count of 0 hides the badge; a count of 5 shows "5".
                observeInFragment(this@ForwardOrderFragment, orderCount) { count ->
                    binding.orderFilterBar.orderFilterBarCount.text = count.toString()
                    binding.orderFilterBar.orderFilterBarCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                }
                observeInFragment(this@ForwardOrderFragment, refreshing) { isRefreshing ->
                    binding.orderForwardSrl.isRefreshing = isRefreshing
                }
                observeInFragment(this@ForwardOrderFragment, listUpdate, this@ForwardOrderFragment::handleListUpdate)
                // 0 content, 1 error, 2 empty: the state layout's states, not a tab index
                observeInFragment(this@ForwardOrderFragment, defaultTab) {
                    binding.orderForwardSsl.setViewState(it)
                }
            }
            filterViewModel.apply {
                observeInFragment(this@ForwardOrderFragment, filterVisible) {
                    // Hiding the shared filter panel dismisses this fragment's sheet, if one was
                    // opened.
                    if(!it)  filterDialog?.dismiss()
                }
            }
            // Any EventType event reloads the list, for as long as the view exists.
            EventHub.live(EventType::class.java).obs(viewLifecycleOwner) {
                viewModel.refresh()
            }
        }
    }

    private fun handleListUpdate(result: NotifyRvRefresh) {
        // The update carries its own notify calls. They are applied to the orders adapter, not to
        // the ConcatAdapter.
        result.notifyAdapter(loadingAdapter)
    }

    private fun handleOrderFilter(filters: List<OrderListCustomerFilterVo>) {
        // Example: two custom filters give five tabs, with the three fixed ones first.
        bindTabs(tabStates + filters.map { CustomOrderState(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate. A missing key, or a value of another type,
        // keeps the current value.
        arguments?.let {
            searchKeyword = it["searchKeyword"] as? String ?: searchKeyword
            emptyStateLayoutRes = it["emptyStateLayoutRes"] as? Int ?: emptyStateLayoutRes
            initialState = it["orderState"] as? IOrderState ?: initialState
        }
        super.onCreate(savedInstanceState)
    }

}
