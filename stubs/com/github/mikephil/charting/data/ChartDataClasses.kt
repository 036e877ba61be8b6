// Stands in for MPAndroidChart (com.github.mikephil.charting.data: Entry, BarEntry, PieEntry,
// DataSet, LineDataSet, BarDataSet, PieDataSet, ChartData, LineData, BarData, PieData), which is not
// served. Only the members the app calls; the data sets keep their entries and compute the ranges
// and look-ups the app reads.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.Fill

/** One point: [x], [y] and any object the app attaches as [data]. */
open class Entry @JvmOverloads constructor(open var x: Float = 0f, open var y: Float = 0f, open var data: Any? = null) {
    /**
     * Data sets work out their ranges on each read; getEntryForHighlight takes the first entry at
     * the highlight's x whatever its y, while MPAndroidChart also requires the y to match.
     */
    override fun toString(): String = "Entry(x=$x, y=$y)"
}

open class BarEntry @JvmOverloads constructor(x: Float, y: Float, data: Any? = null) : Entry(x, y, data)

/** A pie slice: its value is [y]; [label] is optional. */
open class PieEntry @JvmOverloads constructor(value: Float, var label: String? = null, data: Any? = null) : Entry(0f, value, data) {
    val value: Float get() = y
}

open class DataSet<T : Entry>(entries: List<T>?, var label: String) {
    enum class Rounding { UP, DOWN, CLOSEST }

    val entries: MutableList<T> = ArrayList(entries ?: emptyList())
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    var isVisible: Boolean = true
    var isHighlightEnabled: Boolean = true
    var valueTextColor: Int = Color.BLACK
    var valueTextSize: Float = 17f
    var valueFormatter: IValueFormatter? = null
    var axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT
    var highLightColor: Int = Color.rgb(255, 187, 115)
    var isDrawValuesEnabled: Boolean = true
        private set

    var color: Int
        get() = colors.firstOrNull() ?: Color.BLACK
        @JvmName("setColorValue") set(value) { colors = listOf(value) }

    fun setColor(value: Int) { color = value }
    fun setColors(vararg value: Int) { colors = value.toList() }
    fun getColor(index: Int): Int = colors[index % colors.size]
    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }

    val entryCount: Int get() = entries.size
    fun getEntryForIndex(index: Int): T = entries[index]
    fun addEntry(e: T): Boolean = entries.add(e)
    fun clear() = entries.clear()

    val yMin: Float get() = entries.minOfOrNull { it.y } ?: Float.MAX_VALUE
    val yMax: Float get() = entries.maxOfOrNull { it.y } ?: -Float.MAX_VALUE
    val xMin: Float get() = entries.minOfOrNull { it.x } ?: Float.MAX_VALUE
    val xMax: Float get() = entries.maxOfOrNull { it.x } ?: -Float.MAX_VALUE

    /** All entries whose x equals [xValue]. */
    fun getEntriesForXValue(xValue: Float): List<T> = entries.filter { it.x == xValue }

    /** The entry whose x is closest to [xValue] (null when the set is empty). */
    @JvmOverloads
    fun getEntryForXValue(xValue: Float, closestToY: Float = Float.NaN, rounding: Rounding = Rounding.CLOSEST): T? {
        // Scans every entry, so their order does not matter, and ignores closestToY, unlike
        // MPAndroidChart's binary search over entries sorted by x; on a tie the earlier entry
        // wins, so x values 1 and 3 with xValue 2 give the entry at x 1.
        if (entries.isEmpty()) return null
        return when (rounding) {
            Rounding.UP -> entries.filter { it.x >= xValue }.minByOrNull { it.x } ?: entries.maxByOrNull { it.x }
            Rounding.DOWN -> entries.filter { it.x <= xValue }.maxByOrNull { it.x } ?: entries.minByOrNull { it.x }
            Rounding.CLOSEST -> entries.minByOrNull { kotlin.math.abs(it.x - xValue) }
        }
    }

    fun getEntryIndex(e: Entry): Int = entries.indexOf(e)
}

open class LineDataSet(entries: List<Entry>?, label: String) : DataSet<Entry>(entries, label) {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var mode: Mode = Mode.LINEAR
    var lineWidth: Float = 2.5f
    var highlightLineWidth: Float = 0.5f
    var circleRadius: Float = 8f
    var isDrawCirclesEnabled = true
        private set
    var isDrawCircleHoleEnabled = true
        private set
    var isHorizontalHighlightIndicatorEnabled = true
        private set
    var isVerticalHighlightIndicatorEnabled = true
        private set
    var isDrawFilledEnabled = false
        private set
    /** Dash (length, space, phase) of the line, null when solid. */
    var dashedLine: FloatArray? = null
        private set
    var dashedHighlightLine: FloatArray? = null
        private set

    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setDrawCircleHole(enabled: Boolean) { isDrawCircleHoleEnabled = enabled }
    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) { isHorizontalHighlightIndicatorEnabled = enabled }
    fun setDrawVerticalHighlightIndicator(enabled: Boolean) { isVerticalHighlightIndicatorEnabled = enabled }
    fun setDrawFilled(enabled: Boolean) { isDrawFilledEnabled = enabled }
    fun enableDashedLine(lineLength: Float, spaceLength: Float, phase: Float) { dashedLine = floatArrayOf(lineLength, spaceLength, phase) }
    fun disableDashedLine() { dashedLine = null }
    fun enableDashedHighlightLine(lineLength: Float, spaceLength: Float, phase: Float) { dashedHighlightLine = floatArrayOf(lineLength, spaceLength, phase) }
}

open class BarDataSet(entries: List<BarEntry>?, label: String) : DataSet<BarEntry>(entries, label) {
    var fills: List<Fill> = emptyList()
    fun getFill(index: Int): Fill? = if (fills.isEmpty()) null else fills[index % fills.size]
}

open class PieDataSet(entries: List<PieEntry>?, label: String) : DataSet<PieEntry>(entries, label) {
    enum class ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    var sliceSpace: Float = 0f
    var selectionShift: Float = 18f
    var valueLinePart1OffsetPercentage: Float = 75f
    var valueLinePart1Length: Float = 0.3f
    var valueLinePart2Length: Float = 0.4f
    var valueLineColor: Int = Color.BLACK
    var isUsingSliceColorAsValueLineColor: Boolean = false
    var xValuePosition: ValuePosition = ValuePosition.INSIDE_SLICE
    var yValuePosition: ValuePosition = ValuePosition.INSIDE_SLICE
}

/** The data sets a chart shows. */
open class ChartData<T : DataSet<out Entry>>(sets: List<T>) {
    val dataSets: MutableList<T> = ArrayList(sets)

    fun addDataSet(set: T) { dataSets.add(set) }
    fun removeDataSet(set: T): Boolean = dataSets.remove(set)
    fun getDataSetByIndex(index: Int): T? = dataSets.getOrNull(index)
    fun getDataSetByLabel(label: String, ignoreCase: Boolean): T? = dataSets.firstOrNull { it.label.equals(label, ignoreCase) }
    val dataSetCount: Int get() = dataSets.size
    val entryCount: Int get() = dataSets.sumOf { it.entryCount }
    val yMin: Float get() = dataSets.minOfOrNull { it.yMin } ?: 0f
    val yMax: Float get() = dataSets.maxOfOrNull { it.yMax } ?: 0f
    val xMin: Float get() = dataSets.minOfOrNull { it.xMin } ?: 0f
    val xMax: Float get() = dataSets.maxOfOrNull { it.xMax } ?: 0f

    /**
     * A null formatter is written to every set here; MPAndroidChart ignores null.
     */
    fun setValueFormatter(f: IValueFormatter?) { dataSets.forEach { it.valueFormatter = f } }
    fun setValueTextSize(size: Float) { dataSets.forEach { it.valueTextSize = size } }
    fun setValueTextColor(color: Int) { dataSets.forEach { it.valueTextColor = color } }
    fun setDrawValues(enabled: Boolean) { dataSets.forEach { it.setDrawValues(enabled) } }

    /** The entry that [h] points at, or null. */
    fun getEntryForHighlight(h: com.github.mikephil.charting.highlight.Highlight): Entry? =
        getDataSetByIndex(h.dataSetIndex)?.getEntriesForXValue(h.x)?.firstOrNull()
}

open class LineData(sets: List<LineDataSet>) : ChartData<LineDataSet>(sets) {
    constructor() : this(emptyList())
    constructor(vararg sets: LineDataSet) : this(sets.toList())
}

open class BarData(sets: List<BarDataSet>) : ChartData<BarDataSet>(sets) {
    constructor(vararg sets: BarDataSet) : this(sets.toList())
    /** Width of each bar in x-axis units. */
    var barWidth: Float = 0.85f
}

open class PieData(set: PieDataSet?) : ChartData<PieDataSet>(listOfNotNull(set)) {
    var dataSet: PieDataSet?
        get() = dataSets.firstOrNull()
        set(value) { dataSets.clear(); if (value != null) dataSets.add(value) }
    /** Sum of all slice values (the base of the percentages). */
    val yValueSum: Float get() = dataSets.sumOf { s -> s.entries.sumOf { it.y.toDouble() } }.toFloat()
}
