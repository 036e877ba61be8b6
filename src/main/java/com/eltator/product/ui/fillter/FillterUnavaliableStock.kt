/*
 * Stock filter variant built with named arguments. Its copy() passes the current range and
 * quantity objects to a fresh instance, so both share them.
 */
package com.eltator.product.ui.fillter

class FillterUnavaliableStock(
    rangeStock: FillterRangeStock?,
    definedStock: FillterDefinedStock?
) : BaseFillterStockTags(rangeStock = rangeStock, definedStock = definedStock) {
    override fun copy(): FillterUnavaliableStock {
        return FillterUnavaliableStock(rangeStock = rangeStock, definedStock = definedStock)
    }
}
