/*
 * Fixed 28dp colour swatch, drawn as a filled disc when unselected or as a ring with a smaller
 * inner dot of the same colour when selected. setViewColor() sets both paints from a colour string
 * through parseColorSafe(), which falls back to white when the string cannot be parsed. selected
 * is a plain field, so callers set it and the view shows it at its next redraw.
 */
package com.eltator.admin.live.stream.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.eltator.framework.common.ext.dpToPx
import com.eltator.framework.common.ext.dpToPxFloat
import unnamed.Logger2

class EditColorItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs, 0) {
    private val size = 28.dpToPx()
    /**
     * Radius of the inner dot drawn when selected.
     */
    private val innerRadius = 8.4.dpToPx()
    private val strokeWidth = 2.dpToPx()
    private val strokePaint: Paint
    private val fillPaint: Paint
    @JvmField
    var selected: Boolean = false

    init {
        strokePaint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            strokeWidth = this@EditColorItemView.strokeWidth.toFloat()
            color = Color.TRANSPARENT
            style = Paint.Style.STROKE
        }
        fillPaint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            color = Color.TRANSPARENT
            style = Paint.Style.FILL
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The ring radius is half the size, minus the stroke width, plus 1dp rounded to pixels.
        // The stroke is centred on that radius.
        if (selected) {
            canvas.drawCircle(
                size / 2.0f,
                size / 2.0f,
                size / 2.0f - strokeWidth + (1f.dpToPxFloat() + 0.5f).toInt(),
                strokePaint
            )
            canvas.drawCircle(
                size / 2.0f, size / 2.0f, innerRadius.toFloat(), fillPaint
            )
        } else {
            canvas.drawCircle(size / 2.0f, size / 2.0f, size / 2.0f, fillPaint)
        }
    }

    /**
     * Ignores the parent's constraints and always measures as a size by size square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        )
    }

    /**
     * parseColorSafe() catches its own failures, so a bad string still leaves both paints set to
     * white.
     */
    fun setViewColor(colorStr: String) {
        try {
            strokePaint.color = parseColorSafe(colorStr)
            fillPaint.color = parseColorSafe(colorStr)
        } catch (e: Throwable) {
            Logger2.tag("EditColorItemView")
            Logger2.error(e)
        }
        postInvalidate();
    }

    companion object {

        /**
         * A nine-character string containing '#' keeps only the '#' and the next six characters,
         * so "#11223344" becomes "#112233". Any other string goes to Color.parseColor() unchanged,
         * and a parse failure gives white.
         */
        fun parseColorSafe(colorStr: String): Int {
            return try {
                val color = if (colorStr.length == 9 && colorStr.contains("#")) {
                    "#${colorStr.substring(1, 7)}"
                } else {
                    colorStr
                }
                Color.parseColor(color)
            } catch (e: Throwable) {
                Color.parseColor("#ffffff")
            }
        }

    }


}
