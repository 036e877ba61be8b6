// Stands in for MPAndroidChart's ViewPortHandler and Transformer (com.github.mikephil.charting.utils,
// not served): the content rectangle of the chart and the mapping from values to pixels in it.
package com.github.mikephil.charting.utils

import android.graphics.RectF

class ViewPortHandler {
    val contentRect = RectF()
    var chartWidth = 0f
        private set
    var chartHeight = 0f
        private set

    /** Sets the chart size and the content area inside the given offsets. */
    fun setChartDimens(width: Float, height: Float, offsetLeft: Float = 0f, offsetTop: Float = 0f, offsetRight: Float = 0f, offsetBottom: Float = 0f) {
        chartWidth = width
        chartHeight = height
        contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom)
    }

    fun contentLeft() = contentRect.left
    fun contentRight() = contentRect.right
    fun contentTop() = contentRect.top
    fun contentBottom() = contentRect.bottom
    fun contentWidth() = contentRect.width()
    fun contentHeight() = contentRect.height()
}

/** Maps chart values into pixels of the content area, for the value window set by [prepareMatrixValuePx]. */
class Transformer(private val viewPortHandler: ViewPortHandler) {
    private var xMin = 0f
    private var xRange = 1f
    private var yMin = 0f
    private var yRange = 1f

    fun prepareMatrixValuePx(xChartMin: Float, deltaX: Float, deltaY: Float, yChartMin: Float) {
        xMin = xChartMin
        xRange = if (deltaX == 0f) 1f else deltaX
        yMin = yChartMin
        yRange = if (deltaY == 0f) 1f else deltaY
    }

    fun getPixelForValues(x: Float, y: Float): MPPointD {
        val r = viewPortHandler.contentRect
        val px = r.left + (x - xMin) / xRange * r.width()
        val py = r.bottom - (y - yMin) / yRange * r.height()
        return MPPointD(px.toDouble(), py.toDouble())
    }

    fun getValuesByTouchPoint(x: Float, y: Float): MPPointD {
        val r = viewPortHandler.contentRect
        val vx = if (r.width() == 0f) xMin else xMin + (x - r.left) / r.width() * xRange
        val vy = if (r.height() == 0f) yMin else yMin + (r.bottom - y) / r.height() * yRange
        return MPPointD(vx.toDouble(), vy.toDouble())
    }
}
