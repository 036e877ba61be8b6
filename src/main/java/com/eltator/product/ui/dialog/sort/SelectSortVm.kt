/*
 * Feeds the sort dialog a fixed list of all twelve sort constants, identified by their keys.
 */
package com.eltator.product.ui.dialog.sort

import com.eltator.common.ui.select.AbsSelectVM

internal class SelectSortVm : AbsSelectVM<SelectSortData>() {
    override fun getItemId(itemData: SelectSortData): String {
        return itemData.key
    }

    /**
     * Keyword and offset are ignored and no request is made, so every call returns the same list
     * in enum declaration order. A new constant appears in the list only if it is added here.
     */
    override suspend fun fetchPage(keyword: String?, offset: Int): DataInfo<SelectSortData> {
        val dataList = arrayListOf(
            SelectSortData.PRODUCT_NAME_ASC,
            SelectSortData.PRODUCT_NAME_DESC,
            SelectSortData.ITEM_NO_ASC,
            SelectSortData.ITEM_NO_DESC,
            SelectSortData.Quantity_DESC,
            SelectSortData.Quantity_ASC,
            SelectSortData.PROMISE_QTY_DESC,
            SelectSortData.PROMISE_QTY_ASC,
            SelectSortData.ACTUAL_QTY_DESC,
            SelectSortData.ACTUAL_QTY_ASC,
            SelectSortData.UNAVAILABLE_QTY_DESC,
            SelectSortData.UNAVAILABLE_QTY_ASC,
        )
        return DataInfo(false, dataList)
    }
}
