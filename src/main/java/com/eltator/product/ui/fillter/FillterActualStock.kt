/*
 * Stock filter variant whose copy() builds a new instance around the same range and quantity
 * objects.
 */
package com.eltator.product.ui.fillter

class FillterActualStock(
    rangeStock: FillterRangeStock?,
    definedStock: FillterDefinedStock?
) :
    BaseFillterStockTags(rangeStock, definedStock) {
    override fun copy(): FillterActualStock {
        return FillterActualStock(rangeStock, definedStock)
    }
}
