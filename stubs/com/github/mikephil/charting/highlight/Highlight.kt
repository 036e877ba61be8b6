// Stands in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight (not served): the
// selected point (x, y, data set index) and where it was drawn.
package com.github.mikephil.charting.highlight

import com.github.mikephil.charting.components.YAxis

open class Highlight @JvmOverloads constructor(
    val x: Float,
    val y: Float,
    val dataSetIndex: Int,
    var stackIndex: Int = -1,
) {
    var xPx: Float = 0f
    var yPx: Float = 0f
    var drawX: Float = 0f
    var drawY: Float = 0f
    var dataIndex: Int = -1
    var axis: YAxis.AxisDependency? = null

    fun setDraw(x: Float, y: Float) { drawX = x; drawY = y }
    fun equalTo(h: Highlight?): Boolean = h != null && h.dataSetIndex == dataSetIndex && h.x == x && h.stackIndex == stackIndex
}
