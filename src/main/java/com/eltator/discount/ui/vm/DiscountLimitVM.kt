package com.eltator.discount.ui.vm

import com.eltator.discount.http.model.DiscountEditReq

/**
 * Usage limits of the discount being edited: total uses, uses per customer and, for percentage
 * discounts, the highest amount off. Null means no limit.
 */
class DiscountLimitVM : AbsDiscountModuleVM() {

    var publishLimit: Int? = null
    var acquireLimit: Int? = null
    var maxBenefit: Long? = null

    override fun onEdit(req: DiscountEditReq) {
        publishLimit = req.publishNum?.takeIf { it > 0 }
        acquireLimit = req.acquirePerUserLimit?.takeIf { it > 0 }
        maxBenefit = req.maxBenefitAmount?.takeIf { it > 0 }
    }

    override fun isValid(): Boolean = true
}
