package com.eltator.discount.ui.edit.vm

import com.eltator.common.base.BaseBizVM

/**
 * 优惠活动 选择商品vm
 */
class DiscountProductVm :BaseBizVM()
