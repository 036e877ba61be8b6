/*
 * Single-choice picker of the stock list's location. It opens with the list's current location
 * preselected. A pick writes the location id into the list's search request, publishes the
 * location, marks the list as loading and refreshes its paged adapter.
 */
package com.eltator.product.ui

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.SelectResult
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.ui.dialog.location.SelectLocationWithFillterFragment
import unnamed.StartupHelper

/**
 * Picks the location whose stock the stock list (the parent [ProductStockListFragment]) shows;
 * the pick becomes the list's location and the list reloads.
 */
class LocationSelectDialog : AbsSelectDialog<ProductLocationInfo>(
    SelectConfig().apply { max = 1 }, null
) {
    // Null when the dialog is not hosted by a ProductStockListFragment, and then a pick changes
    // nothing.
    private val stockList: ProductStockListFragment?
        get() = parentFragment as? ProductStockListFragment

    override fun formatTitle(selectedCount: Int): String =
        StartupHelper.getStringResource(R.string.location_location)

    override fun createFragment(
        config: SelectConfig?,
        selectedIds: ArrayList<String>?
    ): AbsSelectFragment<ProductLocationInfo, *> {
        // The list's current location wins over selectedIds, which are used only when no location
        // is selected yet.
        val current = stockList?.viewModel?.selectedLocation?.value?.locationId
        return SelectLocationWithFillterFragment(config, current?.let { arrayListOf(it) } ?: selectedIds)
    }

    override fun onSelectResult(result: SelectResult<ProductLocationInfo>) {
        // With max = 1 only the first added item counts; if none was added, nothing changes.
        val location = result.addedItems.firstOrNull() ?: return
        val vm = stockList?.viewModel ?: return
        // The request is updated before refresh so the reload queries the new location.
        vm.searchParams.request.locationId = location.locationId
        vm.selectedLocation.value = location
        vm.isLoading.value = true
        vm.stockAdapter.refresh()
    }
}
