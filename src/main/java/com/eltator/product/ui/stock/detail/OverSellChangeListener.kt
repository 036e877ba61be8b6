/*
 * Passes each check change to StockInfoView's skuDetailVm through setSelectAll; when skuDetailVm
 * is null the change is dropped.
 */
package com.eltator.product.ui.stock.detail

import android.widget.CompoundButton

class OverSellChangeListener(val stockInfoView: StockInfoView) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        stockInfoView.skuDetailVm?.setSelectAll(isChecked)
    }
}
