// Stand-in for com.zhpan.indicator.IndicatorView (zhpan's ViewPager indicator library, not served):
// a plain view that draws one dot per page, the current page's dot wider and in the selected colour.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Drawing options; callers set them, then call [notifyDataChanged] for them to take effect. */
    class Options {
        @JvmField var style = 0
        var slideMode = 0
        var sliderType = 0
        var size = 0
        var radius = 0f
        var normalColor = 0xFFD7DBE7.toInt()
        var checkedColor = 0xFF356DFF.toInt()
        var normalSliderWidth = 0f
        var checkedSliderWidth = 0f
        var gap = 0f

        /** The selected dot's colour, under the name the data-overview screen uses. */
        var selectedColor: Int
            get() = checkedColor
            set(value) { checkedColor = value }

        /** An unselected dot's width, under the name the data-overview screen uses. */
        var dotWidth: Float
            get() = normalSliderWidth
            set(value) { normalSliderWidth = value }

        /** The selected dot's width, under the name the data-overview screen uses. */
        var dotHeight: Float
            get() = checkedSliderWidth
            set(value) { checkedSliderWidth = value }
    }

    val params = Options()

    /** The same options under their shrunk name. */
    val a: Options get() = params

    private var pageSize = 0
    private var currentPosition = 0
    private var viewPager: ViewPager2? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setCurrentPosition(position)
        }
    }

    fun setIndicatorGap(gap: Int) {
        params.gap = gap.toFloat()
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        invalidate()
    }

    fun setupWithViewPager(pager: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = pager
        pager.registerOnPageChangeCallback(pageCallback)
        notifyDataChanged()
    }

    /** Re-reads the page count from the bound pager and redraws with the current options. */
    fun notifyDataChanged() {
        val pager = viewPager
        if (pager != null) {
            pageSize = pager.adapter?.itemCount ?: 0
            currentPosition = pager.currentItem
        }
        requestLayout()
        invalidate()
    }

    /** [notifyDataChanged] under its shrunk name. */
    fun a() = notifyDataChanged()

    private fun normalWidth() = if (params.normalSliderWidth > 0f) params.normalSliderWidth else params.radius * 2
    private fun checkedWidth() = if (params.checkedSliderWidth > 0f) params.checkedSliderWidth else normalWidth()
    private fun dotHeight() = normalWidth()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = if (pageSize <= 0) 0f
        else normalWidth() * (pageSize - 1) + checkedWidth() + params.gap * (pageSize - 1)
        setMeasuredDimension(
            resolveSize((w + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dotHeight() + paddingTop + paddingBottom).toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageSize <= 0) return
        val h = dotHeight()
        val corner = if (params.radius > 0f) minOf(params.radius, h / 2) else h / 2
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (i in 0 until pageSize) {
            val selected = i == currentPosition
            val w = if (selected) checkedWidth() else normalWidth()
            paint.color = if (selected) params.checkedColor else params.normalColor
            rect.set(left, top, left + w, top + h)
            canvas.drawRoundRect(rect, corner, corner, paint)
            left += w + params.gap
        }
    }
}
