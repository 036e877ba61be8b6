package com.eltator.discount.ui.vm

import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.http.model.DiscountActivitySimpleDTO
import unnamed.BaseDiscountItem
import unnamed.DiscountItemMapper

/**
 * The discounts of one category (codes or automatic discounts), searched by name and paged:
 * automatic discounts become discount rows, codes become coupon rows.
 */
open class DiscountGroupVM : AbsDiscountSearchVM() {

    /** Searches the category by name from the first page; a blank keyword lists everything. */
    fun search(keyword: String?) {
        this.keyword = keyword?.takeIf { it.isNotBlank() }
        refresh()
    }

    override fun buildAutoItems(list: List<Any>): ArrayList<BaseDiscountItem> =
        DiscountItemMapper.buildDiscountItems(list.filterIsInstance<DiscountActivitySimpleDTO>(), null, false)

    override fun buildCodeItems(list: List<Any>): ArrayList<BaseDiscountItem> =
        DiscountItemMapper.buildCouponItems(list.filterIsInstance<CouponActivitySimpleDTO>(), null, false)
}
