/*
 * Hosts the sale channel list inside the select dialog. Once the config is applied, it seeds the
 * view model with the selection limit and preselected ids, registers a row binder that forwards
 * taps to the base selection handling, and loads page 0. It supplies its own views for the empty,
 * no-search-result and network-error states, and the error view's retry button reloads page 0.
 */
package com.eltator.product.ui.fillter.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.product.api.model.StoreInstallChannelDTO
import unnamed.SaleChannelAdapter
import unnamed.onClick

class FillterSaleChannelFragment : AbsSelectFragment<StoreInstallChannelDTO, FillterSaleChannelVM> {
    constructor() : super()
    constructor(config: SelectConfig?, initialSelected: List<String>?) : super(config, initialSelected)

    override fun onConfigApplied(config: SelectConfig?) {
        // The selection is seeded before refresh(0) is called, so the limit and preselected ids
        // are set before the first load is requested.
        viewModel.initSelection(
            maxCount = maxCount,
            initialIds = initialSelected,
        )
        registerItemBinder(SaleChannelAdapter(multiSelect) { item ->
            // A tapped row goes through the base selection handling.
            onItemSelected(item)
        })
        viewModel.refresh(0)
    }

    override fun createStateView(
        state: PageState,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View? {
        return when (state) {
            PageState.EMPTY -> inflater.inflate(R.layout.common_layout_no_data, parent, false)


            PageState.NO_SEARCH_RESULT -> inflater.inflate(R.layout.common_layout_no_search_result, parent, false)

            PageState.NET_ERROR -> {
                inflater.inflate(R.layout.common_layout_net_error, parent, false).apply<View> {
                    // The !! throws a NullPointerException if the error layout has no btn_retry
                    // view, and the button is forced visible so a retry is always offered here.
                    findViewById<View>(R.id.btn_retry)!!.apply {
                        visibility = View.VISIBLE
                        onClick {
                            // 当点击重试按钮时，从基类获取当前的搜索词，重新推送给 ViewModel
                            // (the view model keeps the current search word, so a refresh reuses it)
                            viewModel.refresh(0)
                        }
                    }
                }
            }

            else -> super.createStateView(state, inflater, parent)
        }
    }
}
