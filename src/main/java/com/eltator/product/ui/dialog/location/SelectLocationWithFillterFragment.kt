/*
 * Shows the selectable location list. Once the configuration is applied, it registers an adapter
 * that starts from the initial selection and reports taps to onItemSelected, then loads from
 * offset 0 through SelectLocationVm. Page state changes go to an optional listener, and the empty,
 * no-result and network-error states each get their own layout.
 */
package com.eltator.product.ui.dialog.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.product.api.model.ProductLocationInfo
import unnamed.LocationListAdapter
import unnamed.bindClick

internal class SelectLocationWithFillterFragment(
    config: SelectConfig?,
    list: List<String>?
) : AbsSelectFragment<ProductLocationInfo, SelectLocationVm>(config, list) {
    override fun onConfigApplied(config: SelectConfig?) {
        registerItemBinder(
            LocationListAdapter(
                initialSelected,
                //点击列表item事件
                { data ->
                    onItemSelected(data)
                }
            )
        )

        viewModel.refresh(0)
    }

    override fun onPageStateChanged(state: PageState) {
        stateListener?.invoke(state)
    }

    override fun createStateView(
        state: PageState,
        inflater: LayoutInflater,
        container: ViewGroup
    ): View? {
        when(state) {
            PageState.EMPTY -> {
               return inflater.inflate(R.layout.common_layout_no_data, container, false)
            }
            PageState.NO_SEARCH_RESULT ->{
                return inflater.inflate(R.layout.common_layout_no_search_result, container, false)
            }
            PageState.NET_ERROR -> {

                return inflater.inflate(R.layout.common_layout_net_error, container, false).apply {
                    // The !! throws if the error layout has no btn_retry. The button is made
                    // visible, and tapping it reloads from offset 0.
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
       // Any other state uses the base class's view.
       return super.createStateView(state, inflater, container)
    }

    /**
     * This is null until a caller sets it, and while it is null, page states are not passed on.
     */
    var stateListener: ((PageState) -> Unit)? = null
}
