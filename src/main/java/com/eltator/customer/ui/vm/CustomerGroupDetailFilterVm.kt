/*
 * Adds no state or behavior beyond what BaseBizVM provides.
 */
package com.eltator.customer.ui.vm

import com.eltator.common.base.BaseBizVM

class CustomerGroupDetailFilterVm : BaseBizVM() {
}
