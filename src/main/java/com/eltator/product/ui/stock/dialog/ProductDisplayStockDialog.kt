/*
 * Shows the stock figures of one product location, read from the arguments, as four rows in a
 * list. Each row is a LocationStockInfo rendered by StockInfoBinder2. The callback handed to the
 * binder runs the opener's onRefresh and then closes the dialog.
 */
package com.eltator.product.ui.stock.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.databinding.ProductDisplayStockDialogBinding
import com.eltator.product.ui.stock.data.QuantityType
import com.eltator.product.ui.stock.vb.LocationStockInfo
import com.eltator.product.ui.stock.vm.DisplayStockVM
import unnamed.Invokable
import unnamed.MultiTypeAdapter
import unnamed.StockSaveCallback
import unnamed.StockInfoBinder2

 class ProductDisplayStockDialog: BaseMvvmDialogFragment<ProductDisplayStockDialogBinding, DisplayStockVM>() {
    var stockSaveCallback: StockSaveCallback? = null

    /** The opener's action for this location (e.g. editing its stock), run before the dialog closes. */
    @JvmField
    var onRefresh: Invokable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // With no location argument, the title is empty and every row shows 0.
        val productLoc = arguments?.get("EXTRA_PRODUCT_LOC") as? ProductLocationInfo
        val disableEditLoc = arguments?.getBoolean("EXTRA_PRODUCT_DISABLE_EDIT_LOC", false) ?: false

        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            tvTitle.text=productLoc?.locationName
            val adapter = MultiTypeAdapter()
            // onRefresh is read when the callback fires, not when it is registered, so a value
            // assigned later is still used.
            adapter.register(LocationStockInfo::class.java, StockInfoBinder2{
                onRefresh?.invoke()
                dismiss()
            })
            // Only the sellable row receives the disableEditLoc flag. The other rows use the
            // constructor default.
            adapter.items = mutableListOf(
                LocationStockInfo(getString(QuantityType.SELLABLE.resId),(productLoc?.quantity?:0),disableEditLoc),
                LocationStockInfo(getString(QuantityType.ACTUAL.resId),(productLoc?.actualQty?:0)),
                LocationStockInfo(getString(QuantityType.INVALID.resId),(productLoc?.unavailableQty?:0)),
                LocationStockInfo(getString(QuantityType.PROMISE.resId),(productLoc?.promiseQty?:0)),
            )
            recyclerview.adapter = adapter

        }
    }
}
