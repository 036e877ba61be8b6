/*
 * Extends the MPAndroidChart bar renderer with a drawValue override that passes every argument
 * unchanged to BarChartRenderer.drawValue, so value labels render as they do in the base class.
 */
package unnamed

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

internal class TextDrawer(
    chartView: BarChart,
    chartData: ChartAnimator,
    matrixState: ViewPortHandler
) : BarChartRenderer(chartView, chartData, matrixState) {
    override fun drawValue(
        canvas: Canvas,
        labelLayout: IValueFormatter,
        startX: Float,
        item: Entry?,
        index: Int,
        lineWidth: Float,
        width: Float,
        direction: Int
    ) {
        // Any change to label text or position has to happen before this call, since the base
        // method does the actual canvas draw.
        super.drawValue(canvas, labelLayout, startX, item, index, lineWidth, width, direction)
    }
}
