/*
 * Shows the sort options as a selectable list. After the configuration is applied, it registers a
 * SortLocationDelegate that starts from the initial selection and passes taps to onItemSelected,
 * then loads from offset 0 through SelectSortVm. Unlike the location fragment, it reports page
 * states to no listener, but it supplies the same empty, no-result and network-error layouts.
 */
package com.eltator.product.ui.dialog.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import unnamed.SortLocationDelegate
import unnamed.bindClick

internal class SelectSortTypeFragment(
    config: SelectConfig?,
    list: List<String>?
) : AbsSelectFragment<SelectSortData, SelectSortVm>(config, list) {
    override fun onConfigApplied(config: SelectConfig?) {
        registerItemBinder(
            SortLocationDelegate(
                initialSelected,
                //点击列表item事件
                { bound ->
                    onItemSelected(bound)
                }
            )
        )

        viewModel.refresh(0)
    }

    override fun onPageStateChanged(state: PageState) {}

    override fun createStateView(
        state: PageState,
        inflater: LayoutInflater,
        container: ViewGroup
    ): View? {
        when (state) {
            PageState.EMPTY -> {
                return inflater.inflate(R.layout.common_layout_no_data, container, false)
            }

            PageState.NO_SEARCH_RESULT -> {
                return inflater.inflate(R.layout.common_layout_no_search_result, container, false)
            }

            PageState.NET_ERROR -> {

                return inflater.inflate(R.layout.common_layout_net_error, container, false)
                    .apply {
                        // The !! throws if the error layout lacks btn_retry. Tapping the button
                        // reloads from offset 0, even though SelectSortVm builds its list locally.
                        findViewById<View>(R.id.btn_retry)!!.let { btnRetry ->
                            btnRetry.visibility = View.VISIBLE
                            btnRetry.bindClick {
                                viewModel.refresh(0)
                            }
                        }
                    }
            }
            else -> {}
        }
        // Other states fall back to the base class's view.
        return super.createStateView(state, inflater, container)
    }
}
