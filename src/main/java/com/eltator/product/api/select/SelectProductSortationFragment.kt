/*
 * Lets the user pick product sortations through the shared select fragment backed by
 * SelectProductSortationVM, with a product-specific layout shown when the list is empty.
 */
package com.eltator.product.api.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.product.api.model.ProductSortation
import unnamed.SelectItemHolder

class SelectProductSortationFragment(config: SelectConfig? = null, initialSelectedIds: List<String>? = null) : AbsSelectFragment<ProductSortation, SelectProductSortationVM>(config, initialSelectedIds) {

    override fun onConfigApplied(config: SelectConfig?) {
        // Sets the selection limit and preselected ids before the item binder is registered and
        // the first load starts.
        viewModel.initSelection(maxCount, initialSelected)
        this.registerItemBinder(SelectItemHolder<ProductSortation>(multiSelect) { item ->
            onItemSelected(item)
        })
        viewModel.refresh(0)
    }

    override fun createStateView(state: PageState, inflater: LayoutInflater, parent: ViewGroup): View? {
        return when (state) {
            PageState.EMPTY -> inflater.inflate(R.layout.no_product_layout, parent, false)
            else -> super.createStateView(state, inflater, parent)
        }
    }
}
