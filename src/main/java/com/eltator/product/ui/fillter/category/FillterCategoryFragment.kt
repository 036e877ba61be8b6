package com.eltator.product.ui.fillter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.ui.fillter.vm.FillterCategoryVm
import unnamed.FilterCategoryAdapter
import unnamed.onClick

class FillterCategoryFragment : AbsSelectFragment<SortationSelectorV2Vo, FillterCategoryVm> {
    constructor() : super()
    constructor(config: SelectConfig?, initialSelected: List<String>?) : super(config, initialSelected)

    override fun onConfigApplied(config: SelectConfig?) {
        // The initial selection goes directly to the adapter, and the view model is not seeded
        // with initSelection. The adapter's reload callback and the first load both go through
        // refresh().
        // A tapped row goes through the base selection handling.
        registerItemBinder(FilterCategoryAdapter(initialSelected) { item ->
            onItemSelected(item)
        })
        // This runs after the binder is registered, so the first page loaded already has a binder
        // for its rows.
        viewModel.refresh(0)
    }

    /**
     * Left empty on purpose: this screen does nothing extra when the page state changes.
     */
    override fun onPageStateChanged(newState: PageState) {

    }

    override fun createStateView(
        state: PageState,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View? {
        // An empty list and an empty search use different layouts. Any state not listed here falls
        // back to the base class view.
        return when (state) {
            PageState.EMPTY -> inflater.inflate(R.layout.common_layout_no_data, parent, false)

            PageState.NO_SEARCH_RESULT -> inflater.inflate(R.layout.common_layout_no_search_result, parent, false)

            PageState.NET_ERROR -> {
                inflater.inflate(R.layout.common_layout_net_error, parent, false).apply<View> {
                    findViewById<View>(R.id.btn_retry)!!.apply {
                        // The retry button is shown explicitly on the shared error layout.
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
