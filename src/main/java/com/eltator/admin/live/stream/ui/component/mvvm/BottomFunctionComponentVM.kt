/*
 * Declares BottomFunctionComponentVM on BaseBizVM with no members of its own.
 */
package com.eltator.admin.live.stream.ui.component.mvvm

import com.eltator.common.base.BaseBizVM

class BottomFunctionComponentVM: BaseBizVM(){
}
