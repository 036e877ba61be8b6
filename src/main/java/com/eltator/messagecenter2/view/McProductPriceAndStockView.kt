/*
 * Places one or two children either on one row with an 8 dp gap or stacked with a 4 dp gap,
 * depending on whether they fit the given width. onMeasure measures the children at their natural
 * size, picks the mode and stores it in layoutMode. onLayout reads layoutMode, so it relies on a
 * preceding measure pass. It also exposes -1 values that mean nothing is bound.
 */
package com.eltator.messagecenter2.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.eltator.framework.common.ext.dpToPx
import com.eltator.framework.common.ext.dpToPxFloat

class McProductPriceAndStockView(context: Context, attrs: AttributeSet?) :
    ViewGroup(context, attrs, 0) {

    // 1: children side by side, 2: second child below the first
    private var layoutMode = 0
    private val UNVALID_LONG = -1L
    private val UNVALID_INT = -1

    /** The "nothing bound yet" price, which the row binder compares its price with. */
    val unusedLong: Long get() = UNVALID_LONG

    /** The "nothing bound yet" stock, which the row binder compares its stock with. */
    val unusedInt: Int get() = UNVALID_INT

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The 8 dp and 4 dp gaps are rounded to the nearest pixel.
        val hg = (8.dpToPxFloat() + 0.5f).toInt()
        val vg = (4.dpToPxFloat() + 0.5f).toInt()
        // With zero or more than two children nothing is positioned. Two children are also left
        // unplaced while layoutMode is still 0, which happens when no measure pass has run with a
        // positive width.
        when(childCount) {
            2 -> {
                val childAt0 = getChildAt(0)
                val childAt1 = getChildAt(1)
                if (layoutMode == 1) {
                    childAt0.layout(0, 0, childAt0.measuredWidth, childAt0.measuredHeight)
                    childAt1.layout(
                        childAt0.measuredWidth + hg, 0,
                        childAt0.measuredWidth + childAt1.measuredWidth + hg, childAt1.measuredHeight
                    )
                } else if (layoutMode == 2) {
                    childAt0.layout(0, 0, childAt0.measuredWidth, childAt0.measuredHeight)
                    childAt1.layout(
                        0,
                        childAt0.measuredHeight + vg,
                        childAt1.measuredWidth,
                        childAt0.measuredHeight +  vg + childAt1.measuredHeight
                    )
                }
            }
            1 -> {
                val childAt0 = getChildAt(0)
                childAt0.layout(0, 0, childAt0.measuredWidth, childAt0.measuredHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var h = 0
        val w = MeasureSpec.getSize(widthMeasureSpec)
        // A zero width skips child measurement, so the measured height stays 0.
        if (w > 0) {
            when(childCount) {
                2 -> {
                    // A spec of 0 is UNSPECIFIED, so each child reports its natural size
                    // regardless of the available width.
                    getChildAt(0).measure(0, 0)
                    getChildAt(1).measure(0, 0)
                    val w0 = getChildAt(0).measuredWidth
                    val w1 = getChildAt(1).measuredWidth
                    val h0 = getChildAt(0).measuredHeight
                    val h1 = getChildAt(1).measuredHeight
                    // Example at density 2: a width of 300 px against children 180 px and 110 px
                    // plus a 16 px gap gives 306. That is more than 300, so the children stack and
                    // the height is h0 + h1 + 8 px.
                    if (w < w0 + w1 +  8.dpToPx()) {
                        h = h0 + h1 + 4.dpToPx()
                        layoutMode = 2
                    } else {
                        h = maxOf(h0, h1)
                        layoutMode = 1
                    }
                }
                1 -> {
                    getChildAt(0).measure(0,0)
                    h = getChildAt(0).measuredHeight
                    layoutMode = 1
                }
            }
        }
        setMeasuredDimension(widthMeasureSpec, h)
    }
}
