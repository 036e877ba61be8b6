/*
 * Fragment for the search-type picker. When a config is applied, it seeds the selection, binds
 * rows and refreshes SelectTypeVm. It then watches the view model's load-more status to end
 * loading or report a failure. An empty result shows a shared no-data layout, and other states use
 * the base views.
 */
package com.eltator.shop.setting.ui.log.filter.type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import unnamed.FilterTypeItemDelegate
import unnamed.observeInFragment
import com.eltator.shop.setting.ui.log.filter.doWhenFail
import com.eltator.shop.setting.ui.log.filter.doWhenSuccess
import com.eltator.shop.setting.ui.log.filter.loadComplete
import com.eltator.shop.setting.ui.log.filter.loadMoreHelper

class SelectTypeFragment : AbsSelectFragment<FilterType, SelectTypeVm> {

    constructor() : super()

    constructor(start: SelectConfig?, selected: List<String>?) : super(start, selected)

    override fun onViewReady() {
        initViews()
        // Success always ends loading with false, ignoring loadType and isNoMore; a failure passes
        // the service code and message to the load-more helper.
        observeInFragment(this, viewModel.loadMoreStatus){
            it.doWhenSuccess { loadType,isNoMore ->
                loadComplete(false)
            }.doWhenFail { _, serviceCode, msg ->
                loadMoreHelper.fail(serviceCode, msg)
            }
        }
    }

    override fun onConfigApplied(start: SelectConfig?) {
        // Selection is seeded before refresh so keys chosen earlier show as checked; the start
        // config itself is not read here.
        viewModel.initSelection(1, initialSelected)
        // The delegate's callback asks the helper for another page.
        registerItemBinder(FilterTypeItemDelegate {
            loadMoreHelper.doLoadMore()
        })
        viewModel.refresh()
    }

    override fun createStateView(
        state: PageState,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View? {
        return when (state){
            // Inflated with attachToRoot false, leaving attachment to the base class.
            PageState.EMPTY -> return inflater.inflate(R.layout.common_layout_no_data, parent, false)
            else -> super.createStateView(state, inflater, parent)
        }
    }
}
