/*
 * A TextView that measures itself to the tight glyph bounds of its text and draws only that text,
 * with no font padding. It uses its own Paint, which copies the view's text size and colour each
 * time.
 */
package com.eltator.framework.ui.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 *    解决FontPadding 实现设计视图无bounding box
 */
class TextViewWithoutPadding(context : Context, attrs : AttributeSet?) : AppCompatTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {

        val text = measureTextBounds()

        val left = textBounds.left
        val bottom = textBounds.bottom

        // Example: bounds (2, -30, 50, 8) become (0, 0, 48, 38). Drawing at x = -2 and y = 38 - 8
        // = 30 then puts the glyphs' top-left corner at the view origin.
        textBounds.offset(-textBounds.left, -textBounds.top)

        paint.isAntiAlias = true
        paint.color = currentTextColor
        canvas.drawText(text, (-left).toFloat(), (textBounds.bottom - bottom).toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        measureTextBounds()

        setMeasuredDimension(textBounds.width() + 1, textBounds.height() + 1)
    }

    private fun measureTextBounds(): String {
        val text = this.text.toString()
        val length = text.length

        // Size is copied before every measurement, so a changed textSize is picked up on the next
        // measure or draw.
        paint.textSize = textSize
        paint.getTextBounds(text, 0, length, textBounds)

        //文本为空时，将 right 和 left 设置为一样，宽度为 0
        if (length == 0) {
            textBounds.right = textBounds.left
        }

        return text
    }

    private val textBounds = Rect()
    private val paint = Paint()
}
