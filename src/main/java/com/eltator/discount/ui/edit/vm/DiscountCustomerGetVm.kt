package com.eltator.discount.ui.edit.vm

import com.eltator.common.base.BaseBizVM

/**
 * 优惠活动 获取优惠ViewModel
 */
class DiscountCustomerGetVm :BaseBizVM()
