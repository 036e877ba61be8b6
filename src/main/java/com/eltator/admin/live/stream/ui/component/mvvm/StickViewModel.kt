package com.eltator.admin.live.stream.ui.component.mvvm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM

/**
 * Declares no members of its own beyond BaseBizVM.
 */
class StickViewModel : BaseBizVM() {
    init {
        MutableLiveData(mutableListOf<LiveTopMsgDetail>())
        MutableLiveData(mutableListOf<LiveTopMsgDetail>())
    }
}
