/*
 * Lists the stock sort choices offered to the user. Each constant carries a key, spelled the same
 * as its name, which serves as its list item id, plus a string resource for its label.
 * getSortField and getSortType split a constant into the field and the direction for a stock
 * search request.
 */
package com.eltator.product.ui.dialog.sort

import com.eltator.admin.R
import com.eltator.product.api.model.request.StockSearchRequest

enum class SelectSortData(val key: String, val valueId: Int) {
    PRODUCT_NAME_ASC("PRODUCT_NAME_ASC", R.string.product_stock_sort_product_name_asc),
    PRODUCT_NAME_DESC("PRODUCT_NAME_DESC", R.string.product_stock_sort_product_name_desc),
    ITEM_NO_ASC("ITEM_NO_ASC", R.string.product_stock_sort_item_no_asc),
    ITEM_NO_DESC("ITEM_NO_DESC", R.string.product_stock_sort_item_no_desc),
    Quantity_DESC("Quantity_DESC", R.string.product_stock_sort_quantity_desc),
    Quantity_ASC("Quantity_ASC", R.string.product_stock_sort_quantity_asc),
    PROMISE_QTY_DESC("PROMISE_QTY_DESC", R.string.product_stock_sort_promise_qty_desc),
    PROMISE_QTY_ASC("PROMISE_QTY_ASC", R.string.product_stock_sort_promise_qty_asc),
    ACTUAL_QTY_DESC("ACTUAL_QTY_DESC", R.string.product_stock_sort_actual_qty_desc),
    ACTUAL_QTY_ASC("ACTUAL_QTY_ASC", R.string.product_stock_sort_actual_qty_asc),
    UNAVAILABLE_QTY_DESC("UNAVAILABLE_QTY_DESC", R.string.product_stock_sort_unavailable_qty_desc),
    UNAVAILABLE_QTY_ASC("UNAVAILABLE_QTY_ASC", R.string.product_stock_sort_unavailable_qty_asc);

    /**
     * Each ASC/DESC pair maps to one field; for example, Quantity_DESC gives SortField.Quantity.
     * The when has no else branch, so a new constant fails to compile until it is listed here and
     * in getSortType.
     */
    fun getSortField(): StockSearchRequest.SortField {
        return when (this) {
            PRODUCT_NAME_ASC, PRODUCT_NAME_DESC -> StockSearchRequest.SortField.PRODUCT_NAME
            ITEM_NO_ASC, ITEM_NO_DESC -> StockSearchRequest.SortField.ITEM_NO
            Quantity_ASC, Quantity_DESC -> StockSearchRequest.SortField.Quantity
            PROMISE_QTY_ASC, PROMISE_QTY_DESC -> StockSearchRequest.SortField.PROMISE_QTY
            ACTUAL_QTY_ASC, ACTUAL_QTY_DESC -> StockSearchRequest.SortField.ACTUAL_QTY
            UNAVAILABLE_QTY_ASC, UNAVAILABLE_QTY_DESC -> StockSearchRequest.SortField.UNAVAILABLE_QTY
        }
    }

    /**
     * The direction follows the constant's suffix, so Quantity_DESC gives SortType.DESC and
     * ITEM_NO_ASC gives SortType.ASC.
     */
    fun getSortType(): StockSearchRequest.SortType {
        return when (this) {
            PRODUCT_NAME_ASC, ITEM_NO_ASC, Quantity_ASC, PROMISE_QTY_ASC, ACTUAL_QTY_ASC, UNAVAILABLE_QTY_ASC -> StockSearchRequest.SortType.ASC
            PRODUCT_NAME_DESC, ITEM_NO_DESC, Quantity_DESC, PROMISE_QTY_DESC, ACTUAL_QTY_DESC, UNAVAILABLE_QTY_DESC -> StockSearchRequest.SortType.DESC
        }
    }

    companion object
}
