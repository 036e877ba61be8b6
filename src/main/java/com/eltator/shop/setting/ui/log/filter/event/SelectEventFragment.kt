/*
 * Fragment for the event picker list. Once a config is applied, it copies that config into
 * SelectEventVm, binds event rows and starts a refresh. It then watches the view model's load-more
 * status to end or fail the paging footer. An empty result shows a shared no-data layout.
 */
package com.eltator.shop.setting.ui.log.filter.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import unnamed.SelectEventItemDelegate
import unnamed.observeInFragment
import com.eltator.shop.setting.ui.log.filter.doWhenFail
import com.eltator.shop.setting.ui.log.filter.doWhenSuccess
import com.eltator.shop.setting.ui.log.filter.loadComplete
import com.eltator.shop.setting.ui.log.filter.loadMoreHelper

class SelectEventFragment : AbsSelectFragment<String, SelectEventVm> {

    constructor() : super()

    constructor(start: SelectConfig?, selected: List<String>?) : super(start, selected)

    override fun onViewReady() {
        initViews()
        // Success always ends loading with false, whatever loadType and isNoMore hold; a failure
        // hands the service code and message to the load-more helper.
        observeInFragment(this, viewModel.loadMoreStatus){
            it.doWhenSuccess { loadType,isNoMore ->
               loadComplete(false)
            }.doWhenFail { _, serviceCode, msg ->
                loadMoreHelper.fail(serviceCode, msg)
            }
        }
    }

    override fun onConfigApplied(start: SelectConfig?) {
        // Seeds the selection from initialSelected before any data arrives, so rows that were
        // picked earlier show as selected once the list loads.
        viewModel.initSelection(1, initialSelected)
        // Both config and epToken must be set before refresh, because fetchPage reads them; a
        // start that is not a SelectEventConfig leaves both null.
        viewModel.config = start as? SelectEventConfig
        viewModel.epToken = (start as? SelectEventConfig)?.epToken
        // The item delegate's callback triggers the next page load.
        registerItemBinder(SelectEventItemDelegate{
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
            // Inflated with attachToRoot false, so the base class decides where the view is added.
            PageState.EMPTY -> return inflater.inflate(R.layout.common_layout_no_data, parent, false)
            else -> super.createStateView(state, inflater, parent)
        }
    }
}
