/*
 * Holds the beauty and smoothing switches and levels as LiveData, starting from BeautyHelper's
 * stored values. updateEditState turns the flags into one BeautyEditState. It calls BeautyHelper
 * only when the effects switch between closed and open, and it refreshes the slider's enabled
 * state and value. Callers change beautyOn, beautyEditing or smoothEditing and then call
 * updateEditState.
 */
package com.eltator.admin.live.stream.ui.component.mvvm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.utils.BeautyHelper
import com.eltator.admin.live.stream.ui.component.model.BeautyEditState
import com.eltator.baseui.BaseViewModel

/**
 * 美颜控制
 */
class BeautyControlVm : BaseViewModel() {
    /**
     * 美颜开关
     */
    val beautyOn = MutableLiveData(true)

    /**
     * 美颜编辑
     */
    val beautyEditing = MutableLiveData(true)

    /**
     * 磨皮编辑
     */
    val smoothEditing = MutableLiveData(false)

    /**
     * 美颜强度
     */
    val beautyIntensity = MutableLiveData(70)

    /**
     * 磨皮强度
     */
    val smoothIntensity = MutableLiveData(70)

    /**
     * 磨皮开关
     */
    val smoothOn = MutableLiveData(true)

    /**
     * Whether the level slider acts: false while the effects are closed.
     */
    val functionState = MutableLiveData(true)

    /**
     * The level the slider shows: the smoothing level while smoothing is edited, else the beauty
     * level.
     */
    val seekBarValue = MutableLiveData(70)

    /**
     * Starts as EDIT_NULL_STATE, so the first update from init calls disableBeauty only when
     * beauty is stored as disabled; otherwise it makes no BeautyHelper calls.
     */
    val editState = MutableLiveData<BeautyEditState>(BeautyEditState.EDIT_NULL_STATE)

    init {
        beautyOn.value = BeautyHelper.beautyEnabled
        beautyIntensity.value = BeautyHelper.whitening
        smoothIntensity.value = BeautyHelper.buffing
        updateEditState()
    }

    fun updateEditState() {
        val oldEditState = editState.value
        // Beauty off always gives CLOSE_STATE; when it is on, beauty editing takes precedence over
        // smoothing editing. The !! operators require every flag to hold a value.
        val newEditState: BeautyEditState = if (beautyOn.value!!) {
            if (beautyEditing.value!!) {
                BeautyEditState.EDIT_BEAUTY_STATE
            } else if (smoothEditing.value!!) {
                BeautyEditState.EDIT_SMOOTH_STATE
            } else {
                BeautyEditState.EDIT_NULL_STATE
            }
        } else {
            BeautyEditState.CLOSE_STATE
        }
        // Entering CLOSE_STATE disables the effects, and leaving it reapplies both levels; a
        // change between open states only updates editState.
        if (oldEditState != newEditState) {
            if (newEditState == BeautyEditState.CLOSE_STATE) {
                //     美颜：关闭状态
                BeautyHelper.disableBeauty()
            } else if (oldEditState == BeautyEditState.CLOSE_STATE) {
                //    开启 美颜
                val t = BeautyHelper.beautyEnabled
                BeautyHelper.setBuffing(smoothIntensity.value!!)
                BeautyHelper.setWhitening(beautyIntensity.value!!)
            }
            editState.value = newEditState
        }
        // These two are set on every call, even when the state has not changed, so slider changes
        // made through the level fields show up here.
        functionState.value = newEditState != BeautyEditState.CLOSE_STATE
        // For example, in EDIT_SMOOTH_STATE with smoothing at 40 and beauty at 70, the slider
        // shows 40; every other state shows 70.
        seekBarValue.value = if (newEditState == BeautyEditState.EDIT_SMOOTH_STATE) smoothIntensity.value else beautyIntensity.value
    }
}
