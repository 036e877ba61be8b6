package com.eltator.discount.ui.vm

import unnamed.DiscountItemMapper

/**
 * Auto discounts map to discount items, code discounts to coupon items.
 */
internal class DiscountSearchVM : AbsDiscountSearchVM() {

    override fun buildAutoItems(items: List<Any>): ArrayList<Any> =
        DiscountItemMapper.buildDiscountItems(items, null, false)

    override fun buildCodeItems(items: List<Any>): ArrayList<Any> =
        DiscountItemMapper.buildCouponItems(items, null, false)

}
