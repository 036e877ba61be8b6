/*
 * Helpers for showing content of one size in an area of another: computeScale and computeFitBounds
 * work out the ratio and a mapped point, dpx scales a dp length, and drawToBitmap2 renders a
 * laid-out view into a scaled bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.view.View
import com.eltator.framework.common.ext.dpToPx

fun computeFitBounds(
    pos: ArrayList<Number>,
    size: Pair<Number, Number>,
    showSize: Pair<Number, Number>
): Pair<Pair<Int, Int>, Float> {
    // Example: size 1000×500 in 400×400 gives computeScale 1.25, so scale is 0.8; x 100 then gives
    // newX round(300/800×1000) = 375.
    val scale = 1f / size.computeScale(showSize)
    val x = pos[0].toInt()
    val y = pos[1].toInt()
    val newPos = if (size.first.toDouble() / (size.second.toInt()) >
        showSize.first.toDouble() / (showSize.second.toInt())
    ) {
        val scaleWidth = size.first.toFloat() * scale
        val newY = (y / scale).px - 5.dpx(size)
        val newX = ((x + scaleWidth / 2f - showSize.first.toInt() / 2) / scaleWidth * size.first.toFloat()).px
        newX to newY
    } else {
        val scaleHeight = size.second.toFloat() * scale
        val newX = (x / scale).px
        val newY = ((y + scaleHeight / 2f - showSize.second.toInt() / 2) / scaleHeight * size.second.toFloat()).px
        newX to newY
    }
    return newPos to 1f / scale
}

fun drawToBitmap2(view: View, scale: Float): Bitmap? {
    val config = Bitmap.Config.ARGB_8888

    if (!view.isLaidOut) {
        throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")
    }
    val bitmap = Bitmap.createBitmap(view.width.times(scale).px, view.height.times(scale).px, config)
    val canvas = Canvas(bitmap)
    canvas.scale(scale, scale)
    // Undoes the scroll offset, scaled like the content, so the visible content lands at the bitmap origin.
    canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
    canvas.drawFilter = PaintFlagsDrawFilter(
        0,
        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )
    view.draw(canvas)
    return bitmap
}

/**
 * Uses the height ratio when the content is at least as wide in proportion as the area, else the
 * width ratio; both heights go through toInt in the aspect test.
 */
fun Pair<Number, Number>.computeScale(showSize: Pair<Number, Number>): Float =
    if (first.toDouble() / second.toInt() >= showSize.first.toDouble() / (showSize.second.toInt())) second.toFloat() * 1.0f / showSize.second.toFloat() * 1.0f
    else first.toFloat() * 1.0f / showSize.first.toFloat()

fun Int?.dpx(size: Pair<Number, Number>): Int {
    // The receiver must not be null; dp is converted to whole pixels by adding 0.5 and truncating,
    // then scaled against the screen size.
    val px = (DisplayUtils.dpToPx(this!!.toFloat()) + 0.5f).toInt().toFloat()
    return (size.computeScale(ScreenSizes.screenSize) * px).px
}

/** This many pixels as a whole number, rounded to the nearest. */
val Number.px: Int
    get() = kotlin.math.round(toFloat()).toInt()
