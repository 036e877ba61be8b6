/*
 * Shows a searchable, selectable list of product locations. In onCreate it reads which editing
 * screen opened it, and createViewModel uses that to pick an activity-scoped source view model. It
 * then copies that source's SKU location type and stock list into a FillterLocationVm, which
 * filters them. onConfigApplied seeds the selection, binds the adapter and loads the first page.
 * createStateView supplies the empty, no-result and retryable error layouts.
 */
package com.eltator.product.ui.fillter.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.ui.stock.detail.SelectLocationDialog
import com.eltator.product.ui.stock.detail.SelectLocationView
import com.eltator.product.ui.stock.detail.vm.StockProductDetailVm
import com.eltator.product.viewmodel.EditProductLocationVm
import com.eltator.product.viewmodel.EditProductSkuLocationVm
import unnamed.LocationFilterAdapter
import unnamed.bindClick

class FillterLocationFragment : AbsSelectFragment<ProductLocationInfo, FillterLocationVm> {
    /**
     * Stays null unless the arguments carry a type, and null leads createViewModel to the
     * stock-detail view model.
     */
    private var selectLocationType: SelectLocationDialog.SelectLocationType? = null

    constructor()

    private lateinit var detailVm: SelectLocationView

    constructor(config: SelectConfig?, list: List<String>?) : super(config, list)
    
    override fun onConfigApplied(config: SelectConfig?) {
        viewModel.apply {
            // Seeds the selection from the ids this fragment was constructed with.
            initSelection(-1, initialSelected)
            // The adapter reports each pick back through onItemSelected.
            registerItemBinder(LocationFilterAdapter(initialSelected, viewModel) { onItemSelected(it) })
            // Triggers the first load, which runs the view model's in-memory filter.
            refresh(0)
        }
    }

    override fun onPageStateChanged(state: PageState) {
    }

    override fun createStateView(state: PageState, inflater: LayoutInflater, container: ViewGroup): View? {
        return when (state) {
            PageState.EMPTY -> {
                inflater.inflate(R.layout.common_layout_no_data, container, false)
            }
            PageState.NO_SEARCH_RESULT -> {
                inflater.inflate(R.layout.common_layout_no_search_result, container, false)
            }
            PageState.NET_ERROR -> {
                inflater.inflate(R.layout.common_layout_net_error, container, false).apply {
                    // Throws if the error layout has no btn_retry view.
                    val btnRetry = findViewById<View>(R.id.btn_retry)!!
                    btnRetry.isVisible = true
                    // Retry reloads from page 0 rather than continuing from the failed page.
                    btnRetry.bindClick { viewModel.refresh(0) }
                }
            }
            else -> {
                // Any other state keeps the base class's view.
                super.createStateView(state, inflater, container)
            }
        }
    }

    override fun createViewModel(): FillterLocationVm {
        if (this.selectLocationType == SelectLocationDialog.SelectLocationType.EDIT_PRODUCT) {
            detailVm = activityViewModels<EditProductLocationVm>().value
        }else if(this.selectLocationType == SelectLocationDialog.SelectLocationType.EDIT_SKU_PRODUCT){
            detailVm = activityViewModels<EditProductSkuLocationVm>().value
        }
        else {
            detailVm = activityViewModels<StockProductDetailVm>().value
        }
        // If getSku() returns null, both fields stay null and fetchPage returns an empty list.
        return super.createViewModel().apply {
            this.locationType = detailVm.getSku()?.locationType
            this.locationStockList = detailVm.getSku()?.locationStockList
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing or differently typed argument leaves the current value unchanged.
            selectLocationType = it["SelectLocationType"] as? SelectLocationDialog.SelectLocationType ?: selectLocationType

        }
        // The type is read before super.onCreate, so it is already set if the base class builds
        // the view model during its own onCreate.
        super.onCreate(savedInstanceState)
    }

}
