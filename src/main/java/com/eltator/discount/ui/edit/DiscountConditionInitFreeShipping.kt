/*
 * Follows the same flow, but redraws the free-shipping condition module after the picker returns
 * and ignores the returned type.
 */
package com.eltator.discount.ui.edit

import com.eltator.discount.databinding.DiscountConditionModuleBinding

internal suspend fun DiscountConditionModule.selectConditionAndBindModule(
    thisApply: DiscountConditionModuleBinding,
    binding: DiscountConditionModuleBinding,
) {
    DiscountConditionModule.selectCondition(this)
    DiscountConditionModule.bindConditionModule(this, thisApply, binding)
}
