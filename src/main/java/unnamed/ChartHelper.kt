package unnamed

import com.eltator.framework.chart.DefaultLineChart
import com.eltator.framework.chart.line.DataPoint
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import java.text.SimpleDateFormat

/** Fills the app's line charts (the home page's loading placeholder draws its zero line through it). */
object ChartHelper {

    /**
     * Shows [data] as the chart's line in [fillColor] with its x labels in [formatter] (see
     * [DefaultLineChart.updateLine]); a [compareData] line, when given, is added dashed under
     * [compareTitle], its points labelled by [compareFormatter].
     */
    fun setupLineChart(
        chart: DefaultLineChart,
        data: List<DataPoint>,
        compareData: List<DataPoint>?,
        formatter: SimpleDateFormat,
        title: String?,
        isMoney: Boolean,
        compareTitle: String?,
        compareFormatter: LineValueFormatter?,
        fillColor: Int,
    ) {
        chart.updateLine(data, formatter, title, isMoney, fillColor)
        if (compareData != null) {
            val entries = ArrayList<Entry>()
            compareData.forEachIndexed { i, point -> entries.add(Entry(i.toFloat(), point.value.toFloat(), point)) }
            (chart.data as LineData).addDataSet(HighlightDataSet(entries, fillColor, HighlightDataSet.LineConfig(compareTitle.orEmpty(), true, compareFormatter)))
            chart.notifyDataSetChanged()
        }
    }
}
