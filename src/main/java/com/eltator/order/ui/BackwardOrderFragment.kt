/*
 * Shows a list of orders filtered by five tab states and a search keyword, with pull-to-refresh
 * and load-more, all driven by BackwardOrderVM. onCreate reads the keyword, the empty layout and
 * the starting state from the arguments. initViews then settles the selected tab, writes that
 * state and the keyword into viewModel.requestData, and calls refresh. Tab taps, pull-to-refresh
 * and any EventType event all refresh again. Observers push list changes into the adapter, totals
 * into a callback and view states into the state layout.
 */
package com.eltator.order.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderInspectionType
import com.eltator.order.api.state.OrderReturnFundState
import com.eltator.order.api.state.OrderReturnGoodsState
import com.eltator.order.api.state.OrderReturnState
import com.eltator.order.api.state.OrderStateAll
import com.eltator.order.databinding.OrderFragmentOrderForwardBinding
import com.eltator.order.ui.vm.BackwardOrderVM
import unnamed.EventBus
import unnamed.EventType
import unnamed.LoadMoreAdapter
import unnamed.OrderListAdapter
import unnamed.OrderItemViewHolder
import unnamed.TabFilterBinder
import unnamed.observeInFragment

class BackwardOrderFragment: BaseMvvmFragment<OrderFragmentOrderForwardBinding, BackwardOrderVM>() {

    /**
     * Stays null unless the arguments hold a String under this key. It is copied into the request
     * only once, in initViews.
     */
    private var searchKeyword: String? = null
    /**
     * 0 means no custom empty layout, and the empty state then keeps the layout's default.
     */
    @LayoutRes private var emptyStateRes: Int = 0
    private var currentState: IOrderState  = OrderStateAll.ALL
    @JvmField
    var selectedState: IOrderState  = OrderStateAll.ALL
    /**
     * Lazy, so it is built when initViews first uses it, over the view model's orderList.
     */
    val headerAdapter by lazy {
        // A tap opens the return's detail (BackwardOrderCallback action 0).
        @Suppress("UNCHECKED_CAST")
        OrderListAdapter(viewModel.orderList, unnamed.BackwardOrderCallback(this, 0) as (OrderItemViewHolder.ItemData) -> Unit)
    }

    companion object {
        /**
         * Their order is the tab order, and only these states can become the starting tab.
         */
        val tabStates: List<IOrderState> = listOf(
            OrderStateAll.ALL,
            OrderReturnState.CONFIRMED,
            OrderReturnGoodsState.RETURNING,
            OrderInspectionType.UN_CHECKED,
            OrderReturnFundState.UN_RETURN
        )
        private const val TAG_SEARCH_KEYWORD = "searchKeyword"
        private const val TAG_EMPTY_STATE_LAYOUT = "emptyStateLayoutRes"
        private const val TAG_CURRENT_ORDER_STATE = "orderState"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            searchKeyword = bundle[TAG_SEARCH_KEYWORD] as? String ?: searchKeyword
            emptyStateRes = bundle[TAG_EMPTY_STATE_LAYOUT] as? Int ?: emptyStateRes
            currentState = bundle[TAG_CURRENT_ORDER_STATE] as? IOrderState ?: currentState
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() = binding.run {
        // A starting state outside the tabs falls back to selectedState, which is ALL by default.
        // For example, CONFIRMED in the arguments is one of the tabs, so CONFIRMED becomes the
        // selected tab.
        if (!tabStates.contains(currentState)) {
            currentState = selectedState
        }else {
            selectedState = currentState
        }
        kotlin.run {
            // The state and keyword are set before refresh so that the first request already
            // carries them.
            viewModel.requestData.resetBiz(selectedState)
            viewModel.requestData.searchValue = searchKeyword
            viewModel.refresh()
        }

        orderForwardSsl.apply {
            if (emptyStateRes != 0) setStateLayout(emptyStateRes, 2)
        }
        orderFilterBar.run {
            // The map gives only the CONFIRMED tab a custom label, Order_ConfirmTheReturn.
            TabFilterBinder.bind(orderFilterBarTl,
                tabStates, selectedState, mapOf(OrderReturnState.CONFIRMED to R.string.Order_ConfirmTheReturn),
                tabCallback = { state ->
                    selectedState = state
                    viewModel.requestData.resetBiz(state)
                    viewModel.refresh()
                })
            // The filter sheet of return states (ClickDispatcher4 action 7).
            orderFilterBarBtnFilter.setOnClickListener(unnamed.ClickDispatcher4(this@BackwardOrderFragment, 7))
        }
        // 刷新和加载更多
        orderForwardRv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The load-more footer comes after the order rows, and its callback calls loadMore.
            adapter = ConcatAdapter(headerAdapter, LoadMoreAdapter(viewModel.loadMoreStatus, viewLifecycleOwner) {
                viewModel.loadMore()
            })
        }
        orderForwardSrl.apply {
            setColorSchemeResources(R.color.common_main_blue)
            setOnRefreshListener {
                viewModel.refresh()
            }
        }
        // 总数
        observeInFragment(this@BackwardOrderFragment, viewModel.totalCount) {t->
            // the filter bar's count of the states picked beyond the tab's (BackwardOrderCallback 6)
            unnamed.BackwardOrderCallback(this@BackwardOrderFragment, 6).invoke(t)
        }
        observeInFragment(this@BackwardOrderFragment, viewModel.loading) {t->
        }
        // 刷新
        observeInFragment(this@BackwardOrderFragment, viewModel.listState) {t->
            // A refresh or a loaded page: the rows changed and the spinner stops.
            t.notifyAdapter(headerAdapter)
            binding.orderForwardSrl.isRefreshing = false
        }
        // 0 content, 1 error, 2 empty, 3 loading: the state layout's states, not a tab index
        observeInFragment(this@BackwardOrderFragment, viewModel.defaultTab) { t->
            orderForwardSsl.setViewState(t)
        }
        // Any event of this type triggers a refresh. The subscription ends with the view's
        // lifecycle, not the fragment's.
        EventBus.observe(EventType::class.java).observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
    }


}
