/*
 * A nested scroll view that returns false for every touch event without dispatching it, so neither
 * it nor its children react to touches.
 */
package com.eltator.realtime.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class NonTouchableScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
