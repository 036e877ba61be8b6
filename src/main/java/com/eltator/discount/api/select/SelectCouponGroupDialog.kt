/*
 * Supplies the coupon-group parts of a generic selection dialog: a title that reflects how many
 * groups are picked, and the list fragment. The dialog's config and string list pass unchanged
 * into that fragment.
 */
package com.eltator.discount.api.select

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.discount.api.model.CouponGroup

class SelectCouponGroupDialog : AbsSelectDialog<CouponGroup> {

    constructor() : super()

    constructor(config: SelectConfig?, list: List<String>?) : super(config, list)

    /**
     * With count 0 the plain prompt is shown; with count 3 the count-bearing string gets "3" as
     * its argument.
     */
    override fun formatTitle(count: Int): String {
        return if (count == 0) {
            getString(R.string.discount_select_coupon_group)
        } else {
            getString(
                R.string.discount_select_x_coupon_group,
                count.toString()
            )
        }
    }

    override fun createFragment(
        config: SelectConfig?,
        list: ArrayList<String>?
    ): AbsSelectFragment<CouponGroup, *> {
        return SelectCouponGroupFragment(config, list)
    }

}
