package unnamed

import com.eltator.framework.chart.DefaultLineChart
import com.eltator.framework.chart.line.DataPoint
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import java.text.SimpleDateFormat

/**
 * Draws an overview card's line chart: [origin] as the solid line and [compare] (when given) as
 * the dashed line of the comparison period, both named [title] and in the first chart colour,
 * their tooltip values written by [formatter]. The x labels are the origin points' times in
 * [axisDateFormat], the tooltip's in [markerDateFormat]; with [isCurrency] the left axis labels
 * carry the shop currency's symbol. [gridLineColor] colours the horizontal grid lines.
 */
fun DefaultLineChart.render(
    origin: List<DataPoint>,
    compare: List<DataPoint>?,
    axisDateFormat: SimpleDateFormat,
    title: String,
    isCurrency: Boolean,
    formatter: ChartValueFormatter,
    markerDateFormat: SimpleDateFormat,
    gridLineColor: Int,
) {
    val chart = this
    chart.clear()
    chart.axisLeft.gridColor = gridLineColor
    chart.axisLeft.valueFormatter = if (isCurrency) {
        object : CompactNumberFormatter() {
            override fun formatCompact(number: Double): String =
                CurrencyUtils.getCurrencySymbol() + super.formatCompact(number)
        }
    } else {
        LeftAxisValueFormatter()
    }
    chart.xAxis.valueFormatter = DateAxisFormatter(origin, axisDateFormat)
    val lineData = LineData()
    val series = if (compare == null) listOf(origin) else listOf(origin, compare)
    series.forEachIndexed { index, points ->
        val entries = ArrayList<Entry>()
        points.forEachIndexed { pointIndex, point ->
            val entry = ChartEntryValue(point.value.toFloat())
            entry.data = point
            entry.index = pointIndex
            entries.add(entry)
        }
        val config = HighlightDataSet.LineConfig(title, index == 1, formatter)
        lineData.addDataSet(HighlightDataSet(entries, ChartColors.COLORS[0], config))
    }
    chart.data = lineData
    AxisSetup.setupXAxis(chart.xAxis, chart)
    AxisSetup.setupYAxes(chart.axisLeft, null, series)
    val marker = ChartMarker(chart.context)
    marker.chartView = chart
    chart.marker = marker
    chart.setOnChartValueSelectedListener(ChartMarkerUpdater(chart, marker, markerDateFormat, compare != null))
    chart.notifyDataSetChanged()
}
