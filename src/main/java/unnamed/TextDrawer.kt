package unnamed

import android.graphics.Canvas

internal class TextDrawer(
    chartView: ChartConfig,
    chartData: ChartModel,
    matrixState: ImageMatrixState
) : TextRendererBase(chartView, chartData, matrixState) {
    /**
     * Only forwards to TextRendererBase with unchanged arguments, so drawing matches the base.
     */
    override fun drawLayout(
        canvas: Canvas,
        labelLayout: LabelLayout,
        startX: Float,
        item: ChartItem?,
        index: Int,
        lineWidth: Float,
        width: Float,
        direction: Int
    ) {
        super.drawLayout(canvas, labelLayout, startX, item, index, lineWidth, width, direction)
    }
}
