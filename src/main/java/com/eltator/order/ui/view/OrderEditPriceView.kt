/*
 * Shows a sale price, optionally followed by a struck-through original price, as one or two
 * TextView children that it lays out itself. setPrices rebuilds the children; onMeasure picks a
 * layout mode from how many children exist and sums their heights, and onLayout places them by
 * that mode, so measuring must happen before layout for the mode to match.
 */
package com.eltator.order.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.eltator.framework.common.ext.CommonExt
import unnamed.MoneyFormatter
import unnamed.SpannableBuilder

class OrderEditPriceView(context: Context, attrs: AttributeSet?)
    : ViewGroup(context, attrs, 0) {
    /**
     * Set only in onMeasure: 1 for one child, 2 for two; left unchanged when the measured width is
     * 0.
     */
    private var layoutMode = 0
    private val lastText = ""
    fun setPrices(price: Long, originalPrice: Long? = null, currency: String, quantity: Int? = null, highlightPrice: Boolean = false, editAmount: Long?, editCurrency: String?) {
        // When none of these conditions hold, the children from the previous call are left in
        // place.
        if (price != 0L || originalPrice != null || currency != lastText || quantity != null) {
            //清空重新寫
            removeAllViews()
            //新售價布局
            val mTvPriceText = TextView(context)
            mTvPriceText.movementMethod = LinkMovementMethod.getInstance()
            mTvPriceText.setTextColor(Color.parseColor("#242833"))
            mTvPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            mTvPriceText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            val editVal = MoneyFormatter.formatAmount(price, currency, withSymbol = false)
            val am = SpannableBuilder().also {
                it.append(editVal)
                it.color = Color.parseColor(if (highlightPrice) "#356DFF" else "#242833")
                if (quantity != null) {
                    it.append(" × ${quantity}")
                }
            }
            // create must run before the next line, since the text is read from the static
            // SpannableBuilder.builtText rather than from am.
            am.create()
            mTvPriceText.text = SpannableBuilder.builtText
            addView(mTvPriceText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            // The original price is added only when it is positive and differs from price: price
            // 1000 with original 1200 gives two children, while null, 0 or 1000 gives one.
            if ((originalPrice ?: 0L) > 0 && (originalPrice ?: 0L) != price) {
                val originText = MoneyFormatter.formatAmount(originalPrice ?: 0L, currency, withSymbol = false)
                //原价价格布局
                val mTvOriginText = TextView(context)
                mTvOriginText.setTextColor(Color.parseColor("#7A8499"))
                mTvOriginText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                mTvOriginText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                mTvOriginText.text = originText
                // This assignment adds strike-through to the existing paint flags.
                mTvOriginText.paint.flags = mTvOriginText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                addView(mTvOriginText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 2) {
            val textLeft = getChildAt(0)
            val textRight = getChildAt(1)
            when (layoutMode) {
                //横向
                1 -> {
                    textLeft.layout(0, 0, textLeft.measuredWidth, textLeft.measuredHeight)
                    // The second child starts to the right of the first, after a gap of
                    // CommonExt.dpToPxFloat(8) rounded by adding 0.5 and truncating.
                    val bottomRight =
                        (CommonExt.dpToPxFloat(8) + 0.5f).toInt() + textLeft.measuredWidth + textRight.measuredWidth
                    textRight.layout(
                        (CommonExt.dpToPxFloat(8) + 0.5f).toInt() + textLeft.measuredWidth,
                        0,
                        bottomRight,
                        textRight.measuredHeight
                    )
                }
                //竖向
                2 -> {
                    textLeft.layout(0, 0, textLeft.measuredWidth, textLeft.measuredHeight)
                    // Stacks the second child under the first: with a 40 px first child and a
                    // rounded gap of 12 px, it spans from 52 down to 52 plus its own height.
                    textRight.layout(
                        0,
                        (CommonExt.dpToPxFloat(4) + 0.5f).toInt() + textLeft.measuredHeight,
                        textRight.measuredWidth,
                        (CommonExt.dpToPxFloat(4) + 0.5f).toInt() + textLeft.measuredHeight + textRight.measuredHeight
                    )
                }
            }
        } else if (childCount == 1) {
            val textLeft = getChildAt(0)
            textLeft.layout(0, 0, textLeft.measuredWidth, textLeft.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (width > 0) {
            when (childCount) {
                1 -> {
                    layoutMode = 1
                    // A spec of 0 is UNSPECIFIED with size 0, so each child takes its natural text
                    // size regardless of this view's width.
                    getChildAt(0).measure(0, 0)
                    height = getChildAt(0).measuredHeight
                }
                2 -> {
                    getChildAt(0).measure(0, 0)
                    getChildAt(1).measure(0, 0)
                    val totalWidth = getChildAt(0).measuredWidth + getChildAt(1).measuredWidth
                    // These summed heights, plus CommonExt.dpToPx(4) added below for the gap, give
                    // the stacked height used with layout mode 2.
                    val totalHeight = getChildAt(0).measuredHeight  + getChildAt(1).measuredHeight
                    //兩個金額布局
                    layoutMode = 2
                    //设置高度
                    height = totalHeight + CommonExt.dpToPx(4)
                }
            }
        }
        // When width is 0, or there are no children or more than two, height stays 0.
        setMeasuredDimension(widthMeasureSpec, height)
    }
}
