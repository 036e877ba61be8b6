/*
 * Holds one stock filter as either a start/end range or a single defined quantity, turns it into a
 * search request condition and builds its display label. When a range is present it wins over the
 * defined quantity in both conversion and display. sort() reorders a reversed range and drops one
 * with no bounds.
 */
package com.eltator.product.ui.fillter

import com.eltator.admin.R
import com.eltator.product.api.model.request.StockSearchRequest
import java.io.Serializable
import unnamed.AppContextHolder

abstract class BaseFillterStockTags(
    var rangeStock: FillterRangeStock? = null,
    var definedStock: FillterDefinedStock? = null,
) : FillterData.FillterItem, Serializable {

    /**
     * selectType 1 marks a range and 0 a single quantity; with no range and no defined stock,
     * quantity is sent as null.
     */
    fun convertToStockCondition() = rangeStock?.let {
        //范围
        StockSearchRequest.StockCondition(
            selectType = 1,
            maxQuantity = it.endStock,
            minQuantity = rangeStock!!.startStock
        )
    } ?: StockSearchRequest.StockCondition(
        //自定义
        selectType = 0,
        quantity = definedStock?.stock
    )

    override fun getDisplayName(): String {
        if (rangeStock != null) {
            // A range with neither bound set shows the defined quantity instead.
            if (rangeStock?.startStock == null && rangeStock?.endStock == null) {
                return "${definedStock?.stock}"
            }
            if (rangeStock?.startStock == null) {
                return AppContextHolder.getAppContext()
                    .getString(R.string.product_stock_range1, "${rangeStock?.endStock}")
            }
            if (rangeStock?.endStock == null) {
                return AppContextHolder.getAppContext()
                    .getString(R.string.product_stock_range2, "${rangeStock?.startStock}")
            }
            return "${rangeStock!!.startStock} ~ ${rangeStock!!.endStock}"
        }
        return "${definedStock?.stock}"

    }

    fun sort() {
        rangeStock?.run {
            val start = startStock
            val end = endStock
            if (start != null && end != null) {
                // For example, start 50 and end 10 become a new range from 10 to 50. A new object
                // is built because copies of a filter share the old one.
                this@BaseFillterStockTags.rangeStock =
                    FillterRangeStock(minOf(start, end), maxOf(start, end))
            }
        }
        // A range with no bounds is dropped, so later conversion and display use the defined
        // quantity.
        if (rangeStock?.endStock == null && rangeStock?.startStock == null){
            rangeStock = null
        }
    }

    abstract fun copy(): BaseFillterStockTags
}
