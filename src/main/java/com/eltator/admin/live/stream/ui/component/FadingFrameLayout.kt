/*
 * Fades the top edge of its children: after they draw, a vertical gradient running from
 * transparent to opaque masks them over a fixed pixel height, and everything below that height is
 * left untouched.
 */
package com.eltator.admin.live.stream.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.AppContextHolder

class FadingFrameLayout(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private val paint: Paint
    private val fadeHeight: Float

    init {
        val LENGTH: Int = 18
        // Converts 18 dp to whole pixels by rounding. At density 2.0, 18 * 2 + 0.5 = 36.5, which
        // truncates to 36 px.
        fadeHeight = (LENGTH * AppContextHolder.getAppContext().resources.displayMetrics.density + 0.5f).toInt().toFloat()
        paint = Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            shader = LinearGradient(0f, 0f, 0f, fadeHeight, 0x00000000, 0xFF000000.toInt(), Shader.TileMode.CLAMP)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The offscreen layer limits the DST_IN mask to the children drawn here, so it cannot
        // erase whatever lies behind this view.
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), fadeHeight, paint)
        canvas.restore()
    }
}
