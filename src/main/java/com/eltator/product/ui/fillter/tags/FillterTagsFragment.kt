/*
 * Shows server-loaded product tags inside the selection dialog. Once the config is applied, it
 * caps the view model's selection at maxCount and seeds it with the initial ids. It then registers
 * a binder that renders single or multiple selection according to multiSelect and forwards taps to
 * onItemSelected, and finally loads page 0. Empty, no-result and network-error pages each get
 * their own layout, and the error layout's retry button reloads from page 0.
 */
package com.eltator.product.ui.fillter.tags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.product.api.model.TagSelectorVo
import unnamed.BlankClickAction
import unnamed.TagFilterItemBinder
import unnamed.SelectItem
import unnamed.UiCallback
import unnamed.bindClick

internal class FillterTagsFragment(config: SelectConfig?, data: List<String>?) :
    AbsSelectFragment<TagSelectorVo?, FillterTagsVM>(config, data) {
    override fun onConfigApplied(config: SelectConfig?) {
        // Unlike the state fragment, the selection cap here is the base class's maxCount.
        viewModel.initSelection(maxCount, initialSelected)
        registerItemBinder(
            TagFilterItemBinder(
                multiSelect,
                { tag: SelectItem<TagSelectorVo?> -> onItemSelected(tag) })
        )
        viewModel.refresh(0)
    }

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
                    this.visibility = View.VISIBLE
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
