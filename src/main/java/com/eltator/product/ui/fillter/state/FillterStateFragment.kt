/*
 * Shows the fixed list of product states inside the selection dialog and sends taps back to the
 * base fragment. Once the config is applied, it seeds the view model's selection from the initial
 * keys, registers the item binder that reports taps, and then loads page 0. Both the binder and
 * the view model start from initialSelected before the first page arrives. Empty, no-result and
 * network-error pages each get their own layout, and the error layout's retry button reloads page
 * 0.
 */
package com.eltator.product.ui.fillter.state

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import unnamed.BlankClickAction
import unnamed.FilterStateDelegate
import unnamed.SelectItem
import unnamed.UiCallback
import unnamed.bindClick

class FillterStateFragment(config: SelectConfig?, data: List<String>?) :
    AbsSelectFragment<FillterState?, FillterStateVm>(config, data) {
    override fun onConfigApplied(config: SelectConfig?) {
        // -1 is passed as the selection cap here, while the tags fragment passes maxCount.
        viewModel.initSelection(-1, initialSelected)
        registerItemBinder(FilterStateDelegate(initialSelected) { state: SelectItem<FillterState?> ->
            onItemSelected(state)
        })
        viewModel.refresh(0)
    }

    /**
     * Page state changes need no extra handling beyond the state views below.
     */
    override fun onPageStateChanged(state: PageState) {}
    override fun createStateView(state: PageState, inflater: LayoutInflater, root: ViewGroup): View? {
        return when (state) {
            PageState.EMPTY -> {
                inflater.inflate(R.layout.common_layout_no_data, root, false)
            }

            PageState.NO_SEARCH_RESULT -> {
                inflater.inflate(R.layout.common_layout_no_search_result, root, false)
            }

            PageState.NET_ERROR -> {
                val errView = inflater.inflate(R.layout.common_layout_net_error, root, false)
                // The error layout must contain btn_retry, or the !! throws when the error page is
                // built.
                errView.findViewById<View>(R.id.btn_retry)!!.apply {
                    visibility = View.VISIBLE
                    bindClick(BlankClickAction<View> {
                        viewModel.refresh(0)
                    })
                }
                errView
            }

            else -> {
                // Any other page state uses the base fragment's view.
                super.createStateView(state, inflater, root)
            }
        }
    }

}
