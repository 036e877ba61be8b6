/*
 * Lists defined tags for selection, with paging from FillterTagsVM2, and supplies the layouts
 * shown for the empty, no-result and network-error states. When the configuration is applied, the
 * selection limit and preselected ids are set up before the binder is registered and the first
 * page is requested.
 */
package com.eltator.product.ui.fillter.tags2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.product.api.model.DefinedTagVo
import unnamed.FillterTagsItemBinder2
import unnamed.bindClick

class FillterTagsFragment2 : AbsSelectFragment<DefinedTagVo, FillterTagsVM2> {

    constructor() : super()

    constructor(config: SelectConfig?, list: List<String>?) : super(config, list)

    override fun onConfigApplied(config: SelectConfig?) {
        // Selection state is seeded before the first request, so the limit and initial ids are in
        // place before any page arrives.
        getViewModel().initSelection(maxCount, initialSelected)
        // A tapped row goes through the base selection handling, which updates the selection and
        // reports the result.
        registerItemBinder(FillterTagsItemBinder2(multiSelect) { onItemSelected(it) })
        getViewModel().refresh(0)
    }

    override fun createStateView(state: PageState, inflater: LayoutInflater, parent: ViewGroup): View? {
        return when (state) {
            PageState.EMPTY,-> inflater.inflate(R.layout.common_layout_no_data, parent, false)
            PageState.NO_SEARCH_RESULT -> inflater.inflate(R.layout.common_layout_no_search_result, parent, false)
            PageState.NET_ERROR -> {
                val view = inflater.inflate(R.layout.common_layout_net_error, parent, false)
                // The error layout must contain btn_retry; otherwise the non-null assertion throws
                // here.
                val btnRetry = view.findViewById<View>(R.id.btn_retry)!!
                btnRetry.visibility = View.VISIBLE
                // Retrying restarts from page 0 instead of resuming the page that failed.
                btnRetry.bindClick {
                    getViewModel().refresh(0)
                }
                view
            }
            else -> super.createStateView(state, inflater, parent)
        }
    }


}
