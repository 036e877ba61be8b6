/*
 * Supplies the state list locally. Every request returns the same three states in a fixed order
 * with no next page, and items are identified by their key.
 */
package com.eltator.product.ui.fillter.state

import com.eltator.common.ui.select.AbsSelectVM

class FillterStateVm : AbsSelectVM<FillterState?>() {

    override fun getItemId(item: FillterState?): String {
        // Items are never null here, because fetchPage only returns enum constants.
        return item!!.key
    }

    override suspend fun fetchPage(keyword: String?, pageIndex: Int): DataInfo<FillterState?> {
        return DataInfo(false, arrayListOf(
            FillterState.SHELVES,
            FillterState.SAVED,
            FillterState.UN_SHELVES
        ))
    }
}
