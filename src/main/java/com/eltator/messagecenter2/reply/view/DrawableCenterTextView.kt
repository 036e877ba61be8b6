/*
 * Centres the left compound drawable and the text together as one group by shifting the canvas
 * before the normal text view drawing.
 */
package com.eltator.messagecenter2.reply.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 *  对TextView做了扩展，使其真正能够水平居中drawableLeft的drawable
 * */
class DrawableCenterTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {

        var drawableLeft = compoundDrawables[0]
        if (drawableLeft != null) {
            val contentWidth = paint.measureText(text.toString())
            val drawableWidth = drawableLeft.intrinsicWidth
            val drawablePadding = compoundDrawablePadding
            val totalWidth = contentWidth + drawableWidth + drawablePadding
            // Shifts the canvas by half the width left over. For example, width 300, text 100,
            // drawable 24 and padding 8 give (300 - 132) / 2 = 84.
            canvas.translate((width - totalWidth) / 2F, 0F)

        }
        super.onDraw(canvas)
    }
}
