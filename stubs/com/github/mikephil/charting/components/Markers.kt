// Stands in for MPAndroidChart's marker types (com.github.mikephil.charting.components.IMarker and
// MarkerView, not served): the view shown over a selected point.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * A MarkerView is drawn with its top-left corner at the given point, since this stub adds no
 * offset, unlike MPAndroidChart's MarkerView.
 */
interface IMarker {
    fun refreshContent(e: Entry?, highlight: Highlight?)
    fun draw(canvas: Canvas, posX: Float, posY: Float)
}

open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context), IMarker {
    var chartView: Chart<*>? = null

    init {
        if (layoutResource != 0) LayoutInflater.from(context).inflate(layoutResource, this, true)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val save = canvas.save()
        canvas.translate(posX, posY)
        draw(canvas)
        canvas.restoreToCount(save)
    }
}
