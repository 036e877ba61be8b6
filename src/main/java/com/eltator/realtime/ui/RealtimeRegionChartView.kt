/*
 * Bar chart of paid order counts per region. setOrRefreshData makes one bar per region at x = its
 * index and keeps the country names in the same order, and the x axis formatter reads them back by
 * index for the labels.
 */
package com.eltator.realtime.ui

import android.content.Context
import android.util.AttributeSet
import com.eltator.admin.R
import com.eltator.realtime.model.RtRegionData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/** The paid orders of each region as bars, labelled with the region's country name. */
class RealtimeRegionChartView(context: Context, attr: AttributeSet) : BarChart(context, attr) {
    /**
     * Index i is the label of the bar at x = i, so it must change together with the chart data.
     */
    private var names: List<String> = emptyList()

    init {
        description.isEnabled = false
        legend.isEnabled = false
        axisRight.isEnabled = false
        isScaleXEnabled = false
        isScaleYEnabled = false
        // Bars start at zero even when every count is large.
        axisLeft.axisMinimum = 0f
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // Labels fall only on whole indices, e.g. value 2.0 shows names[2].
            granularity = 1f
            setDrawGridLines(false)
            valueFormatter = object : ValueFormatter() {
                // An index outside the names, for instance after a clear, gets no label.
                override fun getFormattedValue(value: Float): String = names.getOrNull(value.toInt()) ?: ""
            }
        }
        // A cleared chart shows nothing instead of the library's no-data text.
        setNoDataText("")
    }

    /** Shows every region of the data (replacing the bars shown before); null clears the chart. */
    fun setOrRefreshData(data: RtRegionData?) {
        val regions = data?.dataList.orEmpty()
        // The names are cleared too, so stale labels cannot reappear.
        if (regions.isEmpty()) {
            names = emptyList()
            clear()
            return
        }
        names = regions.map { it.countryName }
        // Each bar keeps its region as the entry's data; the y value is the paid order count as a
        // float.
        val entries = regions.mapIndexed { i, r -> BarEntry(i.toFloat(), r.payOrderCnt.toFloat(), r) }
        val set = BarDataSet(entries, "").apply {
            color = resources.getColor(R.color.realtime_region_bar)
            setDrawValues(false)
        }
        this.data = BarData(listOf(set))
        notifyDataSetChanged()
    }
}
