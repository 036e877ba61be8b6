/*
 * Draws the span's drawable with its vertical midpoint on the midpoint of the line's ascent and
 * descent.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 获取了要显示的文字中心位置的坐标,减去了绘制时的高度,从而实现居中
 */
open class CenteredImageSpan(drawable: Drawable): ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b = drawable
        val fm = paint.fontMetricsInt
        // Integer math: with y=100, ascent=-40, descent=10 and a bounds bottom of 30,
        // (100+10+100-40)/2 - 15 = 70.
        val transY = (y + fm.descent + y + fm.ascent) / 2 - b.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

}
