/*
 * Draws a ring-shaped progress indicator: a full circle in the track color, then an arc in the
 * progress color whose sweep is progress out of maxProgress. The constructor reads the XML
 * attributes into the public fields and sets up one stroke paint. onDraw reads those fields on
 * every pass and switches that same paint's color between the track draw and the arc draw.
 */
package com.eltator.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.eltator.framework.common.ext.CommonExt

import unnamed.StyleableAttrs2

class CircleProgressBar : View {

    //进度条背景颜色
    var trackColor = 0
    //进度颜色
    var progressColor = Color.parseColor("#356DFF")
    //进度条初始角度
    var startAngle = 0
    /**
     * Default stroke of 2 dp converted to pixels; onDraw also uses it to pull the ring inward so
     * the whole stroke stays inside the view.
     */
    var strokeWidth = CommonExt.dpToPx(2).toFloat()
    //是否逆时针
    var reverse = false
    //最大进度
    var maxProgress = 100
    //当前进度
    var progress = 0

    val paint: Paint

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableAttrs2.CircleProgressBar)
            // Attributes are read by index into the StyleableAttrs2.CircleProgressBar array, so
            // each index must match that array's order; any attribute left out of the XML keeps
            // the field's default.
            reverse = typedArray.getBoolean(3, reverse)
            startAngle = typedArray.getInteger(6, startAngle)
            trackColor = typedArray.getColor(0, trackColor)
            progressColor =
                typedArray.getColor(2, progressColor)
            strokeWidth =
                typedArray.getDimension(5, strokeWidth)
            maxProgress =
                typedArray.getInteger(4, maxProgress)
            progress = typedArray.getInteger(1, progress)
            typedArray.recycle()
            paint.strokeWidth = strokeWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom
        // Radius is half the shorter side of the padded content box, e.g. content 100 x 60 gives
        // radius 30; the centre (rx, ry) sits radius in from the top-left padding, so there it is
        // at x 30 rather than mid-width.
        val radius: Float = (if (width > height) height else width) / 2.0f
        val rx = radius + paddingLeft
        val ry = radius + paddingTop
        // Moves the circle in by half the stroke so the stroke's outer edge touches the box;
        // radius 30 with stroke 4 gives r 28.
        val r = radius - strokeWidth / 2
        paint.color = trackColor
        canvas.drawCircle(rx, ry, r, paint)
        paint.color = progressColor
        // Progress at or above maxProgress clamps to a full circle, which also covers maxProgress
        // 0 without dividing; 25 of 100 gives 0.25, a 90 degree sweep.
        val percent = if (progress < maxProgress) 1.0f * progress / maxProgress else 1f
        val sweepAngle = 360f * percent
        // Canvas angles start at 3 o'clock and grow clockwise; in reverse mode the start moves
        // back by the sweep so the arc ends at startAngle, e.g. startAngle 0 and sweep 90 start at
        // -90.
        val startAngle = if (reverse) (startAngle - sweepAngle) else startAngle.toFloat()
        canvas.drawArc(
            paddingLeft + strokeWidth / 2,
            paddingTop + strokeWidth / 2,
            rx + r,
            ry + r,
            startAngle,
            sweepAngle,
            false,
            paint
        )
    }
}
