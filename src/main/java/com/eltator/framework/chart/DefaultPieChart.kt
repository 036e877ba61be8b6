/*
 * Configures an MPAndroidChart PieChart at construction as a static donut. Rotation, tap
 * highlighting, the description and entry labels are off, and values are shown as percentages.
 * Slices use gradients, a white hole at 60% radius carries styled centre text, and 8 units of
 * extra offset are added at the top and bottom. The legend is styled but disabled.
 */
package com.eltator.framework.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend

open class DefaultPieChart(context: Context, attr: AttributeSet) : PieChart(context, attr) {

    init {
        isRotationEnabled = false
        isHighlightPerTapEnabled = false
        description.isEnabled = false
        legend.isEnabled = false
        legend.form = Legend.LegendForm.CIRCLE
        legend.textSize = 12f
        legend.textColor = Color.parseColor("#242833")
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.formSize = 5f
        setUseGradient(true)
        setUsePercentValues(true)
        setDrawSlicesUnderHole(true)

        setDrawCenterText(true)
        setCenterTextSize(10f)
        setCenterTextColor(Color.parseColor("#7A8499"))


        setHoleColor(Color.WHITE)
        setDrawEntryLabels(false)
        setHoleRadius(60f)
        // Matching the transparent circle's radius to the hole's leaves no visible translucent
        // ring around the hole.
        transparentCircleRadius = 60f


        setNoDataText("")
        extraBottomOffset = 8f
        extraTopOffset = 8f
    }


}
