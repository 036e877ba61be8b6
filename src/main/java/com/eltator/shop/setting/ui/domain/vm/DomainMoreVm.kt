/*
 * Declares a view model with no members beyond BaseBizVM.
 */
package com.eltator.shop.setting.ui.domain.vm

import com.eltator.common.base.BaseBizVM

class DomainMoreVm : BaseBizVM(){
}
