/*
 * Declares a view model that adds nothing to BaseBizVM.
 */
package com.eltator.home.viewmodel

import com.eltator.common.base.BaseBizVM

class ShopFrozenStateVm:BaseBizVM()
