/*
 * Keeps the benefit conditions, accumulation limit and benefit type for an automatic discount's
 * condition step. onEdit copies these from an edit request, choosing fields by the discountType
 * already set on the view model, so that type should be in place before onEdit runs. isValid then
 * checks every condition with the check matching that same type.
 */
package com.eltator.discount.ui.edit.auto.vm

import androidx.fragment.app.FragmentActivity
import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.model.DiscountType
import com.eltator.discount.ui.vm.AbsDiscountModuleVM

class AutoDiscountConditionVM: AbsDiscountModuleVM() {

    var benefitConditions: ArrayList<ActivityBenefitConditionDTO>? = null
    var maxAccumulateNum: Int? = null
    var benefitType: Int? = 0

    override fun isValid(): Boolean {
        // A null or empty list fails before any per-condition check runs.
        if (benefitConditions.isNullOrEmpty()) return false

        benefitConditions?.forEach {
            // Types without a listed check accept every condition, and the first failing condition
            // ends the loop with false.
            val isValid = when (discountType) {
                DiscountType.PERCENTAGE -> it.checkPercentData()
                DiscountType.FIXED_AMOUNT -> it.checkAmountData()
                DiscountType.BUY_M_DISCOUNT_N_AMOUNT -> it.checkBuyMSendNAmount()
                DiscountType.BUY_M_DISCOUNT_N -> it.checkBuyMSendN()
                DiscountType.FREE_SHIPPING_MIN -> it.checkShippingMin()
                else -> true
            }
            if (!isValid) {
                return false
            }
        }

        return true
    }

    override fun startWithType(type: DiscountType, activity: FragmentActivity) {
        initiated = true
        initType(type, activity)
    }

    override fun onEdit(req: DiscountEditReq) {
        benefitConditions = req.benefitConditions

        // maxAccumulateNum is copied only for fixed-amount discounts; for any other type it keeps
        // its previous value.
        if (discountType == DiscountType.FIXED_AMOUNT) {
            maxAccumulateNum = req.maxAccumulateNum
        }

        // These types fall back to 1; the others keep the current value
        benefitType = if (discountType == DiscountType.BUY_M_DISCOUNT_N
            || discountType == DiscountType.BUY_M_DISCOUNT_N_AMOUNT
            || discountType == DiscountType.FREE_SHIPPING_MIN) {
            req.benefitConditions?.getOrNull(0)?.benefitEvent?.type ?: 1
        } else {
            req.benefitConditions?.getOrNull(0)?.benefitEvent?.type ?: benefitType
        }
    }
}
