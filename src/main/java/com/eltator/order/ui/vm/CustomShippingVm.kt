/*
 * Holds a shipping name and a timestamp, starting empty and zero.
 */
package com.eltator.order.ui.vm

import com.eltator.common.base.BaseBizVM

class CustomShippingVm :BaseBizVM() {

    var timestamp: Long = 0
    var shippingName: String = ""
}
