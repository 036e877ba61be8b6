// Stands in for MPAndroidChart's value formatters (com.github.mikephil.charting.formatter:
// IValueFormatter, IAxisValueFormatter, ValueFormatter), which are not served: they turn values
// into label text. The interfaces have the parameters the app's formatters implement; the
// ValueFormatter class prints the value with one decimal.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.ViewPortHandler
import java.text.DecimalFormat

/** Text of a value drawn at a data point. */
interface IValueFormatter {
    fun getFormattedValue(value: Float, entry: Entry?, viewPortHandler: ViewPortHandler?): String
}

/** Text of an axis label. */
interface IAxisValueFormatter {
    fun getFormattedValue(value: Float, axis: AxisBase?): String
}

open class ValueFormatter : IValueFormatter, IAxisValueFormatter {
    open fun getFormattedValue(value: Float): String = DecimalFormat("###,###,##0.0").format(value.toDouble())
    override fun getFormattedValue(value: Float, entry: Entry?, viewPortHandler: ViewPortHandler?): String = getFormattedValue(value)
    override fun getFormattedValue(value: Float, axis: AxisBase?): String = getFormattedValue(value)
}
