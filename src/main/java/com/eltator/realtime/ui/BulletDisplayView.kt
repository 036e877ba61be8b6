package com.eltator.realtime.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.eltator.admin.R

/** The display area of the one-line bullets: it holds the main bubble, [mainView1]. */
class BulletDisplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val mainView1 = BulletBubbleView(context).also {
        val size = (40 * resources.displayMetrics.density + 0.5f).toInt()
        addView(it, LayoutParams(size, size, Gravity.CENTER))
    }
}

/** A round bubble whose size follows the realtime bubble scale. */
class BulletBubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.realtime_bubble)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
    }

    /** Drops the bubble in from above its place, ending at [scale] times its size (300 ms). */
    fun animateFromTop(scale: Float) {
        animate().cancel()
        translationY = -(top + height).toFloat()
        animate().translationY(0f).scaleX(scale).scaleY(scale).setDuration(300).start()
    }
}
