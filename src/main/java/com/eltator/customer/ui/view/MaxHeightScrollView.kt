/*
 * A vertical NestedScrollView with an optional height cap set in code.
 */
package com.eltator.customer.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MaxHeightScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs, 0) {
    var maxHeight: Int? = null
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A set cap replaces the parent's spec with AT_MOST, e.g. 300 lets content measure up to
        // 300 pixels whatever the parent offered.
        val newHeightMeasureSpec =
            maxHeight?.let { MeasureSpec.makeMeasureSpec(it, MeasureSpec.AT_MOST) } ?: heightMeasureSpec
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
