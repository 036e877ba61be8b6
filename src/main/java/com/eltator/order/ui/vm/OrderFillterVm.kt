/*
 * Holds whether the order filter panel is shown, initially hidden.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM

class OrderFillterVm : BaseBizVM() {
    val filterVisible = MutableLiveData(false)
}
