/*
 * Opens the condition picker, waits for it to close, then redraws a condition row from the view
 * model whether or not anything changed.
 */
package com.eltator.discount.ui.edit

import com.eltator.discount.databinding.DiscountConditionLayoutBinding

internal suspend fun DiscountConditionModule.selectConditionAndBindLayout(
    thisApply: DiscountConditionLayoutBinding,
    binding: DiscountConditionLayoutBinding
) {
    DiscountConditionModule.selectCondition(this)
    DiscountConditionModule.bindConditionLayout(this, thisApply, binding)
}
