/*
 * Single-choice picker of the stock list's order. It opens with the current sort preselected by
 * its key. A pick stores the choice, copies its sort field and sort type keys into the search
 * condition and reloads the list.
 */
package com.eltator.product.ui

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.SelectResult
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.product.ui.dialog.sort.SelectSortData
import com.eltator.product.ui.dialog.sort.SelectSortTypeFragment
import unnamed.StartupHelper

/**
 * Picks the order of the stock list (the parent [ProductStockListFragment]); the pick sets the
 * list's sort field and direction and the list reloads.
 */
class SortDialog : AbsSelectDialog<SelectSortData>(SelectConfig().apply { max = 1 }, null) {
    private val stockList: ProductStockListFragment?
        get() = parentFragment as? ProductStockListFragment

    override fun formatTitle(selectedCount: Int): String =
        StartupHelper.getStringResource(R.string.product_stock_search_sort_title)

    override fun createFragment(
        config: SelectConfig?,
        selectedIds: ArrayList<String>?
    ): AbsSelectFragment<SelectSortData, *> {
        // The current sort key wins over selectedIds, which are used only when no sort has been
        // chosen yet.
        val current = stockList?.viewModel?.sortData?.value?.key
        return SelectSortTypeFragment(config, current?.let { arrayListOf(it) } ?: selectedIds)
    }

    override fun onSelectResult(result: SelectResult<SelectSortData>) {
        // Only the first added item counts; if none was added, the list keeps its order.
        val sort = result.addedItems.firstOrNull() ?: return
        val vm = stockList?.viewModel ?: return
        vm.sortData.value = sort
        // Both keys go into the request condition before the refresh below, so the reload uses the
        // new order.
        vm.searchParams.request.condition.sortField = sort.getSortField().key
        vm.searchParams.request.condition.sortType = sort.getSortType().key
        vm.isLoading.value = true
        vm.stockAdapter.refresh()
    }
}
