// Stands in for MPAndroidChart's components (ComponentBase, AxisBase, XAxis, YAxis, Legend,
// Description, LimitLine), which are not served. Only what the app sets and reads; the axes keep
// their settings and format their labels through the value formatter.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Axes and other components only keep their settings; getFormattedLabel here formats a value,
 * where MPAndroidChart's takes an index into the axis entries it has computed.
 */
abstract class ComponentBase {
    var isEnabled: Boolean = true
    var xOffset: Float = 5f
    var yOffset: Float = 5f
    /**
     * Stored as given, while MPAndroidChart's setTextSize clamps to 6-24 and converts dp to
     * pixels.
     */
    var textSize: Float = 10f
    var textColor: Int = Color.BLACK

    /** Sets [textSize] (the name some app code calls it by). */
    fun a(size: Float) { textSize = size }
}

abstract class AxisBase : ComponentBase() {
    var valueFormatter: IAxisValueFormatter = ValueFormatter()
    var gridColor: Int = Color.GRAY
    var gridLineWidth: Float = 1f
    var axisLineColor: Int = Color.GRAY
    var axisLineWidth: Float = 1f
    var isDrawGridLinesEnabled = true
        private set
    var isDrawAxisLineEnabled = true
        private set
    var isDrawLabelsEnabled = true
        private set
    var isGranularityEnabled: Boolean = false
    var granularity: Float = 1f
    /** Fewest and most labels the axis aims for. */
    var axisMinLabels: Int = 2
    var axisMaxLabels: Int = 25
    var labelCount: Int = 6
        private set
    var isForceLabelsEnabled = false
        private set
    /** Dash (length, space, phase) of the grid lines, null when solid. */
    var gridDashedLine: FloatArray? = null
        private set
    val limitLines: MutableList<LimitLine> = ArrayList()

    private var customMin: Float? = null
    private var customMax: Float? = null
    /**
     * Gives 0 while no minimum is set, as axisMaximum does; MPAndroidChart returns the minimum
     * computed from the data.
     */
    var axisMinimum: Float
        get() = customMin ?: 0f
        set(value) { customMin = value }
    var axisMaximum: Float
        get() = customMax ?: 0f
        set(value) { customMax = value }
    val isAxisMinCustom: Boolean get() = customMin != null
    val isAxisMaxCustom: Boolean get() = customMax != null
    fun resetAxisMinimum() { customMin = null }
    fun resetAxisMaximum() { customMax = null }

    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }
    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
    fun setDrawLabels(enabled: Boolean) { isDrawLabelsEnabled = enabled }
    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) { gridDashedLine = floatArrayOf(lineLength, spaceLength, phase) }
    fun disableGridDashedLine() { gridDashedLine = null }
    @JvmOverloads
    fun setLabelCount(count: Int, force: Boolean = false) {
        labelCount = count.coerceIn(2, 25)
        isForceLabelsEnabled = force
    }
    fun addLimitLine(l: LimitLine) { limitLines.add(l) }
    fun removeAllLimitLines() { limitLines.clear() }

    /** The label text of axis value [value]. */
    fun getFormattedLabel(value: Float): String = valueFormatter.getFormattedValue(value, this)
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }
    var position: XAxisPosition = XAxisPosition.TOP
    var labelRotationAngle: Float = 0f
    var isAvoidFirstLastClippingEnabled = false
        private set
    fun setAvoidFirstLastClipping(enabled: Boolean) { isAvoidFirstLastClippingEnabled = enabled }
}

class YAxis @JvmOverloads constructor(val axisDependency: AxisDependency = AxisDependency.LEFT) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
    enum class YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }
    var isInverted: Boolean = false
    var spaceTop: Float = 10f
    var spaceBottom: Float = 10f
    var isDrawZeroLineEnabled = false
        private set
    fun setDrawZeroLine(enabled: Boolean) { isDrawZeroLineEnabled = enabled }
    var labelPosition: YAxisLabelPosition = YAxisLabelPosition.OUTSIDE_CHART
}

class Legend : ComponentBase() {
    enum class LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE, ROUND_SQUARE }
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    enum class LegendOrientation { HORIZONTAL, VERTICAL }
    var form: LegendForm = LegendForm.SQUARE
    var formSize: Float = 8f
    var horizontalAlignment: LegendHorizontalAlignment = LegendHorizontalAlignment.LEFT
    var verticalAlignment: LegendVerticalAlignment = LegendVerticalAlignment.BOTTOM
    var orientation: LegendOrientation = LegendOrientation.HORIZONTAL
    var isWordWrapEnabled: Boolean = false
}

class Description : ComponentBase() {
    var text: String = "Description Label"
}

class LimitLine @JvmOverloads constructor(val limit: Float, val label: String = "") : ComponentBase() {
    var lineWidth: Float = 2f
    var lineColor: Int = Color.rgb(237, 91, 91)
}
