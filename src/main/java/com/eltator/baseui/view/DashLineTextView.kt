/*
 * Draws a dashed underline beneath every laid-out line of text, each one running from the left
 * edge to that line's width. The view reports a height 1dp taller than the text to hold the
 * underline. Line color, line width, dash length and gap length come from XML attributes, with
 * defaults. They are fixed into one Paint at construction.
 */
package com.eltator.baseui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.eltator.framework.common.ext.dpToPx
import com.eltator.framework.common.ext.dpToPxFloat
import unnamed.DimensionUtils
import com.eltator.admin.R

class DashLineTextView(context: Context, ats: AttributeSet?) :
    androidx.appcompat.widget.AppCompatTextView(context, ats, 0) {
    companion object {
        const val DEFAULT_PHASE = 0
    }

    private val dashPaint: Paint
    private val dashPath: Path

    @JvmField var titleTips: String? = null

    init {
        val defaultLineColor = Color.parseColor("#B8BECC")
        val defaultLineWidth = DimensionUtils.applyDimension(0.5F, 1).toInt().toFloat()
        // Rounded to the nearest whole pixel: 2dp at density 2.75 is 5.5, plus 0.5 gives 6.
        val defaultIntervalWidth = (2.dpToPxFloat() + 0.5F).toInt().toFloat()
        2.dpToPxFloat()

        val a = context.obtainStyledAttributes(ats, R.styleable.DashLineTextView)
        val lineColor = a.getColor(R.styleable.DashLineTextView_dltv_lineColor, defaultLineColor)
        val lineWidth = a.getDimension(R.styleable.DashLineTextView_dltv_lineWidth, defaultLineWidth)
        val interValWidth =
            a.getDimension(R.styleable.DashLineTextView_dltv_intervalWidth, defaultIntervalWidth)
        // The gap defaults to the dash length, giving equal dashes and spaces.
        val gapWidth = a.getDimension(R.styleable.DashLineTextView_dltv_gapWidth, interValWidth)
        setTitleTips(a.getString(R.styleable.DashLineTextView_dltv_titleTips))
        a.recycle()

        val paint1 = Paint(Paint.ANTI_ALIAS_FLAG)
        paint1.color = lineColor
        paint1.strokeWidth = lineWidth
        paint1.style = Paint.Style.STROKE
        paint1.pathEffect = DashPathEffect(floatArrayOf(interValWidth, gapWidth), 0F)
        dashPaint = paint1

        dashPath = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        dashPath.reset()
        val count = lineCount
        for (i in 0 until count) {
            val endWidth = layout.getLineWidth(i)
            val endHeight = layout.getLineBottom(i).toFloat()
            //绘制路径
            dashPath.moveTo(0F, endHeight)
            dashPath.lineTo(endWidth, endHeight)
        }
        canvas.drawPath(dashPath, dashPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // The extra 1dp below the last line's bottom keeps the stroke drawn there inside the view.
        setMeasuredDimension(width, 1.dpToPx() + height)
    }

    fun setTitleTips(title: String?) {
        titleTips = title
        // A non-null title installs an empty click listener, which makes the view clickable. A
        // null title leaves any earlier listener in place.
        if (title != null) setOnClickListener {
        }
    }

}
