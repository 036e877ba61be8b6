package unnamed

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter

/**
 * A line chart point made from a value alone: its x is its [index] in the series, and [data]
 * carries the source point.
 */
class ChartEntryValue(value: Float) : Entry(0f, value) {
    var index: Int = 0
        set(v) {
            field = v
            x = v.toFloat()
        }

    fun yValue(): Float = y
}

/**
 * Text of a chart value: the number with at most [decimals] decimals and thousands separators
 * (decimals 0 gives whole numbers).
 */
open class ChartValueFormatter(val decimals: Int) : IValueFormatter {
    open fun format(value: Float): String {
        val nf = java.text.NumberFormat.getInstance(java.util.Locale.ENGLISH).apply {
            maximumFractionDigits = decimals
            minimumFractionDigits = 0
            roundingMode = java.math.RoundingMode.HALF_UP
        }
        return nf.format(value.toDouble())
    }

    override fun getFormattedValue(
        value: Float,
        entry: Entry?,
        viewPortHandler: com.github.mikephil.charting.utils.ViewPortHandler?,
    ): String = format(value)
}

/** The formatter a highlighted line shows its values with. */
typealias LineValueFormatter = ChartValueFormatter

/** Counts (orders, visitors): whole numbers, or with [decimals] decimals. */
class NumberValueFormatter(decimals: Int) : ChartValueFormatter(decimals)

/** The second line of the order chart is money: shown as a price of the shop currency. */
class SecondaryValueFormatter : ChartValueFormatter(2) {
    override fun format(value: Float): String = value.toString().toPrice()
}

/** Left axis labels: compact numbers (1.2K, 3M). */
class LeftAxisValueFormatter : CompactNumberFormatter()

/** Right axis labels (the money line): compact numbers as well. */
class RightAxisValueFormatter : CompactNumberFormatter()

/**
 * X axis labels of a time series: the value is the index of a point in [points], shown as its
 * time in [format]; indexes outside the series have no label.
 */
class DateAxisFormatter(
    private val points: List<com.eltator.framework.chart.line.DataPoint>?,
    private val format: java.text.SimpleDateFormat,
) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
        val point = points?.getOrNull(Math.round(value)) ?: return ""
        return format.format(java.util.Date(point.timestamp))
    }
}

/** Axis ranges of the data-centre line charts. */
object AxisSetup {
    /** One x unit per point index, from the first to the last point of the longest line. */
    @JvmStatic
    fun setupXAxis(xAxis: com.github.mikephil.charting.components.XAxis, chart: com.github.mikephil.charting.charts.LineChart) {
        val count = chart.lineData.dataSets.maxOfOrNull { it.entryCount } ?: 0
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = (count - 1).coerceAtLeast(0).toFloat()
        xAxis.setLabelCount(count.coerceIn(2, 5), false)
    }

    /**
     * The y axes start at zero and reach a little above the highest value of the lines they carry:
     * the first series on [left], the second on [right] when given (else on [left] too).
     */
    @JvmStatic
    fun setupYAxes(
        left: com.github.mikephil.charting.components.YAxis,
        right: com.github.mikephil.charting.components.YAxis?,
        dataList: List<List<com.eltator.framework.chart.line.DataPoint>?>,
    ) {
        fun maxOf(series: List<List<com.eltator.framework.chart.line.DataPoint>?>): Float =
            series.flatMap { it.orEmpty() }.maxOfOrNull { it.value.toFloat() } ?: 0f

        val leftSeries = if (right == null) dataList else dataList.take(1)
        left.axisMinimum = 0f
        left.axisMaximum = axisTop(maxOf(leftSeries))
        if (right != null) {
            right.axisMinimum = 0f
            right.axisMaximum = axisTop(maxOf(dataList.drop(1)))
        }
    }

    /** 10% above [max], at least 1 so an all-zero line still has an axis. */
    private fun axisTop(max: Float): Float = if (max <= 0f) 1f else max * 1.1f
}

/** The palette of the data-centre charts, in series order. */
object ChartColors {
    @JvmField
    val COLORS: IntArray = intArrayOf(
        android.graphics.Color.parseColor("#356DFF"),
        android.graphics.Color.parseColor("#52CBD2"),
        android.graphics.Color.parseColor("#FF843E"),
        android.graphics.Color.parseColor("#FFCA3D"),
        android.graphics.Color.parseColor("#8C6BFF"),
        android.graphics.Color.parseColor("#35C08E"),
    )
}
