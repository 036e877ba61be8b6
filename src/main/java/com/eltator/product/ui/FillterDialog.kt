package com.eltator.product.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding
import com.eltator.product.ui.fillter.FillterCombindData
import unnamed.AppContextHolder
import unnamed.EventBus
import unnamed.ScreenUtils

/**
 * The stock list's filter (the filter page in a dialog), started from the list's current filter.
 * A confirmed filter arrives as a [FillterCombindData] event (which also reloads the list); it is
 * kept as the list's filter and the dialog closes.
 */
class FillterDialog : BaseDialogFragment<CommonOneFragmentLayoutBinding>() {
    private val stockList: ProductStockListFragment?
        get() = parentFragment as? ProductStockListFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogHeight((ScreenUtils.getScreenSize(AppContextHolder.getAppContext())[1] * 0.88f).toInt())
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.root_container, childFragmentManager.fragmentFactory.instantiate(
                    requireContext().classLoader, FILTER_PAGE
                ).apply {
                    arguments = bundleOf("EXTRA_DATA_FILLTER_DATA" to stockList?.viewModel?.filterData)
                })
                .commitAllowingStateLoss()
        }
        EventBus.subscribe(FillterCombindData::class.java).observe(viewLifecycleOwner) {
            stockList?.viewModel?.filterData = it
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /** The stock filter page (com.eltator.product.ui.fillter.StockProductFillterFragment), made by the fragment factory. */
        private const val FILTER_PAGE = "com.eltator.product.ui.fillter.StockProductFillterFragment"
    }
}
