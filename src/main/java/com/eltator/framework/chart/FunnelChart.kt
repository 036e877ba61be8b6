/*
 * Draws a vertical funnel of stacked, horizontally centred trapezoids, one per FunnelSegment,
 * inside a FrameLayout. setData copies the segments and requests layout. onLayout then fills the
 * per-index width tables, and onDraw reads an entry for every index, so a layout pass for the
 * current data must come before drawing. Each segment gets a fill, a gradient shadow on middle
 * segments, a rounded label background and centred text; with no data a single grey downward
 * triangle is drawn instead.
 */
package com.eltator.framework.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import com.eltator.framework.common.ext.dpToPxFloat
import unnamed.AppContextHolder
import unnamed.ColorUtils2
import unnamed.DimensionUtils
import unnamed.FunnelSegment
import unnamed.LineChartColors
import unnamed.removeSuffixOf

open class FunnelChart(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    private val data = ArrayList<FunnelSegment>()

    /**
     * topWidths and bottomWidths hold each segment's top and bottom edge widths in pixels, keyed
     * by index; onLayout fills them and onDraw reads them.
     */
    private val topWidths = SparseArray<Float>()

    private val bottomWidths = SparseArray<Float>()

    private val minSegmentSize =
        DimensionUtils.toPx(0.5f, 20).toInt().toFloat()

    private val colors = LineChartColors.lineColors

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val segmentPath = Path()

    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EEF1F6")
    }
    private val emptyPath = Path()

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // This is 20 scaled pixels rounded to a whole pixel: with scaledDensity 3, 60 + 0.5 =
        // 60.5, which truncates to 60.
        textSize = (20f * AppContextHolder.getAppContext().resources.displayMetrics.scaledDensity + 0.5f).toInt().toFloat()
        setColor(Color.parseColor("#F7F8FB"))
    }

    private val labelBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1F000000")
    }

    private val shadowWidthRatio = 0.8719212f

    private val shadowHeightRatio = 42f / 56f

    private val shadowPath = Path()

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // A FrameLayout skips onDraw by default, so this flag is needed for the funnel to be
        // painted.
        setWillNotDraw(false)
    }


    private var staticLayout: StaticLayout? = null


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (data.isEmpty()) {
            emptyPath.reset()
            emptyPath.moveTo(0f, 0f)
            emptyPath.lineTo(canvas.width.toFloat(), 0f)
            emptyPath.lineTo((canvas.width / 2f), canvas.height.toFloat())
            emptyPath.close()

            canvas.drawPath(emptyPath, emptyPaint)
        } else {
            for (i in data.indices) {
                // Segments share the height equally: a height of 300 px with 3 segments gives 100
                // px each, so segment 1 spans y 100 to 200.
                val segmentHeight = canvas.height.toFloat() / data.size
                val top = segmentHeight * i

                // Subtracting the edge width from the canvas width and halving centres the edge: a
                // width of 1000 with a top width of 400 gives x from 300 to 700.
                val topLeftPoint = PointF((canvas.width - topWidths[i]) / 2f, top)
                val topRightPoint = PointF((canvas.width - topWidths[i]) / 2f + topWidths[i], top)
                val bottomLeftPoint =
                    PointF(
                        (canvas.width - bottomWidths[i]) / 2f,
                        top + segmentHeight
                    )
                val bottomRightPoint =
                    PointF(
                        (canvas.width - bottomWidths[i]) / 2f + bottomWidths[i],
                        top + segmentHeight
                    )

                segmentPath.reset()
                segmentPath.moveTo(topLeftPoint.x, topRightPoint.y)
                segmentPath.lineTo(topRightPoint.x, topRightPoint.y)
                segmentPath.lineTo(bottomRightPoint.x, bottomRightPoint.y)
                segmentPath.lineTo(bottomLeftPoint.x, bottomLeftPoint.y)
                segmentPath.close()

                fillPaint.color = emptyPaint.color
                fillPaint.shader = null
                canvas.save()
                canvas.drawPath(segmentPath, fillPaint)
                canvas.restore()


                // Only middle segments get a shadow, so a funnel of one or two segments has none.
                if (i != 0 && i != data.size - 1) {
                    // For a 1000×300 view with 3 segments, segment 1's shadow is 75 px tall,
                    // running from y 125 down to its bottom at 200. It is about 871.9 px wide,
                    // from x 64.0 to 936.0, and narrows to the centre point.
                    val shadowPathHeight = shadowHeightRatio * segmentHeight
                    val shadowPathWidth = canvas.width * shadowWidthRatio
                    val shadowPathLeftX = (canvas.width - shadowPathWidth) / 2f
                    val shadowPathRightX = (canvas.width + shadowPathWidth) / 2f
                    val shadowPathTop = top + segmentHeight - shadowPathHeight

                    shadowPath.reset()
                    shadowPath.moveTo(shadowPathLeftX, shadowPathTop)
                    shadowPath.lineTo(shadowPathRightX, shadowPathTop)
                    shadowPath.lineTo((canvas.width / 2f), top + segmentHeight)
                    shadowPath.close()

                    val startColor = ColorUtils2.withAlpha(Color.WHITE, 0)
                    // The gradient runs from fully transparent white at the shadow's top to white
                    // at alpha 102 (255 × 0.4) at its bottom.
                    val endColor = ColorUtils2.withAlpha(Color.WHITE, (255f * 0.4f).toInt())

                    var shader = LinearGradient(shadowPathLeftX,
                        shadowPathTop,
                        shadowPathLeftX,
                        top + segmentHeight,
                        startColor,
                        endColor,
                        Shader.TileMode.MIRROR)

                    shadowPaint.shader = shader
                    canvas.save()
                    canvas.drawPath(shadowPath, shadowPaint)
                    canvas.restore()
                }

                canvas.save()

                // The label background is centred in the segment: with a segment height of 100 and
                // a label height of 40, segment 1's label spans y 130 to 170.
                val labelWidth = (65.dpToPxFloat() + 0.5f).toInt()
                val labelHeight = DimensionUtils.toPx(0.5f, 28).toInt()
                val labelLeft = (canvas.width - labelWidth) / 2f
                val labelTop = top + (segmentHeight - labelHeight) / 2f
                val labelRight = (canvas.width + labelWidth) / 2f
                val labelBottom = top + segmentHeight - (segmentHeight - labelHeight) / 2f
                val labelRect = RectF(labelLeft, labelTop, labelRight, labelBottom)

                val radius = (6.dpToPxFloat() + 0.5f).toInt()
                canvas.drawRoundRect(labelRect,
                    radius.toFloat(),
                    radius.toFloat(),
                    labelBackgroundPaint)

                canvas.restore()

                canvas.save()
                val text2: String = 0f.toString().removeSuffixOf(".0") + "%"
                // The layout width equals the segment height, floored at 1 so that very short
                // segments still get a positive width.
                staticLayout = StaticLayout(text2,
                    textPaint,
                    if (segmentHeight < 1f) 1 else segmentHeight.toInt(),
                    Layout.Alignment.ALIGN_CENTER,
                    1.0f,
                    0f,
                    false)
                // This is a square of side segmentHeight, centred horizontally; with centre
                // alignment the text lands in the middle of the canvas width.
                val rectF =
                    RectF((canvas.width - segmentHeight) / 2f, top, (canvas.width + segmentHeight) / 2f, top + segmentHeight)
                //绘制起始位置向上偏移一半的文字高度
                canvas.translate(rectF.left,
                    rectF.centerY() - staticLayout!!.height / 2)

                // staticLayout.height / 2 above is integer division, so an odd height such as 61
                // shifts the text up by 30.
                staticLayout!!.draw(canvas)
                canvas.restore()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = right - left

        topWidths.clear()
        bottomWidths.clear()

        for (i in data.indices) {
            // Each segment's top width is the previous segment's bottom width, so adjacent
            // trapezoids join without a step; the first starts at the full view width.
            val currentTopWidth = if (i == 0) width.toFloat() else bottomWidths[i - 1]
            topWidths.put(i, currentTopWidth)

            val rawBottomWidth = if (i < data.size - 1) (0f * width) else currentTopWidth

            // Bottom widths never go below minSegmentSize.
            val currentBottom = if (rawBottomWidth < minSegmentSize) minSegmentSize else rawBottomWidth
            bottomWidths.put(i, currentBottom)
        }
    }


    /**
     * The segments are copied, so later changes to the caller's list have no effect; requestLayout
     * makes onLayout rebuild the width tables for the new count.
     */
    fun setData(data: List<FunnelSegment>) {
        this.data.clear()
        this.data.addAll(data)
        requestLayout()
    }

    /**
     * Only the label text paint changes; invalidate redraws the chart with the new typeface.
     */
    fun setValueTypeface(typeface: Typeface) {
        textPaint.typeface = typeface
        invalidate()
    }

}
