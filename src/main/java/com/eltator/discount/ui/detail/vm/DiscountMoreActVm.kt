/*
 * Declares a view model that adds nothing to BaseBizVM.
 */
package com.eltator.discount.ui.detail.vm

import com.eltator.common.base.BaseBizVM

class DiscountMoreActVm : BaseBizVM() {
}
