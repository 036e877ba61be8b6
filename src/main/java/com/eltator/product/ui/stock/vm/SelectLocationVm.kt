/*
 * Empty body: all behaviour is inherited unchanged from BaseBizVM.
 */
package com.eltator.product.ui.stock.vm

import com.eltator.common.base.BaseBizVM

class SelectLocationVm : BaseBizVM() {
}
