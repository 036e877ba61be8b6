/*
 * Builds a demo screen from hard-coded sample values. initViews fills a bar chart and a pie chart
 * taken from the view binding. Each chart's entry list goes into a data set that carries its
 * styling, then into chart data that is assigned to the chart. Both charts take their colors from
 * the shared ChartColors.COLORS palette: the bars as gradient fills and the pie slices as plain
 * colors.
 */
package com.eltator.framework.chart.test

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.Fill
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.framework.chart.test.databinding.FragmentTestChartBinding
import unnamed.ChartColors
import unnamed.ChartValueFormatter

class ChartTestFragment : BaseFragment<FragmentTestChartBinding>() {
    /**
     * Reads binding.bar and binding.pie, so the binding must already be inflated when this runs.
     */
    override fun initViews() {
        // X values 1 to 5 put the bars at consecutive positions, and the Y values are the bar
        // heights.
        val barEntries = ArrayList<BarEntry>()
        barEntries.add(BarEntry(1f, 2000f))
        barEntries.add(BarEntry(2f, 1200f))
        barEntries.add(BarEntry(3f, 2100f))
        barEntries.add(BarEntry(4f, 3200f))
        barEntries.add(BarEntry(5f, 4200f))
        val bar = binding.bar
        val paletteColors = ChartColors.COLORS.asList()
        val barDataSet = BarDataSet(barEntries, "").apply {
            isHighlightEnabled = true
            setDrawValues(true)
            // Each bar gets a vertical gradient built from its palette color
            val gradientFills = ArrayList<Fill>()
            // One Fill per palette color; the bar data set picks fills by entry index modulo the
            // list size, so the palette repeats if there are more bars than colors.
            for (baseColor in paletteColors) {
                // Each gradient keeps the palette RGB and varies only alpha, from 153 (60% opaque)
                // to 216 (about 85% opaque).
                gradientFills.add(
                    Fill(
                        intArrayOf(
                            ColorUtils.setAlphaComponent(baseColor, 153),
                            ColorUtils.setAlphaComponent(baseColor, 216)
                        )
                    )
                )
            }
            fills = gradientFills
            valueTextColor = Color.parseColor("#242833")
            valueTextSize = 10f
            // requireContext throws if the fragment is not attached, so this must run while
            // attached.
            color = requireContext().getColor(R.color.line_1)
        }
        // Bar width is in x-axis units, so 0.5 leaves half a unit of gap between neighbouring
        // bars.
        bar.data = BarData(barDataSet).apply { barWidth = 0.5f }

        // All six series use x 1 to 5 and vary the same base values 2000, 1200, 2100, 3200, 4200
        // at one or two positions.
        val lineEntries1 = ArrayList<Entry>()
        lineEntries1.add(Entry(1f, 6000f))
        lineEntries1.add(Entry(2f, 1200f))
        lineEntries1.add(Entry(3f, 2100f))
        lineEntries1.add(Entry(4f, 3200f))
        lineEntries1.add(Entry(5f, 4200f))
        val lineEntries2 = ArrayList<Entry>()
        lineEntries2.add(Entry(1f, 2000f))
        lineEntries2.add(Entry(2f, 1200f))
        lineEntries2.add(Entry(3f, 2100f))
        lineEntries2.add(Entry(4f, 6000f))
        lineEntries2.add(Entry(5f, 4200f))
        val lineEntries3 = ArrayList<Entry>()
        lineEntries3.add(Entry(1f, 2000f))
        lineEntries3.add(Entry(2f, 1200f))
        lineEntries3.add(Entry(3f, 2100f))
        lineEntries3.add(Entry(4f, 3200f))
        lineEntries3.add(Entry(5f, 5000f))
        val lineEntries4 = ArrayList<Entry>()
        lineEntries4.add(Entry(1f, 2000f))
        lineEntries4.add(Entry(2f, 1200f))
        lineEntries4.add(Entry(3f, 5000f))
        lineEntries4.add(Entry(4f, 3200f))
        lineEntries4.add(Entry(5f, 4200f))
        val lineEntries5 = ArrayList<Entry>()
        lineEntries5.add(Entry(1f, 2000f))
        lineEntries5.add(Entry(2f, 5000f))
        lineEntries5.add(Entry(3f, 2100f))
        lineEntries5.add(Entry(4f, 3200f))
        lineEntries5.add(Entry(5f, 1200f))
        val lineEntries6 = ArrayList<Entry>()
        lineEntries6.add(Entry(1f, 5000f))
        lineEntries6.add(Entry(2f, 1200f))
        lineEntries6.add(Entry(3f, 2100f))
        lineEntries6.add(Entry(4f, 2000f))
        lineEntries6.add(Entry(5f, 4200f))

        val pieEntries = ArrayList<PieEntry>()
        // The two values sum to 100, so each slice's share of the pie equals its value.
        pieEntries.add(PieEntry(45.4f))
        pieEntries.add(PieEntry(54.6f))
        binding.pie.centerText = "pie test"
        val pie = binding.pie
        val pieFormatter = ChartValueFormatter(4)
        val pieDataSet = PieDataSet(pieEntries, "").apply {
            sliceSpace = 2f
            // Because values sit outside the slices, value lines are drawn; they start at a 75
            // percent offset of the slice size and take each slice's color.
            valueLinePart1OffsetPercentage = 75f
            isUsingSliceColorAsValueLineColor = true
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            valueFormatter = pieFormatter
            valueTextSize = 10f
            valueTextColor = Color.parseColor("#242833")
            // Slices take palette colors in order, wrapping around if there are more slices than
            // colors.
            colors = ChartColors.COLORS.toList()
        }
        pie.data = PieData(pieDataSet)
    }
}
