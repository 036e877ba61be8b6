/*
 * Turns mixed search results into display items: DiscountActivitySimpleDTO entries become discount
 * items and CouponActivitySimpleDTO entries become coupon items, while anything else is dropped.
 */
package com.eltator.discount.ui.vm

import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.http.model.DiscountActivitySimpleDTO
import unnamed.DiscountItemMapper

internal class DiscountSearchVM : AbsDiscountSearchVM() {

    override fun buildAutoItems(items: List<Any>): ArrayList<out Any> =
        DiscountItemMapper.buildDiscountItems(items.filterIsInstance<DiscountActivitySimpleDTO>(), null, false)

    override fun buildCodeItems(items: List<Any>): ArrayList<out Any> =
        DiscountItemMapper.buildCouponItems(items.filterIsInstance<CouponActivitySimpleDTO>(), null, false)

}
