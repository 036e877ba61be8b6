// Stands in for MPAndroidChart's com.github.mikephil.charting.listener.OnChartValueSelectedListener
// (not served): told when a point of the chart is selected or the selection is cleared.
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry?, h: Highlight?)
    fun onNothingSelected()
}
