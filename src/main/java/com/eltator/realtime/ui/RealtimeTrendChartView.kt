package com.eltator.realtime.ui

import android.content.Context
import android.util.AttributeSet
import com.eltator.admin.R
import com.eltator.framework.chart.DefaultLineChart
import com.eltator.framework.chart.line.DataPoint
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/** A realtime trend line: one point per entry of the line, in order. */
class RealtimeTrendChartView(context: Context, attr: AttributeSet) : DefaultLineChart(context, attr) {

    /** Shows the points (replacing any line shown before); null or empty clears the chart. */
    fun setOrRefreshData(points: List<DataPoint>?) {
        if (points.isNullOrEmpty()) {
            clear()
            return
        }
        val entries = points.mapIndexed { i, p -> Entry(i.toFloat(), p.value.toFloat(), p) }
        val set = LineDataSet(entries, "").apply {
            color = resources.getColor(R.color.realtime_trend_line)
            lineWidth = 1.5f
            setDrawCircles(false)
            setDrawValues(false)
        }
        data = LineData(listOf(set))
        notifyDataSetChanged()
    }
}
