/*
 * Text button that draws a rounded border, white when its StyleBtnItem is selected and a dimmer
 * colour otherwise; updateTextColor() applies the same rule to the text. Both the item and
 * borderPaint are lateinit, so setItem() or itemInfo and borderPaint must be assigned before the
 * view is drawn.
 */
package com.eltator.admin.live.stream.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.eltator.framework.common.ext.CommonExt.dpToPx

class StyleBtnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    data class StyleBtnItem(
        var showText: String,
        var id: String,
        var isSelect: Boolean
    )

    private lateinit var item: StyleBtnItem
    var itemInfo: StyleBtnItem
        get() = item
        set(value) {
            item = value
        }

    fun updateTextColor() {
        if (item.isSelect) {
            setTextColor(Color.WHITE)
        } else {
            setTextColor(Color.parseColor("#4CFFFFFF"))
        }

    }

    lateinit var borderPaint: Paint

    /**
     * The border is inset by 1.5dp on every side, matching the stroke width the container gives
     * borderPaint, with a 24dp corner radius. Its colour is recomputed from isSelect on every
     * draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        borderPaint.color =
            if (item.isSelect) Color.WHITE else Color.parseColor("#4CFFFFFF")
        canvas.drawRoundRect(
            dpToPx(1.5f).toFloat(),
            dpToPx(1.5f).toFloat(),
            width.toFloat() - dpToPx(1.5),
            height.toFloat() - dpToPx(1.5f),
            dpToPx(24f).toFloat(),
            dpToPx(24f).toFloat(),
            borderPaint
        )

    }

    /**
     * Unlike the itemInfo setter, this also updates the label and the text colour.
     */
    fun setItem(value: StyleBtnItem) {
        item = value
        text = item.showText
        updateTextColor()
    }
}
