/*
 * Stock filter variant that declares Serializable again. Its copy() returns a new filter sharing
 * the existing range and quantity objects.
 */
package com.eltator.product.ui.fillter

import java.io.Serializable

class FillterPromiseStock(
    rangeStock: FillterRangeStock?,
    definedStock: FillterDefinedStock?
) : BaseFillterStockTags(rangeStock, definedStock), Serializable {
    override fun copy(): FillterPromiseStock {
        return FillterPromiseStock(rangeStock, definedStock)
    }
}
