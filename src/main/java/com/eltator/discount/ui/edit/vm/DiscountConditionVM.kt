package com.eltator.discount.ui.edit.vm

import com.eltator.common.base.BaseBizVM

/**
 * 优惠门槛ViewModel
 */
class DiscountConditionVM : BaseBizVM()
