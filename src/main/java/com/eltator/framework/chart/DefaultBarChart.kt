/*
 * Configures an MPAndroidChart BarChart entirely at construction, so an instance inflated from a
 * layout needs only data. Zooming, the description, the right axis and the legend are off. The
 * left axis starts at zero with dashed grid lines and compact number labels, the x axis sits at
 * the bottom with one-unit steps, and drawing goes through a TextDrawer renderer.
 */
package com.eltator.framework.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.eltator.admin.R
import unnamed.CompactNumberFormatter
import unnamed.TextDrawer

class DefaultBarChart(context: Context, attr: AttributeSet) : BarChart(context, attr) {
    init {
        isScaleXEnabled = false
        isScaleYEnabled = false
        isDoubleTapToZoomEnabled = false
        description.isEnabled = false
        axisRight.isEnabled = false
        //隐藏底部
        legend.isEnabled = false
        //拖动不显示辅助线
        isHighlightPerDragEnabled = false

        //Y轴
        axisLeft.apply {
            setDrawGridLines(true)
            setDrawAxisLine(false)
            // Fixing the minimum at zero keeps the baseline at zero even when every value is far
            // above it.
            axisMinimum = 0f
            isGranularityEnabled = true
            // Granularity 1 stops labels from stepping by fractions, so a maximum of 3 gives ticks
            // at whole numbers rather than at 0.5 steps.
            granularity = 1f
            gridColor = resources.getColor(R.color.grid_color)
            gridLineWidth = 0.32f
            enableGridDashedLine(2.0f, 2.0f, 0f)
            textSize = 9f
            textColor = resources.getColor(R.color.left_asix_color)
            yOffset = -1f
            axisMinLabels = 2
            //最多显示数量
            axisMaxLabels = 8
            valueFormatter = CompactNumberFormatter()
        }
        //X轴
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = true
            granularity = 1f
            setDrawGridLines(false)
            setDrawAxisLine(true)
            textSize = 9f
            textColor = resources.getColor(R.color.x_asix_color)
        }

        renderer =
            TextDrawer(this, animator!!, viewPortHandler!!).apply { {} }

        // An empty string replaces the library's default no-data message, so a chart without data
        // draws blank.
        setNoDataText("")
    }
}
