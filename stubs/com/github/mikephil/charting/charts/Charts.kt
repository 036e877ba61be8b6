// Stands in for MPAndroidChart's chart views (com.github.mikephil.charting.charts: Chart,
// BarLineChartBase, LineChart, BarChart, PieChart), which are not served. They keep the data,
// axes, legend and settings the app gives them, select points on tap (telling the value-selected
// listener) and draw plainly through their renderer.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.DataRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Keeps the data and settings and draws only what its renderer draws; unlike MPAndroidChart it
 * draws no axes, legend, description or marker and has no drag, zoom or fling, and its base touch
 * lookup gives null, so taps on a PieChart select nothing.
 */
abstract class Chart<T : ChartData<out DataSet<out Entry>>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : android.view.ViewGroup(context, attrs, defStyle) {
    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val animator: ChartAnimator = ChartAnimator()
    val viewPortHandler: ViewPortHandler = ViewPortHandler()
    var renderer: DataRenderer? = null
    var marker: IMarker? = null
    var isHighlightPerTapEnabled = true
    var isDragDecelerationEnabled = true
    var extraTopOffset = 0f
    var extraBottomOffset = 0f
    var extraLeftOffset = 0f
    var extraRightOffset = 0f
    var noDataText: String = "No chart data available."
        private set
    /** The selected points, empty when nothing is selected. */
    var highlighted: Array<Highlight> = emptyArray()
        private set
    private var selectionListener: OnChartValueSelectedListener? = null
    private val noDataPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(247, 189, 51); textAlign = Paint.Align.CENTER }

    init { setWillNotDraw(false) }

    open var data: T? = null
        set(value) {
            field = value
            highlighted = emptyArray()
            notifyDataSetChanged()
        }

    fun setNoDataText(text: String) { noDataText = text }
    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) { selectionListener = l }
    fun isEmpty(): Boolean = data == null || data!!.entryCount <= 0
    open fun notifyDataSetChanged() { invalidate() }

    /** Removes the data and the selection. */
    open fun clear() {
        data = null
        invalidate()
    }

    fun highlightValues(highs: Array<Highlight>?) {
        highlighted = highs ?: emptyArray()
        invalidate()
    }

    /** Selects the point at [x] of data set [dataSetIndex]; with [callListener], tells the listener. */
    @JvmOverloads
    fun highlightValue(x: Float, dataSetIndex: Int, callListener: Boolean = true) {
        val e = data?.getDataSetByIndex(dataSetIndex)?.getEntryForXValue(x)
        if (e == null) {
            highlighted = emptyArray()
            if (callListener) selectionListener?.onNothingSelected()
        } else {
            val h = Highlight(e.x, e.y, dataSetIndex)
            highlighted = arrayOf(h)
            marker?.refreshContent(e, h)
            if (callListener) selectionListener?.onValueSelected(e, h)
        }
        invalidate()
    }

    /** The point of the first visible data set nearest to the touched pixel. */
    open fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && isHighlightPerTapEnabled) {
            val h = getHighlightByTouchPoint(event.x, event.y)
            // Unlike MPAndroidChart, any finger lift selects, even after a drag, and tapping the
            // selected point again keeps it selected and calls the listener again instead of
            // clearing the selection.
            if (h == null) highlightValue(Float.NaN, -1) else highlightValue(h.x, h.dataSetIndex)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewPortHandler.setChartDimens(w.toFloat(), h.toFloat(), extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) getChildAt(i).layout(l, t, r, b)
    }

    override fun onDraw(canvas: Canvas) {
        if (isEmpty()) {
            if (noDataText.isNotEmpty()) canvas.drawText(noDataText, width / 2f, height / 2f, noDataPaint)
            return
        }
        prepareTransformers()
        renderer?.drawData(canvas)
        renderer?.drawValues(canvas)
        if (highlighted.isNotEmpty()) renderer?.drawHighlighted(canvas, highlighted)
    }

    protected open fun prepareTransformers() {}
}

abstract class BarLineChartBase<T : ChartData<out DataSet<out Entry>>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : Chart<T>(context, attrs, defStyle) {
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    private val leftTransformer = Transformer(viewPortHandler)
    private val rightTransformer = Transformer(viewPortHandler)
    var isScaleXEnabled = true
    var isScaleYEnabled = true
    var isDoubleTapToZoomEnabled = true
    var isHighlightPerDragEnabled = true
    var isDragEnabled = true
    var isClipDataToContentEnabled = true
        private set

    fun setClipDataToContent(enabled: Boolean) { isClipDataToContentEnabled = enabled }
    fun setScaleEnabled(enabled: Boolean) { isScaleXEnabled = enabled; isScaleYEnabled = enabled }
    /**
     * MPAndroidChart only sets its pinch-zoom flag here; this stub overwrites both scale flags.
     */
    fun setPinchZoom(enabled: Boolean) { isScaleXEnabled = enabled; isScaleYEnabled = enabled }
    fun getAxis(axis: YAxis.AxisDependency): YAxis = if (axis == YAxis.AxisDependency.LEFT) axisLeft else axisRight
    fun getTransformer(which: YAxis.AxisDependency): Transformer = if (which == YAxis.AxisDependency.LEFT) leftTransformer else rightTransformer

    /**
     * Maps the raw data range, ignoring spaceTop, spaceBottom and isInverted, unlike
     * MPAndroidChart's axis calculation; a side whose only y value is 5, or that has no sets, gets
     * a y range of 0.
     */
    override fun prepareTransformers() {
        val d = data ?: return
        val xMin = if (xAxis.isAxisMinCustom) xAxis.axisMinimum else d.xMin
        val xMax = if (xAxis.isAxisMaxCustom) xAxis.axisMaximum else d.xMax
        for (dep in YAxis.AxisDependency.values()) {
            val sets = d.dataSets.filter { it.axisDependency == dep }
            val axis = getAxis(dep)
            val yMin = if (axis.isAxisMinCustom) axis.axisMinimum else (sets.minOfOrNull { it.yMin } ?: 0f)
            val yMax = if (axis.isAxisMaxCustom) axis.axisMaximum else (sets.maxOfOrNull { it.yMax } ?: 0f)
            getTransformer(dep).prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin)
        }
    }

    /**
     * Picks the entry nearest in x only, in data units, with the first set winning ties; with data
     * set, it gives null only when no visible, highlight-enabled set has entries, while
     * MPAndroidChart also weighs the y distance in pixels and drops far touches.
     */
    override fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? {
        val d = data ?: return null
        prepareTransformers()
        var best: Highlight? = null
        var bestDist = Float.MAX_VALUE
        d.dataSets.forEachIndexed { index, set ->
            if (!set.isVisible || !set.isHighlightEnabled) return@forEachIndexed
            val xValue = getTransformer(set.axisDependency).getValuesByTouchPoint(x, y).x.toFloat()
            val e = set.getEntryForXValue(xValue) ?: return@forEachIndexed
            val dist = kotlin.math.abs(e.x - xValue)
            if (dist < bestDist) { bestDist = dist; best = Highlight(e.x, e.y, index) }
        }
        return best
    }
}

open class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BarLineChartBase<LineData>(context, attrs, defStyle) {
    init { renderer = LineChartRenderer(this, animator, viewPortHandler) }
    /** The chart's line data (empty while none is set). */
    val lineData: LineData get() = data ?: LineData()
}

open class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BarLineChartBase<BarData>(context, attrs, defStyle) {
    init { renderer = BarChartRenderer(this, animator, viewPortHandler) }
    /**
     * MPAndroidChart returns null here, as for lineData, when no data is set; this stub returns a
     * new BarData that is not attached to the chart.
     */
    val barData: BarData get() = data ?: BarData()
}

open class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Chart<PieData>(context, attrs, defStyle) {
    var isRotationEnabled = true
    var centerText: CharSequence? = ""
    var centerTextSize = 12f
        private set
    var centerTextColor = Color.BLACK
        private set
    var holeColor = Color.WHITE
        private set
    var holeRadius = 50f
        private set
    var transparentCircleRadius = 55f
    var isUsePercentValuesEnabled = false
        private set
    var isDrawSlicesUnderHoleEnabled = false
        private set
    var isDrawCenterTextEnabled = true
        private set
    var isDrawEntryLabelsEnabled = true
        private set
    var isUseGradientEnabled = false
        private set
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setUsePercentValues(enabled: Boolean) { isUsePercentValuesEnabled = enabled }
    fun setDrawSlicesUnderHole(enabled: Boolean) { isDrawSlicesUnderHoleEnabled = enabled }
    fun setDrawCenterText(enabled: Boolean) { isDrawCenterTextEnabled = enabled }
    fun setCenterTextSize(sizeDp: Float) { centerTextSize = sizeDp }
    fun setCenterTextColor(color: Int) { centerTextColor = color }
    fun setHoleColor(color: Int) { holeColor = color }
    fun setHoleRadius(percent: Float) { holeRadius = percent }
    fun setDrawEntryLabels(enabled: Boolean) { isDrawEntryLabelsEnabled = enabled }
    fun setUseGradient(enabled: Boolean) { isUseGradientEnabled = enabled }

    /** Share of [entry] in the whole pie, in percent. */
    fun percentOf(entry: Entry): Float {
        val sum = data?.yValueSum ?: 0f
        return if (sum == 0f) 0f else entry.y / sum * 100f
    }

    /**
     * Draws plain slices clockwise from the top at full radius (values 1 and 3 sweep 90 and 270
     * degrees), then an opaque hole; no values, labels, slice spacing, transparent circle or
     * animation, and the under-hole, percent, entry-label and gradient settings are ignored.
     */
    override fun onDraw(canvas: Canvas) {
        val set = data?.dataSet
        if (set == null || set.entryCount == 0) { super.onDraw(canvas); return }
        val sum = data!!.yValueSum
        val r = minOf(width, height) / 2f
        val oval = android.graphics.RectF(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        var angle = 270f
        set.entries.forEachIndexed { i, e ->
            val sweep = if (sum == 0f) 0f else e.y / sum * 360f
            slicePaint.color = set.getColor(i)
            canvas.drawArc(oval, angle, sweep, true, slicePaint)
            angle += sweep
        }
        slicePaint.color = holeColor
        canvas.drawCircle(width / 2f, height / 2f, r * holeRadius / 100f, slicePaint)
        if (isDrawCenterTextEnabled && !centerText.isNullOrEmpty()) {
            centerPaint.color = centerTextColor
            centerPaint.textSize = centerTextSize * resources.displayMetrics.scaledDensity
            canvas.drawText(centerText.toString(), width / 2f, height / 2f, centerPaint)
        }
    }
}
