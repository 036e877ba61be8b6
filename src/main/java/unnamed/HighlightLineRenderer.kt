package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.eltator.framework.chart.DefaultLineChart

class HighlightLineRenderer(chart: DefaultLineChart, animator: ChartData, viewPortHandler: ImageMatrixState) :
    LineChartRenderer(chart, animator, viewPortHandler) {

    val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtil.dpToPx(2.0f)
        color = Color.parseColor("#ccffffff")
    }

    val outerRadius = 15.0f
    val innerRadius = 13.0f

    override fun drawHighlighted(canvas: Canvas, highlights: Array<Highlight>) {
        super.drawHighlighted(canvas, highlights)

        if (highlights.isEmpty()) return

        val x = highlights[0].x

        for (set in chart.lineData.dataSets) {
            val dataSet = set as LineDataSet
            val entries = dataSet.entriesForX(x)
            if (!dataSet.isVisible || entries.isEmpty() || !dataSet.isHighlightEnabled()) continue

            val entry = entries[0] as ChartEntryValue
            val trans = chart.transformer(dataSet.axisDependency())
            val pt = trans.pixelForValues(x, entry.yValue() * 1f)

            canvas.drawCircle(pt.x.toFloat(), pt.y.toFloat(), outerRadius, strokePaint)

            fillPaint.color = dataSet.highlightColor()
            canvas.drawCircle(pt.x.toFloat(), pt.y.toFloat(), innerRadius, fillPaint)
        }
    }

}
