/*
 * Works as a FrameLayout whose measured height never exceeds maxHeight, which is read from XML or
 * set in code. The height spec's size is capped while its mode is kept. A maxHeight of 0 or less
 * disables the cap.
 */
package com.eltator.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.StyleableAttrs2

class MaxHeightFrameLayout(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Reads the dimension at index 0 of the styleable, defaulting to 0f, which means no cap.
     */
    var maxHeight: Float = context.obtainStyledAttributes(attrs, StyleableAttrs2.MaxHeightFrameLayout).let {
        val height = it.getDimension(0, 0f)
        it.recycle()
        height
    }
        set(value) {
            field = value
            // Triggers a new measure so the new cap takes effect at once.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxHeight <= 0f) { // if didn't set maxHeight
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // Example: with maxHeight 300f, a spec size of 500 becomes 300, and 200 stays 200.
        if (heightSpecSize > maxHeight) {
            heightSpecSize = maxHeight.toInt()
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode)
        )
    }
}
