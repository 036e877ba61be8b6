/*
 * A View that sizes itself to full parent width and the shared divider height from
 * R.dimen.common_line_divider, converted with toPixels, and paints itself in the
 * common_dividers_grey_06 colour.
 */
package com.eltator.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import unnamed.toPixels

/**
 * 通用分隔线 View
 * 使 View 的高度等于通用分隔线高度
 */
class CommonDividerView constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimension(R.dimen.common_line_divider).toPixels()
        )
        setBackgroundColor(
            context.resources.getColor(R.color.common_dividers_grey_06)
        )
    }

}
