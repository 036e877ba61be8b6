/*
 * Passes each check change to StockInfoView's skuDetailVm through setConfirmEnabled; when
 * skuDetailVm is null the change is dropped.
 */
package com.eltator.product.ui.stock.detail

import android.widget.CompoundButton

class FollowStockChangeListener(val stockInfoView: StockInfoView) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
        stockInfoView.skuDetailVm?.setConfirmEnabled(checked)
    }
}
