/*
 * Declares an empty view model that only inherits BaseBizVM's behaviour.
 */
package com.eltator.product.viewmodel

import com.eltator.common.base.BaseBizVM

class ProductEditVMProxy : BaseBizVM() {



}
