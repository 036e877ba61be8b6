package com.eltator.shop.setting.vm

import com.eltator.common.base.BaseBizVM

/**
 * Holds no state of its own; everything comes from BaseBizVM.
 */
class FeedbackVm: BaseBizVM() {

}
