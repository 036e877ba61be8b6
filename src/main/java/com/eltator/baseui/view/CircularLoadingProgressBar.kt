/*
 * Shows an indeterminate spinner drawn by a CircularProgressDrawable. The drawable starts with a
 * 4dp stroke, an 8dp radius, black color and round caps. Stroke width, center radius and color are
 * then taken from XML attributes, but only where those attributes are set. The finished drawable
 * becomes the bar's indeterminate drawable.
 */
package com.eltator.baseui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import com.eltator.framework.common.ext.dpToPxFloat
import unnamed.AppContextHolder
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.eltator.admin.R

class CircularLoadingProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ProgressBar(context, attrs) {
    init {
        // In the layout editor, the application context is stored before the dp conversions below
        // run.
        if (isInEditMode) {
            AppContextHolder.appContext = context.applicationContext
        }
        val defaultStrokeWidth = 4.dpToPxFloat()
        val defaultRadiusOffset = 8.dpToPxFloat()
        val drawable = CircularProgressDrawable(context).apply {
            setStrokeWidth(defaultStrokeWidth)
            setCenterRadius(defaultRadiusOffset)
            setColorSchemeColors(Color.BLACK)
            setStrokeCap(Paint.Cap.ROUND)
        }
        // Each attribute overrides its default only when present, so the 0 fallbacks passed to
        // getDimension and getColor are never applied.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularLoadingProgressBar)
        if (a.hasValue(R.styleable.CircularLoadingProgressBar_clpb_strokeWidth)) {
            drawable.setStrokeWidth(
                a.getDimension(
                    R.styleable.CircularLoadingProgressBar_clpb_strokeWidth, 0f
                )
            )
        }
        if (a.hasValue(R.styleable.CircularLoadingProgressBar_clpb_centerRadius)) {
            drawable.setCenterRadius(
                a.getDimension(
                    R.styleable.CircularLoadingProgressBar_clpb_centerRadius, 0f
                )
            )
        }
        if (a.hasValue(R.styleable.CircularLoadingProgressBar_clpb_color)) {
            drawable.setColorSchemeColors(
                a.getColor(
                    R.styleable.CircularLoadingProgressBar_clpb_color, 0
                )
            )
        }
        a.recycle()
        indeterminateDrawable = drawable
        // In the editor, a fixed arc from a quarter of the turn to the full turn is set on the
        // drawable.
        if (isInEditMode) {
            drawable.setStartEndTrim(0.25f, 1f)
        }
    }
}
