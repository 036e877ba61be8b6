/*
 * Keeps the selected tab index in SavedStateHandle-backed LiveData, which starts at 0 when nothing
 * is saved.
 */
package com.eltator.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.eltator.common.base.BaseBizVM

class MainFragmentTabVM(handle: SavedStateHandle) : BaseBizVM() {

    // 当前选中变量
    val currentItem: MutableLiveData<Int> = handle.getLiveData("currentItem", 0)
}
