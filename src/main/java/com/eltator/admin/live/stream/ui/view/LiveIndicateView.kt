/*
 * Horizontal RadioGroup used as an indicator. setCheck() checks the child at an index and does
 * nothing when that child is missing or is not a RadioButton.
 */
package com.eltator.admin.live.stream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup

class LiveIndicateView(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setCheck(index: Int) {
        try {
            (getChildAt(index) as? RadioButton)?.isChecked = true
        } catch (e: Throwable) {
            // 忽略异常
        }
    }

}
