/*
 * Declares a view model that adds no members to BaseBizVM.
 */
package com.eltator.admin.live.stream.ui.component.mvvm

import com.eltator.common.base.BaseBizVM

class TopFunctionComponentVM : BaseBizVM() {

}
