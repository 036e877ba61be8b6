/*
 * Connects the stock detail views to an activity-scoped StockProductDetailVm and starts loading.
 * onCreate pulls the StockSearchResponse out of the arguments before the base class runs.
 * initViews then gives the view model to the three child views and subscribes to upload and
 * view-model events as well as the state, edit and error live data. Only after that does it call
 * getDetail, so the observers are in place before any result is posted. Observers and callbacks
 * are told apart by the integer passed to the shared helper classes.
 */
package com.eltator.product.ui.stock.detail

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.databinding.ProductStockDetailFragmentBinding
import com.eltator.product.ui.stock.detail.vm.StockProductDetailVm
import unnamed.AppContextHolder
import unnamed.EventBus
import unnamed.FragmentCallback
import unnamed.FragmentEventObserver
import unnamed.LiveUtils
import unnamed.StockViewObserver
import unnamed.UploadEvent
import unnamed.ViewModelEvent

class StockProductDetailFragment
    : BaseMvvmFragment<ProductStockDetailFragmentBinding, StockProductDetailVm>() {

    private var stockSearchResponse: StockSearchResponse? = null

    override fun initViews() {
        (binding as ProductStockDetailFragmentBinding).run {
            titleBar.apply {
                setRightText(AppContextHolder.getContext().getString(R.string.Store_Update))
                setRightColor(AppContextHolder.getContext().resources.getColor(R.color.common_disable_grey_04))
                // The update action starts disabled and greyed.
                setRightEnable(false)
                setOnRightClickCallback(FragmentCallback(this@StockProductDetailFragment, 12))
            }
            // One view model instance serves all three child views; the casts to
            // SelectLocationView require StockProductDetailVm to implement it.
            locationInfo.skuDetailVm = viewModel as SelectLocationView
            baseInfo.skuDetailVm = viewModel as StockProductDetailVm
            mainInfo.skuDetailVm = viewModel as SelectLocationView
            EventBus.get(UploadEvent::class.java).observe(
                viewLifecycleOwner, FragmentEventObserver(this@StockProductDetailFragment, 0)
            )

            LiveUtils.observeInFragment(
                this@StockProductDetailFragment,
                (viewModel as StockProductDetailVm).stateLiveData,
                StockViewObserver(this@StockProductDetailFragment, 0)
            )

            LiveUtils.observeInFragment(
                this@StockProductDetailFragment,
                (viewModel as StockProductDetailVm).skuEditState.editLiveData,
                StockViewObserver(this@StockProductDetailFragment, 1)
            )

            EventBus.get(ViewModelEvent::class.java).observe(
                viewLifecycleOwner, FragmentEventObserver(this@StockProductDetailFragment, 1)
            )

            LiveUtils.observeInFragment(
                this@StockProductDetailFragment,
                (viewModel as StockProductDetailVm).skuEditState.errorLiveData,
                StockViewObserver(this@StockProductDetailFragment, 2)
            )
            // Without a request extra, no detail is loaded.
            stockSearchResponse?.let {
                (viewModel as StockProductDetailVm).apply {
                    searchResponse = it
                    getDetail()
                }
            }
        }

    }

    override fun createViewModel(): StockProductDetailVm {
        // activityViewModels scopes the view model to the host activity, so it outlives this
        // fragment's view and is shared with other fragments of that activity.
        return activityViewModels<StockProductDetailVm>().value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Read before super.onCreate; a missing extra, or one of another type, keeps the
            // current value.
            stockSearchResponse = it["EXTRA_DATA_SKU_REQ"] as? StockSearchResponse ?: stockSearchResponse
        }
        super.onCreate(savedInstanceState)
    }
}
