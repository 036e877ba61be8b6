package com.eltator.baseui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import com.eltator.framework.common.ext.dpToPxFloat
import unnamed.AppContextHolder
import unnamed.CircularLoadingDrawable
import unnamed.Styleables

class CircularLoadingProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ProgressBar(context, attrs) {
    init {
        // In layout previews, the application context is stored in the holder before the drawable
        // is built.
        if (isInEditMode) {
            AppContextHolder.appContext = context.applicationContext
        }
        // Defaults are a 4dp stroke and an 8dp center radius. Styled attribute indices 2 (stroke),
        // 0 (radius) and 1 (color) override them only when set.
        val defaultStrokeWidth = 4.dpToPxFloat()
        val defaultRadiusOffset = 8.dpToPxFloat()
        val drawable = CircularLoadingDrawable(context).apply {
            setStrokeWidth(defaultStrokeWidth)
            setCenterRadius(defaultRadiusOffset)
            setColorSchemeColors(CircularLoadingDrawable.DEFAULT_COLOR)
            setStrokeCap(Paint.Cap.ROUND)
        }
        val a = context.obtainStyledAttributes(attrs, Styleables.CircularLoadingProgressBar)
        if (a.hasValue(2)) {
            drawable.setStrokeWidth(
                a.getDimension(
                    2, 0f
                )
            )
        }
        if (a.hasValue(0)) {
            drawable.setCenterRadius(
                a.getDimension(
                    0, 0f
                )
            )
        }
        if (a.hasValue(1)) {
            drawable.setColorSchemeColors(
                a.getColor(
                    1, 0
                )
            )
        }
        // Recycled after the last read. The TypedArray must not be touched after this.
        a.recycle()
        indeterminateDrawable = drawable
        // A fixed 0.25 to 1 trim shows an arc in the layout preview.
        if (isInEditMode) {
            drawable.setStartEndTrim(0.25f, 1f)
        }
    }
}
