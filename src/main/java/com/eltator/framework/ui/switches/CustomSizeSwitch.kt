/*
 * A SwitchCompat whose width can be fixed by an explicit XML size and whose toggling can be
 * blocked. The width is read once at construction and forced into SwitchCompat's private width
 * field after each measure.
 */
package com.eltator.framework.ui.switches

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import com.eltator.admin.R
import unnamed.AppLogger
import unnamed.ResourceIds

class CustomSizeSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : SwitchCompat(context, attrs, R.attr.switchStyle) {

    var customWidth = 0
    /**
     * When true, toggle() is skipped and drag moves are refused, so neither taps nor thumb drags
     * change the checked state.
     */
    var forbiddenToggle: Boolean = false

    init {
        // Explicit sizes come back in pixels, while match_parent and wrap_content come back as
        // negative values, so only explicit sizes pass the check in onMeasure. The array is
        // recycled once read.
        val attrsObtain = context.obtainStyledAttributes(attrs, ResourceIds.ANDROID_ATTRS)
        customWidth = attrsObtain.getLayoutDimension(0, "layout_width")
        AppLogger.logger.info("customWidth: $customWidth")
        attrsObtain.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //在XML里设置宽高
        if (customWidth > 0) {
            // This runs after super.onMeasure, so the reflected write replaces the width
            // SwitchCompat just computed.
            val switchWidthField = CustomSizeSwitch::class.java.superclass
                .getDeclaredField("mSwitchWidth")
            switchWidthField.isAccessible = true
            switchWidthField.set(this, customWidth)
        }
    }

    override fun toggle() {
        if(!forbiddenToggle){
            super.toggle()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event?.action == MotionEvent.ACTION_MOVE && forbiddenToggle){
            return false
        }
        return super.onTouchEvent(event)
    }

}
