/*
 * Lets an edit field scroll its own text inside a scrolling parent by asking the parent not to
 * intercept on every touch, then releasing that request on ACTION_UP; focus is turned off while
 * dragging.
 */
package com.eltator.common.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

class ScrollEditText constructor(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {
    // 禁止editText嵌套滑动问题的处理
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true);
        when (event.action) {
            MotionEvent.ACTION_DOWN -> Unit
            // Setting isFocusable false also clears focusable-in-touch-mode, which is why both
            // flags are restored on ACTION_UP.
            MotionEvent.ACTION_MOVE -> isFocusable = false
            MotionEvent.ACTION_UP -> {
                isFocusable = true
                isFocusableInTouchMode = true
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event)
    }
}
