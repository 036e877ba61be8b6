/*
 * Image span that, every time it is measured, resizes its drawable to a square whose side is the
 * paint's text size cut to an int (14.7f gives 14x14) and returns that side as its width.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable

class DrawableSpan(drawable: Drawable) : CenteredImageSpan(drawable) {
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val size = paint.textSize.toInt()
        drawable.bounds = Rect(0, 0, size, size)
        return size
    }
}
