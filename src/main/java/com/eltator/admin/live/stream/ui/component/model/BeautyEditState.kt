/*
 * Lists the four beauty panel states that BeautyControlVm.updateEditState chooses between.
 */
package com.eltator.admin.live.stream.ui.component.model

enum class BeautyEditState {
    CLOSE_STATE,
    EDIT_BEAUTY_STATE,
    EDIT_SMOOTH_STATE,
    EDIT_NULL_STATE,
}
