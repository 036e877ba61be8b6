// Stands in for MPAndroidChart's renderers (com.github.mikephil.charting.renderer: DataRenderer,
// LineChartRenderer, BarChartRenderer), which are not served. Drawing stays plain: the line
// renderer draws each visible data set as straight segments and the bar renderer each entry as
// a bar; subclasses override the hooks as with the library.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Unlike MPAndroidChart's renderers, these draw only the raw data: line sets as straight segments
 * and bar entries as filled rectangles from y down to 0, with y scaled by the animator's phaseY.
 * drawValues, drawExtras and drawHighlighted are empty here, where the library's line renderer
 * draws value labels, circles and highlight lines.
 */
abstract class DataRenderer(
    @JvmField protected val mAnimator: ChartAnimator,
    @JvmField protected val mViewPortHandler: ViewPortHandler,
) {
    @JvmField
    protected val mRenderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    @JvmField
    protected val mValuePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    open fun initBuffers() {}
    abstract fun drawData(c: Canvas)
    open fun drawValues(c: Canvas) {}
    open fun drawExtras(c: Canvas) {}
    open fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {}

    /** Draws the text of one value, as [formatter] gives it, at ([xPos], [yPos]) in [color]. */
    open fun drawValue(
        c: Canvas,
        formatter: IValueFormatter,
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        xPos: Float,
        yPos: Float,
        color: Int,
    ) {
        mValuePaint.color = color
        c.drawText(formatter.getFormattedValue(value, entry, mViewPortHandler), xPos, yPos, mValuePaint)
    }
}

open class LineChartRenderer(
    @JvmField val chart: LineChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : DataRenderer(animator, viewPortHandler) {
    override fun drawData(c: Canvas) {
        val data = chart.data ?: return
        for (set in data.dataSets) {
            if (!set.isVisible || set.entryCount < 2) continue
            mRenderPaint.color = set.color
            mRenderPaint.strokeWidth = set.lineWidth
            val trans = chart.getTransformer(set.axisDependency)
            for (i in 1 until set.entryCount) {
                // Only phaseY animates here; the library also uses phaseX to limit how many
                // entries are drawn.
                val a = trans.getPixelForValues(set.entries[i - 1].x, set.entries[i - 1].y * mAnimator.phaseY)
                val b = trans.getPixelForValues(set.entries[i].x, set.entries[i].y * mAnimator.phaseY)
                c.drawLine(a.x.toFloat(), a.y.toFloat(), b.x.toFloat(), b.y.toFloat(), mRenderPaint)
            }
        }
    }
}

open class BarChartRenderer(
    @JvmField val chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : DataRenderer(animator, viewPortHandler) {
    override fun drawData(c: Canvas) {
        val data = chart.data ?: return
        val half = data.barWidth / 2f
        mRenderPaint.style = Paint.Style.FILL
        for (set in data.dataSets) {
            if (!set.isVisible) continue
            val trans = chart.getTransformer(set.axisDependency)
            set.entries.forEachIndexed { i, e ->
                mRenderPaint.color = set.getColor(i)
                val lt = trans.getPixelForValues(e.x - half, e.y * mAnimator.phaseY)
                val rb = trans.getPixelForValues(e.x + half, 0f)
                c.drawRect(lt.x.toFloat(), lt.y.toFloat(), rb.x.toFloat(), rb.y.toFloat(), mRenderPaint)
            }
        }
    }
}
