/*
 * Inflates the stock detail base info layout into a shape-styled constraint layout. It hands out
 * two text watchers, one for the SKU item number field and one for the barcode field. After an
 * edit, each watcher trims the text, writes it into the view model's SKU edit state and calls
 * compareAndNotify. While skuDetailVm is null, edits are ignored.
 */
package com.eltator.product.ui.stock.detail

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout
import com.eltator.product.databinding.ProductStockDetailBaseInfoBinding
import com.eltator.product.ui.stock.detail.vm.StockProductDetailVm
import unnamed.trimBlank

class StockBaseView(
    context: Context, attrs: AttributeSet?
) : ShapeConstraintLayout(context, attrs, 0) {

    /**
     * The watchers read this on every edit, so it can be set after they are attached.
     */
    var skuDetailVm: StockProductDetailVm? = null

    val binding =
        ProductStockDetailBaseInfoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Each getter returns the same stored instance, so a caller can later remove the watcher it
     * added.
     */
    private val skuTextWatcher = SkuTextWatcher(this)
    private val barcodeTextWatcher = BarcodeTextWatcher(this)
    val onBarcodeTextChange: TextWatcher
        get() {
            return barcodeTextWatcher
        }

    val onSkuTextChange: TextWatcher
        get() {
            return skuTextWatcher
        }
}

class SkuTextWatcher(private val view: StockBaseView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val dateResource = view.skuDetailVm?.skuEditState
        dateResource?.let {
            // Null text is stored as an empty string.
            it.sku.itemNo = s?.toString()?.trimBlank()?.toString() ?: ""
            it.compareAndNotify()
        }
    }
}

class BarcodeTextWatcher(private val view: StockBaseView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val stockDetailModel = view.skuDetailVm?.skuEditState
        stockDetailModel?.let {
            // Works the same way as the SKU watcher but writes itemBarCode instead of itemNo.
            it.sku.itemBarCode = s?.toString()?.trimBlank()?.toString() ?: ""
            it.compareAndNotify()
        }
    }
}
