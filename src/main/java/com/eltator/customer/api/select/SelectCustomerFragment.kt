/*
 * Fragment listing customers for selection: when the config is applied it seeds the view model's
 * selection, registers the item binder, then starts loading pages from SelectCustomerVM.
 */
package com.eltator.customer.api.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.customer.api.model.ListCustomerVo
import com.eltator.customer.api.vm.SelectCustomerVM
import unnamed.SelectItemBinder
import unnamed.TaggedCallback

class SelectCustomerFragment(
    config: SelectConfig?,
    list: List<String>?
): AbsSelectFragment<ListCustomerVo, SelectCustomerVM> (config, list) {

    override fun onConfigApplied(config: SelectConfig?) {
        // Runs before the binder is registered and the refresh starts, so the limit and initial
        // picks are set when the first page arrives.
        viewModel.initSelection(maxCount, initialSelected)

        registerItemBinder(SelectItemBinder(multiSelect, TaggedCallback(this, 17)))
        // Both default flags: the first page loads at once into a cleared list.
        viewModel.refresh(3)
    }

    override fun createStateView(state: PageState, inflater: LayoutInflater, group: ViewGroup): View? {
        return when (state) {
            // An empty result gets a customer-specific layout, inflated without attaching to the
            // group; every other state falls back to the base class.
            PageState.EMPTY -> inflater.inflate(R.layout.no_customer_layout, group, false)
            else -> super.createStateView(state, inflater, group)
        }
    }
}
