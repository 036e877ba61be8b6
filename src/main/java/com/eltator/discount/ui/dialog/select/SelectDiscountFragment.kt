/*
 * Lists discount items for selection, built on the generic select fragment with SelectDiscountVm.
 * When the config is applied, it registers an item binder seeded with initialSelected and a
 * TaggedCallback tagged 18, then asks the view model to refresh with 3. Every page-state change is
 * forwarded to stateListener, and three states get discount-specific views.
 */
package com.eltator.discount.ui.dialog.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.discount.ui.dialog.select.vm.SelectDiscountVm

import unnamed.ItemListAction
import unnamed.TaggedCallback
import unnamed.UiActionDispatcher

class SelectDiscountFragment(config: SelectConfig?, initialItems: List<String>?) :
    AbsSelectFragment<DiscountItemInfo, SelectDiscountVm>(config, initialItems) {

    var stateListener: UiActionDispatcher? = null

    override fun onConfigApplied(config: SelectConfig?) {
        registerItemBinder(ItemListAction(initialSelected, TaggedCallback(this, 18)))
        viewModel.refresh(3)
    }

    override fun onPageStateChanged(state: PageState) {
        // With no listener assigned, the state change is dropped.
        stateListener?.invoke(state)
    }

    override fun createStateView(
        state: PageState,
        inflater: LayoutInflater,
        container: ViewGroup
    ): View? {
        // The empty, no-search-result and network-error states inflate discount layouts without
        // attaching them to container. Every other state falls back to the base class view.
        return when (state) {
            PageState.EMPTY -> inflater.inflate(R.layout.discount_layout_select_no_data, container, false)
            PageState.NO_SEARCH_RESULT -> inflater.inflate(R.layout.discount_layout_no_search_result, container, false)
            PageState.NET_ERROR -> inflater.inflate(R.layout.discount_layout_net_error, container, false)
            else -> super.createStateView(state, inflater, container)
        }
    }
}
