/*
 * Draws a circular progress ring in a square of the view's shorter side: a full track circle, then
 * an arc in the progress color for the current percentage, running clockwise from the top. Colors
 * and stroke width are read from styled attributes once, in init.
 */
package com.eltator.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.StyleableAttrs2

class AppProgressView(context: Context, set: AttributeSet?) : View(context, set) {
    private var strokeWidth = 0f
    private var trackColor: Int = Color.parseColor("#F5F8FC")
    private var progressColor: Int = Color.parseColor("#356DFF")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
        this.strokeCap = Paint.Cap.ROUND
    }
    /**
     * Values are clamped, so 150 becomes 100 and -5 becomes 0, and postInvalidate lets this setter
     * be called off the UI thread.
     */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            postInvalidate()
        }

    init {
        set?.let {
            context.obtainStyledAttributes(set, StyleableAttrs2.AppProgressView).apply {
                trackColor = getColor(0, trackColor)
                progressColor = getColor(1, progressColor)
                strokeWidth = getDimension(2, 0f)
                recycle()
            }
        }
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        val size = if (width > height) height else width
        paint.color = trackColor
        // The radius is inset by half the stroke so the stroke stays inside the square.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - strokeWidth / 2f, paint)
        paint.color = progressColor
        val sweepAngle = if (progress < 0) {
            0f
        } else if (progress >= 100) {
            360f
        } else {
            // For example, progress 25 gives 25 / 100 * 360 = 90 degrees.
            progress * 1f / 100 * 360
        }
        // A start angle of -90 puts the arc's start at the top, and false for useCenter draws only
        // the arc without wedges to the center.
        canvas.drawArc(strokeWidth / 2f, strokeWidth / 2f, size - strokeWidth / 2f, size - strokeWidth / 2f, -90f, sweepAngle, false, paint)
    }
}
