/*
 * ScrollView whose height is capped in onMeasure by the maxHeight XML attribute.
 */
package com.eltator.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.eltator.admin.R
import unnamed.StyleableAttrs2

/**
 * 可限制最大高度的 ScrollView
 */
class CommonScrollViewWithMaxHeight(context: Context, attrs: AttributeSet) :
    ScrollView(context, attrs) {

    private var maxHeight = 0

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs2.CommonScrollViewWithMaxHeight)
        // Stays 0 when the attribute is absent. Negative codes for match_parent or wrap_content
        // are ignored by the > 0 test.
        maxHeight =
            a.getLayoutDimension(R.styleable.CommonScrollViewWithMaxHeight_maxHeight, maxHeight)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A positive maxHeight replaces the parent's height spec; for example, 300 px becomes
        // AT_MOST 300, so the view is never taller than that.
        super.onMeasure(
            widthMeasureSpec,
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else heightMeasureSpec
        )
    }
}
