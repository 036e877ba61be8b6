package com.eltator.admin.live.stream.ui.component.mvvm

import com.eltator.common.base.BaseBizVM

/**
 * 清晰度控制ViewModel
 */
class DefinitionControlVm : BaseBizVM() {
}
