/*
 * Hosts the stock list screen: a paged stock adapter with a retry footer, swipe-to-refresh, a
 * keyword box and dialogs for search type, location, sort and filters. Inputs write into the view
 * model's searchParams request and then call stockAdapter.refresh(), so the reload uses the
 * updated request. Load-state display is left to loadStateListener. Filter choices arrive over
 * EventBus as FillterCombindData and are copied field by field onto the request's conditions. All
 * wiring happens in initViews; the text flow and the EventBus observers are tied to the view
 * lifecycle.
 */
package com.eltator.product.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.ext.textChangesAsFlow
import com.eltator.product.api.model.request.StockSearchRequest
import com.eltator.product.databinding.ProductStockListFragmentBinding
import com.eltator.product.ui.fillter.FillterCombindData
import com.eltator.product.ui.stock.StockFillterDialog
import com.eltator.product.viewmodel.ProductStockListVm
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.EventBus
import unnamed.ViewModelEvent
import unnamed.bind
import unnamed.getAppContext
import unnamed.observeInFragment
import unnamed.trimBlank

class ProductStockListFragment : BaseMvvmFragment<ProductStockListFragmentBinding, ProductStockListVm>(),
    ProductUiListener {

    override fun onSearch(keyword: String?) {
    }

    override fun edit() {
    }

    override fun initViews() {
        val binding = this.binding
        binding.apply {
            // The RecyclerView gets the concatenated adapter from withLoadStateFooter, so its item
            // count includes the footer whenever the footer is shown; the footer's retry retries
            // the failed load, not a full refresh.
            recyclerView.adapter = viewModel.stockAdapter.withLoadStateFooter(AdapterFunctionWrapper {
                viewModel.stockAdapter.retry()
            })
            // One listener instance per view creation, so its remembered previous state starts
            // empty on each new view.
            viewModel.stockAdapter.addLoadStateListener(loadStateListener(this, this@ProductStockListFragment))
            swipeRefresh.setColorSchemeResources(R.color.common_main_blue)
            swipeRefresh.setOnRefreshListener {
                viewModel.stockAdapter.refresh()
            }
            updateSearchTypeText(this)
            tvSearchType.bind {
                // The search-type dialog reads the current type from this fragment's view model
                // (it is opened as a child, so it shares the view model) and writes the pick back.
                StockFillterDialog()
                    .show(childFragmentManager, "searchType")
            }
            // The IME search action or an Enter key-down only clears focus and consumes the event;
            // the keyword itself is applied by the text flow below, and any other action returns
            // false so default handling still runs.
            etFillter.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN))
                {
                    etFillter.clearFocus()
                    true
                } else {
                    false
                }
            }
            // 文本输入监听
            etFillter.textChangesAsFlow().filterNotNull().distinctUntilChanged()
                .map { it.trimBlank() }
                .onEach {
                    // distinctUntilChanged runs before trimming, so "ab" followed by "ab " still
                    // triggers a second refresh with the same keyword "ab".
                    val vm = viewModel
                    vm.searchParams.request.condition.keyword = it.toString()
                    vm.stockAdapter.refresh()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            tvLocation.bind {
                LocationSelectDialog().show(childFragmentManager, "location")
            }
            ivSort.bind {
                SortDialog().show(childFragmentManager, "sort")
            }
            ivFillter.bind {
                FillterDialog().show(childFragmentManager, "fillter")
            }
        }
        // Locations load once per view creation; the observer on selectedLocation below relabels
        // the search-type text each time the selection changes.
        viewModel.loadLocations()
        observeInFragment(viewModel.selectedLocation) {
            updateSearchTypeText(binding)
        }
        observeInFragment(viewModel.isLoading) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
            // a search type picked in StockFillterDialog marks loading, so the label names it
            updateSearchTypeText(binding)
        }
        //筛选条件更新
        EventBus.subscribe(FillterCombindData::class.java).observe(viewLifecycleOwner) {
            // This observer is bound to the view lifecycle, like the
            // list-state observer below. The stock filters become the request's quantity conditions,
            // the category, channels, states, tags and defined tags its other conditions.
            viewModel.searchParams.request.statusList = it.state1?.map { state -> state.key.toInt() }
            // Every condition is overwritten on each event, so a filter left null in the event
            // clears that condition instead of keeping the earlier value.
            viewModel.searchParams.request.condition.run {
                sortationId = it.category?.sortationId
                publishedScopeList = it.saleChannel?.map { channel -> channel.channelId }
                // mapNotNull drops tags whose name or custom category id is null, so a list of
                // only such tags becomes empty rather than null.
                tagNames = it.tags?.mapNotNull { tag -> tag.tagName }
                customCategoryIdList = it.definedTags?.mapNotNull { tag -> tag.customCategoryId }
                promiseCondition = it.promiseStock?.convertToStockCondition()
                unavailableCondition = it.unavaliableStock?.convertToStockCondition()
                actualCondition = it.actualStock?.convertToStockCondition()
            }
            // Refresh runs after all fields are written, so the reload sees the complete new
            // filter set.
            viewModel.stockAdapter.refresh()
        }
        //列表状态刷新
        EventBus.subscribe(ViewModelEvent::class.java).observe(viewLifecycleOwner) {
            // Posting defers the rebind to after the current layout pass;
            // notifyItemChanged(itemCount - 1) then rebinds the last position of the concatenated
            // adapter, which is the footer when it is shown.
            binding.recyclerView.post {
                binding.recyclerView.adapter?.run {
                    notifyItemChanged(itemCount - 1)
                }
            }
        }
    }

    override fun refresh() {
    }

    override fun setEditable(isEditable: Boolean) {
    }

    override fun selectTab(position: Int) {
    }

    /**
     * Only a searchType equal to NAME's key shows the name label; any other value, including null,
     * shows the SKU label.
     */
    fun updateSearchTypeText(binding: ProductStockListFragmentBinding) {
        val requestSearchType = viewModel.searchParams.request.condition.searchType
        val searchTypeStr = if (requestSearchType == StockSearchRequest.SearchType.NAME.key) {
            getAppContext().getString(R.string.product_stock_name)
        } else {
            getAppContext().getString(R.string.product_stock_sku)
        }
        binding.tvSearchType.text = searchTypeStr
    }
}
