/*
 * View model that loads coupon groups for the selection screen and identifies each one by its
 * searchSaveCode.
 */
package com.eltator.discount.api.vm

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.discount.api.model.CouponGroup
import unnamed.CouponApi
import unnamed.ServiceLocator

class SelectCouponGroupVM : AbsSelectVM<CouponGroup>() {

    /**
     * Every group with a null searchSaveCode gets the empty id, so all of them share it.
     */
    override fun getItemId(item: CouponGroup) = item.searchSaveCode ?: ""

    override suspend fun fetchPage(search: String?, page: Int): DataInfo<CouponGroup>? {
        // A non-empty search filters only the already selected items by searchSaveName, ignoring
        // case, with no API call; null names are dropped.
        if (!search.isNullOrEmpty()) {
            return DataInfo(false, selectedItems.filterNot {
                it.item.searchSaveName?.contains(search, true) != true
            }.map { it.item })
        } else {
            // Without a search, the full list comes from CouponApi and page is ignored; a missing
            // service or null data returns null.
            val data = ServiceLocator.get(CouponApi::class.java)?.couponGroup()?.data
            if (data != null) {
                return DataInfo(false, data)
            }
        }
        return null
    }

}
