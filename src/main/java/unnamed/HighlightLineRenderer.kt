/*
 * Extends the line chart renderer to add a marker on each line at the highlighted x. After the
 * default highlight drawing, every visible, highlight-enabled data set that has an entry at that x
 * gets a stroked ring and a filled dot in the set's highlight colour.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.eltator.framework.chart.DefaultLineChart
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class HighlightLineRenderer(chart: DefaultLineChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    LineChartRenderer(chart, animator, viewPortHandler) {

    val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DimensionUtils.dpToPx(2.0f)
        color = Color.parseColor("#ccffffff")
    }

    /**
     * These radii go straight to drawCircle as pixels, not dp. The 2dp stroke of the 15px ring is
     * centred on its radius, so it overlaps the edge of the 13px fill.
     */
    val outerRadius = 15.0f
    val innerRadius = 13.0f

    override fun drawHighlighted(canvas: Canvas, highlights: Array<Highlight>) {
        super.drawHighlighted(canvas, highlights)

        if (highlights.isEmpty()) return

        // Only the first highlight's x is used, so every set is marked at that same x.
        val x = highlights[0].x

        for (set in chart.lineData.dataSets) {
            val dataSet = set as LineDataSet
            // Sets with no entry at this x are skipped. When several entries share the x, only the
            // first is marked.
            val entries = dataSet.getEntriesForXValue(x)
            if (!dataSet.isVisible || entries.isEmpty() || !dataSet.isHighlightEnabled) continue

            val entry = entries[0]
            val trans = chart.getTransformer(dataSet.axisDependency)
            // Each set's own axis transformer maps the value to pixels, so sets on the left and
            // right axes land at the right heights.
            val pt = trans.getPixelForValues(x, entry.y * 1f)

            canvas.drawCircle(pt.x.toFloat(), pt.y.toFloat(), outerRadius, strokePaint)

            // fillPaint is shared across sets, so its colour is reset for each one before drawing.
            fillPaint.color = dataSet.highLightColor
            canvas.drawCircle(pt.x.toFloat(), pt.y.toFloat(), innerRadius, fillPaint)
        }
    }

}
