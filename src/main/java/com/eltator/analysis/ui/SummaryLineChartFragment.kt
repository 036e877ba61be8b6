/*
 * Draws a two-line chart from a SummaryData: the pay-order count and amount series when chartMode
 * is 0, otherwise the uv and pv series. A tappable label beside the chart hides or shows each
 * line. Callers set data and chartMode before the view is created. initViews fixes the axis text
 * size, picks the colors and labels for the mode, then calls bindChart, which can also be called
 * again later to redraw. bindChart rebuilds every dataset from scratch, substitutes placeholder
 * points when the first series is empty, and in mode 0 moves the second line onto its own right
 * axis.
 */
package com.eltator.analysis.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.eltator.admin.R
import com.eltator.analysis.model.SummaryData
import com.eltator.baseui.BaseFragment
import com.eltator.datacenter.databinding.DatacenterFragmentSummaryLineChartBinding
import com.eltator.datacenter.timepicker.DateRangeUtils
import com.eltator.framework.chart.line.DataPoint
import com.eltator.framework.common.ext.CommonExt
import unnamed.AxisSetup
import unnamed.ChartDateFormats
import unnamed.ChartEntryValue
import unnamed.ChartMarker
import unnamed.ChartMarkerUpdater
import unnamed.ChartPoints
import unnamed.ChartValueFormatter
import unnamed.DateAxisFormatter
import unnamed.HighlightDataSet
import unnamed.LeftAxisValueFormatter
import com.github.mikephil.charting.data.LineData
import unnamed.NumberValueFormatter
import unnamed.RightAxisValueFormatter
import unnamed.SecondaryValueFormatter

class SummaryLineChartFragment : BaseFragment<DatacenterFragmentSummaryLineChartBinding>() {
    /**
     * Both arrays are set only in initViews, and bindChart reads them, so calling bindChart first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var labelArray: Array<String>
    private lateinit var colorArray: Array<Int>

    /**
     * Must be assigned before initViews runs, because initViews binds it immediately.
     */
    lateinit var data: SummaryData

    var chartMode: Int = 0 // 0: 订单统计 1:访客统计

    override fun initViews() {
        val desiredTextSize = CommonExt.spToPx(9)
        val base = 9.0f
        // The chart text size is divided by the sp-per-unit factor. For example, if spToPx(9) is
        // 18 and dpToPxFloat(9) is 18, then scaleFactor is 2 and f is (18 + 0.5).toInt() / 2 = 9.
        val scaleFactor = desiredTextSize / base

        val f = (CommonExt.dpToPxFloat(9) + 0.5f).toInt() / scaleFactor
        binding.chart.apply {
            xAxis.textSize = f
            axisLeft.textSize = f
            axisRight.textSize = f
        }
        // Any chartMode other than 0 selects the second color and label pair.
        if (chartMode == 0) {
            colorArray = arrayOf(Color.parseColor("#356DFF"), Color.parseColor("#52CBD2"))
            labelArray = arrayOf(getString(R.string.Analytics_PaidOrders1), getString(R.string.Analytics_Sales))
        } else {
            colorArray = arrayOf(Color.parseColor("#FF843E"), Color.parseColor("#FFCA3D"))
            labelArray = arrayOf(getString(R.string.Analytics_StoreSessions), getString(R.string.Analytics_PaveViews))
        }

        bindChart(data)
    }

    internal fun bindChart(data: SummaryData) {
        // Holds two series per mode. Index 0 always uses the left axis, and index 1 moves to the
        // right axis only in mode 0.
        val metrics: Array<List<DataPoint>?>
        val secondaryValueFormatter: SecondaryValueFormatter?
        if (chartMode == 0) {
            metrics = arrayOf(data.payOrderCntData, data.payOrderAmtData)
            secondaryValueFormatter = SecondaryValueFormatter()
        } else {
            metrics = arrayOf(data.uvData, data.pvData)
            secondaryValueFormatter = null
        }
        // chart
        val chart = binding.chart
        var dataList: List<List<DataPoint>?> = metrics.toList()
        val labels = labelArray.toList()
        val colors = colorArray
        val defaultFormatter = NumberValueFormatter(0)
        // Clearing drops the previous LineData, so a rebind never keeps datasets from an earlier
        // call.
        chart.clear()
        chart.axisLeft.valueFormatter = LeftAxisValueFormatter()
        // Only the first series is checked. When it is null or empty, both lines become the same
        // placeholder list, even if the second series had points.
        if (dataList[0].isNullOrEmpty()) {
            // no data yet: show placeholder points over the selected date range
            val range = DateRangeUtils.getAnalysisTimeInfo().origin
            val placeholder = ChartPoints.placeholderPoints(range.start, range.end, null)
            dataList = listOf(placeholder, placeholder)
        }
        chart.xAxis.valueFormatter = DateAxisFormatter(dataList[0], ChartDateFormats.chooseDateFormat(dataList[0]!!))
        // In mode 0 the second line is formatted with SecondaryValueFormatter. Mode 1 uses the
        // default NumberValueFormatter(0) for both lines.
        val formatters = arrayOf<ChartValueFormatter>(defaultFormatter, secondaryValueFormatter ?: defaultFormatter)
        val mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        val lineData = LineData()
        // labels, colors and formatters are indexed by the series index, and all of them hold
        // exactly two entries, matching the two series in dataList.
        dataList.forEachIndexed { index, points ->
            val config = HighlightDataSet.LineConfig(labels[index], false, formatters[index])
            val color = colors[index]
            val entries = ArrayList<com.github.mikephil.charting.data.Entry>()
            points?.forEachIndexed { pointIndex, point ->
                val entry = ChartEntryValue(point.value.toFloat())
                entry.data = point
                entry.index = pointIndex
                entries.add(entry)
            }
            val set = HighlightDataSet(entries, color, config)
            set.mode = mode
            lineData.addDataSet(set)
        }
        chart.data = lineData
        AxisSetup.setupXAxis(chart.xAxis, chart)
        // Only mode 0 has a secondary formatter, so only then is the second dataset moved to the
        // right axis and that axis enabled. Mode 1 passes null for the right axis to setupYAxes.
        if (secondaryValueFormatter != null) {
            (chart.data as LineData).getDataSetByIndex(1)!!.axisDependency = YAxis.AxisDependency.RIGHT
            chart.axisRight.apply {
                isEnabled = true
                valueFormatter = RightAxisValueFormatter()
            }
        }
        AxisSetup.setupYAxes(chart.axisLeft, if (secondaryValueFormatter != null) chart.axisRight else null, dataList)
        val marker = ChartMarker(chart.context)
        marker.chartView = chart
        chart.marker = marker
        chart.setOnChartValueSelectedListener(
            ChartMarkerUpdater(chart, marker, ChartDateFormats.chooseDateTimeFormat(dataList[0]!!), false)
        )
        chart.invalidate()
        chart.notifyDataSetChanged()

        //label
        val drawableArray = arrayOf(createStateDrawable(colorArray[0]), createStateDrawable(colorArray[1]))
        val textViewArray = arrayOf(binding.tvLabel1, binding.tvLabel2)
        // Rebinding resets both labels to activated, which matches the freshly built datasets,
        // since those start out visible.
        textViewArray.forEachIndexed { index, textView ->
            textView.apply {
                isActivated = true
                alpha = 1.0f
                text = labelArray[index]
                setCompoundDrawablesWithIntrinsicBounds(drawableArray[index], null, null, null)
                // The activated flag picks the drawable state and also sets the dataset's
                // visibility. index is captured per label, so the first label always toggles
                // dataset 0.
                setOnClickListener { view ->
                    // toggle the line that belongs to this label
                    view.isActivated = !view.isActivated
                    binding.chart.data?.getDataSetByIndex(index)?.isVisible = view.isActivated
                    binding.chart.invalidate()
                }
            }
        }
    }

    companion object {
        /**
         * Both states are 13 dp squares with 3 dp corners, rounded to whole pixels. The activated
         * state is added first because StateListDrawable uses the first state set that matches.
         * The unactivated state uses a fixed color.
         */
        private fun createStateDrawable(color: Int): StateListDrawable {
            val stateListDrawable = StateListDrawable()
            val selectedDrawable = GradientDrawable().apply {
                cornerRadius = (CommonExt.dpToPxFloat(3) + 0.5f).toInt().toFloat()
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                setSize((CommonExt.dpToPxFloat(13) + 0.5f).toInt(), (CommonExt.dpToPxFloat(13) + 0.5f).toInt())
            }
            val unselectedDrawable = GradientDrawable().apply {
                cornerRadius = (CommonExt.dpToPxFloat(3) + 0.5f).toInt().toFloat()
                shape = GradientDrawable.RECTANGLE
                setColor(Color.parseColor("#B8BECC"))
                setSize((CommonExt.dpToPxFloat(13) + 0.5f).toInt(), (CommonExt.dpToPxFloat(13) + 0.5f).toInt())
            }

            stateListDrawable.addState(intArrayOf(android.R.attr.state_activated), selectedDrawable)

            stateListDrawable.addState(intArrayOf(-android.R.attr.state_activated), unselectedDrawable)
            return stateListDrawable
        }
    }
}
