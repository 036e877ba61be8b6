/*
 * Stock filter variant whose copy() wraps the same range and quantity objects in a new instance.
 */
package com.eltator.product.ui.fillter

class FillterSaleStock(
    rangeStock: FillterRangeStock?,
    definedStock: FillterDefinedStock?
) : BaseFillterStockTags(rangeStock, definedStock) {
    override fun copy(): FillterSaleStock {
        return FillterSaleStock(rangeStock, definedStock)
    }
}
