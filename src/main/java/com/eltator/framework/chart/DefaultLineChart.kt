/*
 * Sets up an MPAndroidChart LineChart at construction and fills it with a single series through
 * updateLine. updateLine turns each DataPoint into an Entry whose x is its list index and whose
 * payload is the point itself, then wraps the entries in a HighlightDataSet. It installs new
 * x-axis and left-axis formatters that read back from the same list, and gives the chart a fresh
 * LineData holding only that set. Drawing goes through the HighlightLineRenderer assigned here.
 */
package com.eltator.framework.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.eltator.admin.R
import com.eltator.framework.chart.line.DataPoint
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.CurrencyUtils
import unnamed.HighlightDataSet
import com.eltator.framework.common.ext.dpToPxFloat
import unnamed.AppContextHolder
import unnamed.CompactNumberFormatter
import unnamed.HighlightLineRenderer

open class DefaultLineChart(context: Context, attr: AttributeSet) : LineChart(context, attr) {
    init {
        // The application context is stored in AppContextHolder only during layout-editor preview;
        // at run time this branch is skipped.
        if (isInEditMode) {
            AppContextHolder.appContext = context.applicationContext
        }


        isScaleXEnabled = false
        isScaleYEnabled = false
        isDoubleTapToZoomEnabled = false
        description.isEnabled = false
        // With clipping off, lines at the edges of the content area are not cut at its border.
        setClipDataToContent(false)
        //隐藏底部
        legend.apply {
            isEnabled = false
            form = Legend.LegendForm.ROUND_SQUARE
            formSize = 4f
            textSize = 12f
            textColor = Color.BLACK
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            isWordWrapEnabled = true
        }
        //Y轴
        axisLeft.apply {
            setDrawGridLines(true)
            isGranularityEnabled = true
            granularity = 1.0f
            valueFormatter = CompactNumberFormatter()
            gridColor = resources.getColor(R.color.grid_color)
            gridLineWidth = 0.32f
            val correctGridStatus = true
            // Adding 0.5 before the toInt() below rounds each length to the nearest whole pixel;
            // for example, 6.3 becomes 6.8 and then 6.
            val dashLength = 2.dpToPxFloat() + 0.5f
            val space = 2.dpToPxFloat() + 0.5f
            if (correctGridStatus) {

                enableGridDashedLine(dashLength.toInt().toFloat(), space.toInt().toFloat(), 0f)
            }
            textSize = 9f
            textColor = resources.getColor(R.color.left_asix_color)
            xOffset = 12f
            yOffset = -1f
            // The left axis draws between four and five labels.
            axisMinLabels = 4
            //最多显示
            axisMaxLabels = 5
            setDrawAxisLine(false)
        }
        // The right axis copies the left axis's formatting but stays disabled, so none of it is
        // drawn unless it is enabled.
        axisRight.apply {
            isEnabled = false
            setDrawGridLines(false)
            setDrawAxisLine(false)
            isGranularityEnabled = true
            granularity = 1.0f
            valueFormatter = CompactNumberFormatter()
            textSize = 9f
            textColor = resources.getColor(R.color.left_asix_color)
            xOffset = 12f
            yOffset = -1f
            axisMinLabels = 4
            //最多显示
            axisMaxLabels = 5
        }
        //X轴
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = true
            granularity = 1f
            setDrawGridLines(false)
            setDrawAxisLine(false)
            textSize = 9f
            textColor = resources.getColor(R.color.x_asix_color)
            axisMinLabels = 1
            yOffset = 5f
        }
        renderer =
            HighlightLineRenderer(this, animator!!, viewPortHandler!!)

        setNoDataText("")
    }

    /**
     * Shows [data] as the chart's one line (replacing what it showed), a point per entry in
     * order, its colour [fillColor] and its name [title]. The x labels are the points' times in
     * [formatter]; with [isMoney] the left axis labels carry the shop currency's symbol.
     */
    fun updateLine(data: List<DataPoint>, formatter: SimpleDateFormat, title: String?, isMoney: Boolean, fillColor: Int) {
        val entries = ArrayList<Entry>()
        // x is the index, not the timestamp, so points are evenly spaced whatever the time gaps
        // between them; the DataPoint itself is kept as the entry's data.
        data.forEachIndexed { i, point -> entries.add(Entry(i.toFloat(), point.value.toFloat(), point)) }
        val set = HighlightDataSet(entries, fillColor, HighlightDataSet.LineConfig(title.orEmpty(), false, null))
        // The formatter keeps references to data and formatter, so the caller must not change the
        // list afterwards. An axis value is truncated to an index, and any index outside the list,
        // such as 5 for a five-point list, gives an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String =
                data.getOrNull(value.toInt())?.let { formatter.format(Date(it.timestamp)) } ?: ""
        }
        // A new formatter is made on every call, so switching isMoney between calls takes effect.
        // The currency symbol is fetched each time a label is formatted and placed in front of the
        // compact number.
        axisLeft.valueFormatter = if (isMoney) {
            object : CompactNumberFormatter() {
                override fun formatCompact(number: Double): String =
                    CurrencyUtils.getCurrencySymbol() + super.formatCompact(number)
            }
        } else {
            CompactNumberFormatter()
        }
        // Assigning data replaces any earlier line, and notifyDataSetChanged recomputes the axis
        // ranges from the new set.
        this.data = LineData(listOf(set))
        notifyDataSetChanged()
    }
}
