/*
 * FrameLayout overlay for a chart: a sizes it to its unconstrained content at the origin, and b
 * draws it onto a chart canvas between save and restoreToCount. The chart is held weakly via
 * setChartView. If it is unset or collected, b draws without shifting.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.widget.FrameLayout
import java.lang.ref.WeakReference

abstract class ChartOverlayView(context: Context) : FrameLayout(context), eg1 {
    private var chartRef: WeakReference<gs<*>>? = null

    private val chartView: gs<*>?
        get() = chartRef?.get() as? gs<*>

    public override fun a(nav: or0?, highlight: ub1?) {
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        layout(0, 0, measuredWidth, measuredHeight)
    }

    public override fun b(canvas: Canvas, posx: Float) {
        val checkpoint = canvas.save()

        val chart = chartView

        if (chart != null) {
            if (posx >= chart.viewPortHandler.b.centerX()) {
            } else {
                // Left of the centre x, the overlay moves to the right edge. With a canvas 1080
                // wide and an overlay 300 wide, the x shift is 780.
                canvas.translate((canvas.width - width).toFloat(), 0f)
            }
        }

        draw(canvas)

        canvas.restoreToCount(checkpoint)
    }
    open val offset: h02 get() = h02.d.b()

    fun setChartView(chart: gs<*>) {
        chartRef = WeakReference(chart)
    }
}
