/*
 * Draws a row of gray rounded dots with a white pill that marks the current page and slides toward
 * the next dot as a pager scrolls. onPageScrolled stores the page and scroll fraction and
 * invalidates. onDraw then paints every dot and eases the pill between the two positions with a
 * decelerating curve. initIndicatorCount sets the count, hides the view for one page or fewer, and
 * asks for a new layout so onMeasure can size the width from the count and spacing. getParams
 * builds bottom-centered RelativeLayout params once and caches them.
 */
package com.eltator.framework.ui.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.RelativeLayout
import com.eltator.framework.common.ext.CommonExt
import kotlin.math.max
import unnamed.Logger

class IndicatorView @JvmOverloads constructor(
    context: Context
) : View(context),
    Indicator {
    /**
     * Set only by initIndicatorCount; zero or less makes onDraw draw nothing.
     */
    private var pagerCount = 0

    /**
     * Index of the page on the left of the current scroll, as reported by onPageScrolled.
     */
    private var selectedPage = 0
    /**
     * Fraction in 0..1 of the way from selectedPage to the next page.
     */
    private var offset = 0f

    private val interpolator: Interpolator = DecelerateInterpolator()

    private val unColor = Color.GRAY
    private val selectedColor = Color.WHITE
    private val indicatorRadius: Float = CommonExt.dpToPx(3.5).toFloat()
    private val indicatorRatio = 1.0f
    private val indicatorSelectedRadius: Float = CommonExt.dpToPx(3.5f).toFloat()
    private val indicatorSelectedRatio = 1.0f
    private val indicatorSpacing: Float = CommonExt.dpToPx(10.0f).toFloat()

    /**
     * Shared by both draw methods and reset before each shape, so drawing allocates no rectangles.
     */
    private val rectF = RectF()
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    
    /**
     * Both pill edges start at the current dot and ease toward the next dot by the same
     * interpolated fraction. For example, with radius 7px, spacing 20px and no padding, centers
     * are 7 + 34 * index. At offset 0.5 the decelerate curve gives 1 - 0.5^2 = 0.75, so from page
     * 0 the left edge is 0 + 34 * 0.75 = 25.5 and the right edge is 14 + 34 * 0.75 = 39.5.
     */
    private fun drawCircle(canvas: Canvas, cy: Float) {
        drawPagerCountCircle(canvas, cy)
        val currentCx = indicatorStartX(selectedPage)
        val nextCx = indicatorStartX(selectedPage + 1)
        val rSelected = getRatioSelectedRadius()
        var selectedLeft = currentCx - rSelected
        var selectedRight = currentCx + rSelected
        selectedLeft += (nextCx - rSelected - selectedLeft) * interpolatedOffset()
        selectedRight += (nextCx + rSelected - selectedRight) * interpolatedOffset()
        rectF.set(selectedLeft,
            cy - indicatorSelectedRadius,
            selectedRight,
            cy + indicatorSelectedRadius)
        // The paint is shared, and drawPagerCountCircle has just left it gray.
        indicatorPaint.color = selectedColor
        canvas.drawRoundRect(rectF, indicatorSelectedRadius, indicatorSelectedRadius, indicatorPaint)
    }

    /**
     * Paints one gray rounded rect per page, using the unselected radius for both width and corner
     * rounding.
     */
    private fun drawPagerCountCircle(canvas: Canvas, cy: Float) {
        indicatorPaint.color = unColor
        for (position in 0 until pagerCount) {
            val cx = indicatorStartX(position)
            val r = getRatioRadius()
            rectF.set(cx - r, cy - indicatorRadius, cx + r, cy + indicatorRadius)
            canvas.drawRoundRect(rectF, indicatorRadius, indicatorRadius, indicatorPaint)
        }
    }

    private fun getRatioRadius(): Float {
        return indicatorRadius * indicatorRatio
    }

    private fun getRatioSelectedRadius(): Float {
        return indicatorSelectedRadius * indicatorSelectedRatio
    }

    /**
     * index 当前position
     * return currentCx
     */
    private fun indicatorStartX(index: Int): Float {
        val r = getRatioRadius()
        val maxR = max(r,
            getRatioSelectedRadius())
        var cx = paddingLeft + maxR
        cx += (indicatorSpacing + 2 * maxR) * index
        cx += (maxR - r) / 2.0f
        return cx
    }

    /**
     * offset from interpolator
     */
    private fun interpolatedOffset(): Float = interpolator.getInterpolation(offset)

    /**
     * With EXACTLY the parent's size wins. Otherwise the width is pagerCount slots of the larger
     * diameter plus the gaps between them plus horizontal padding. For example, 3 pages with
     * radius 7px and spacing 20px give 42 + 40 = 82px plus padding.
     */
    private fun measureWidth(measureSpec: Int): Int {
        var result = 0
        when (val mode = MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.EXACTLY -> result = MeasureSpec.getSize(measureSpec)
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                val r = getRatioSelectedRadius()
                val a = getRatioRadius()

                val maxR = max(r, a)
                val max = 2 * maxR
                result =
                    (max * pagerCount + indicatorSpacing * (pagerCount - 1) + (r - a) + paddingLeft + paddingRight).toInt()
            }
            else -> {}
        }
        return result
    }


    override fun onPageSelected(position: Int) {

    }

    /**
     * Called on every scroll frame, so the pill follows the finger instead of jumping when a page
     * is selected.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        selectedPage = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun getView(): View? {
        return this
    }

    /**
     * Built on the first call and cached in params, so later calls return the same instance with
     * the 10dp bottom margin.
     */
    override fun getParams(): RelativeLayout.LayoutParams {
        var params = this.params
        if (params == null) {
            params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.bottomMargin = CommonExt.dpToPx(10)
            this.params = params
        }
        return params
    }

    private var params: RelativeLayout.LayoutParams? = null
    /**
     * Zero or one page hides the indicator entirely. requestLayout makes onMeasure recompute the
     * width for the new count.
     */
    override fun initIndicatorCount(pagerCount: Int) {
        this.pagerCount = pagerCount
        visibility = if (pagerCount > 1) VISIBLE else GONE
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(pagerCount <= 0){
            return
        }
        Logger.tagger.log("onDraw")
        // Centers the dots vertically; the extra half pixel rounds the center onto the pixel grid.
        drawCircle(canvas, height / 2.0f + 0.5f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = measureWidth(widthMeasureSpec)
        // Without an exact height, the view is as tall as the larger dot diameter plus vertical
        // padding.
        val measuredHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else (2 * max(getRatioRadius(), getRatioSelectedRadius()) + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
