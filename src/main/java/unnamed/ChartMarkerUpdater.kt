/*
 * Fills a line chart's marker tooltip when a value is selected. For each data set it looks up the
 * entry at the selected x, puts each visible set into an origin list or a compare list according
 * to its config, and writes the formatted dates. The two lists then feed the ChartTooltipAdapter
 * recycler views in the marker binding, and the groups and divider are shown or hidden by which
 * lists have rows. When percent change is on, the DataPoint values of the last visible origin set
 * and the last visible compare set give a percentage shown on the first row of each list.
 */
package unnamed

import android.view.View
import com.eltator.framework.chart.DefaultLineChart
import com.eltator.framework.chart.line.DataPoint
import com.github.mikephil.charting.highlight.Highlight
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

class ChartMarkerUpdater(
    @JvmField val chart: DefaultLineChart,
    @JvmField val holder: LineChartMarkerView,
    @JvmField val dateFormat: SimpleDateFormat,
    @JvmField val showPercentChange: Boolean,
) : MarkerContentUpdater {

    /**
     * Only the x of the selected entry is used: every data set is queried again at that x, so each
     * visible line adds a row, not just the highlighted one.
     */
    override fun onValueSelected(entry: ChartEntryValue, highlight: Highlight) {
        val binding = holder.binding
        val originList = mutableListOf<TooltipItem>()
        val compareList = mutableListOf<TooltipItem>()
        val dataCount = chart.lineData.dataSetCount
        var currentPrice: Double? = null
        var comparePrice: Double? = null
        for (dataSetIndex in 0 until dataCount) {
            val xValue = entry.x
            val dataSets = chart.lineData.dataSets
            // An index outside the data set list, or a set with no entry at this x, yields null;
            // the row is still added, with the formatter given 0f.
            val entry1 = if (dataSets != null && dataSets.size > dataSetIndex && dataSetIndex >= 0) {
                val stackedEntry = dataSets[dataSetIndex].getEntriesForXValue(xValue)
                if (stackedEntry.size <= 0) null else stackedEntry[0] as ChartEntryValue?
            } else {
                null
            }
            // Every data set is cast to HighlightDataSet, so a set of another type throws
            // ClassCastException here.
            val dataSet = chart.lineData.getDataSetByIndex(dataSetIndex) as HighlightDataSet
            val configChart = dataSet.config
            if (dataSet.isVisible) {
                // Each visible set overwrites the date label for its kind, so the label shows the
                // date of the last visible set of that kind.
                val entryValue = when {
                    configChart.isCompare -> {
                        binding.tvDateCompare.text = formatDate(entry1)
                        compareList
                    }

                    else -> {
                        binding.tvDate.text = formatDate(entry1)
                        originList
                    }
                }
                entryValue.add(TooltipItem(
                    color = dataSet.color,
                    label = configChart.name,
                    tip = configChart.formatter?.getFormattedValue(entry1?.y ?: 0f, entry1, chart.viewPortHandler)
                        ?: "null_formatter",
                    entryValue = entry1,
                    index = dataSetIndex,
                    isCompare = configChart.isCompare
                ))
                // The last visible set of each kind wins, and a payload that is not a DataPoint
                // sets the price to null.
                if (!configChart.isCompare) {
                    currentPrice = (entry1?.data as? DataPoint)?.value
                } else {
                    comparePrice = (entry1?.data as? DataPoint)?.value
                }
            }

        }
        if (compareList.isEmpty()) {
            binding.compareGroup.visibility = View.GONE
        } else {
            binding.compareGroup.visibility = View.VISIBLE
            val compareAdapter = binding.rvCompare.adapter as ChartTooltipAdapter
            compareAdapter.items.clear()
            compareAdapter.items.addAll(compareList)
            compareAdapter.notifyDataSetChanged()
        }

        // The divider shows only when both lists have rows; the origin check below may hide it
        // again.
        binding.divider.visibility =
            if (originList.isNotEmpty() && compareList.isNotEmpty()) View.VISIBLE else View.GONE
        if (originList.isNotEmpty()) {
            val originItem = originList.firstOrNull()
            val tip = originItem?.tip
            // Only the first origin tip is checked: if it is null or blank, the origin group and
            // the divider are hidden even while compare rows stay visible.
            if (tip == null || tip.isBlankText()) {
                binding.originGroup.visibility = View.GONE
                binding.divider.visibility = View.GONE
            } else {
                if (showPercentChange) {
                    val base = currentPrice ?: 0.0
                    val compared = comparePrice ?: 0.0
                    // Percent is (current - compare) / |compare| * 100, e.g. current 110 and
                    // compare 100 give 10.0, and current -40 and compare -50 give 20.0; a zero or
                    // missing compare price leaves it null.
                    val percent = if (compared == 0.0) null else (base - compared).div(abs(compared)).times(100.0)
                    originItem.percent = percent
                    originItem.showPercent = compareList.isNotEmpty()
                    compareList.firstOrNull()?.also {
                        it.percent = percent
                        it.showPercent = compareList.isNotEmpty()
                    }
                }
                binding.originGroup.visibility = View.VISIBLE
                val originAdapter = binding.rvOrigin.adapter as ChartTooltipAdapter
                originAdapter.items.clear()
                originAdapter.items.addAll(originList)
                originAdapter.notifyDataSetChanged()
            }
        } else {
            binding.originGroup.visibility = View.GONE
        }
    }


    /**
     * Returns an empty string for a null entry or a non-DataPoint payload; otherwise it formats
     * the timestamp as epoch milliseconds with the shared dateFormat.
     */
    fun formatDate(entry: ChartEntryValue?): String {
        if (entry == null) return ""
        if (entry.data !is DataPoint) return ""
        val dp = entry.data as DataPoint
        return dateFormat.format(Date(dp.timestamp))
    }
}
