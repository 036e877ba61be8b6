/*
 * Draws a filled grey circle sized to the drawable's bounds, with optional centred text on top.
 * onBoundsChange copies the bounds into a RectF that draw uses for the circle, while the text
 * layout reads getBounds() directly, so both follow the same rectangle.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

class CircleTextDrawable(private val text: String, textSize: Float) : Drawable() {
    private val bounds: RectF = RectF()
    private val textPaint: TextPaint
    private val circlePaint: Paint

    init {
        val strokeColor = Color.parseColor("#848CA4")
        val circleBgColor = Color.parseColor("#d7dbe7")

        textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = textSize
        textPaint.color = strokeColor

        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = circleBgColor
    }

    override fun draw(canvas: Canvas) {
        // The radius uses height only. A 100x60 bounds gives radius 30 at (50,30), with empty
        // space left and right.
        canvas.drawCircle(bounds.width() / 2f, bounds.height() / 2f, bounds.height() / 2f, circlePaint)
        if (text.isNotEmpty()) {
            // The layout wraps to the bounds width, so its width equals that width and startX
            // comes out 0; ALIGN_CENTER does the horizontal centring. For a height of 60 and a
            // layout height of 20, startY is 20.
            val staticLayout = StaticLayout(text, textPaint, getBounds().width(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, true)
            val startY = (getBounds().height() - staticLayout.height) / 2f
            val startX = (getBounds().width() - staticLayout.width) / 2f
            // save/restore keeps the translate from shifting anything drawn later on the same
            // canvas.
            canvas.save()
            canvas.translate(startX, startY)
            staticLayout.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Alpha and colour filters are ignored, so both paints keep the fixed colours set in init.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSPARENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.bounds.set(bounds)
    }
}
