/*
 * Empty view model subclass of BaseBizVM that adds no state or behavior.
 */
package com.eltator.product.viewmodel

import com.eltator.common.base.BaseBizVM

class CopyProductVm:BaseBizVM() {
}
