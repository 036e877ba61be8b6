package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The line under the selected tab of the indicator strip. It moves with the pager: its left edge
 * follows mStartInterpolator and its right edge mEndInterpolator as the pager goes from one tab to
 * the next. Mode 2 draws a line of mLineWidth centred under the tab, mode 1 spans the tab's text,
 * any other mode the whole tab.
 */
class LinePagerIndicatorView(context: Context) : View(context) {
    var mStartInterpolator: Interpolator = LinearInterpolator()
    var mEndInterpolator: Interpolator = LinearInterpolator()
    var mLineRect = RectF()
    var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Line height and width in pixels. */
    var mLineHeight = 0
    var mLineWidth = 0

    private var lineMode = 0
    private var lineColors = IntArray(0)
    private var positions: List<CommonTabNavigator.PositionData> = emptyList()

    var lineWidth: Float
        get() = mLineWidth.toFloat()
        set(value) {
            mLineWidth = value.roundToInt()
        }

    var lineHeight: Float
        get() = mLineHeight.toFloat()
        set(value) {
            mLineHeight = value.roundToInt()
        }

    fun setMode(mode: Int) {
        lineMode = mode
    }

    /** The line's colour; with several, tab i uses colours[i % count]. */
    fun setColors(vararg colors: Int) {
        lineColors = colors
    }

    /** Where each tab lies, measured by the navigator after layout. */
    fun onPositionDataProvide(list: List<CommonTabNavigator.PositionData>) {
        positions = list
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        if (positions.isEmpty()) return
        val current = positions[min(position, positions.size - 1)]
        val next = positions[min(position + 1, positions.size - 1)]
        if (lineColors.isNotEmpty()) {
            mPaint.color = lineColors[position % lineColors.size]
        }
        val startLeft = leftOf(current)
        val startRight = rightOf(current)
        mLineRect.left = startLeft + (leftOf(next) - startLeft) * mStartInterpolator.getInterpolation(positionOffset)
        mLineRect.right = startRight + (rightOf(next) - startRight) * mEndInterpolator.getInterpolation(positionOffset)
        invalidate()
    }

    private fun leftOf(data: CommonTabNavigator.PositionData): Float = when (lineMode) {
        2 -> data.left + (data.width() - mLineWidth) / 2f
        1 -> data.contentLeft.toFloat()
        else -> data.left.toFloat()
    }

    private fun rightOf(data: CommonTabNavigator.PositionData): Float = when (lineMode) {
        2 -> data.left + (data.width() + mLineWidth) / 2f
        1 -> data.contentRight.toFloat()
        else -> data.right.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        mLineRect.bottom = height.toFloat()
        mLineRect.top = (height - mLineHeight).toFloat()
        canvas.drawRect(mLineRect, mPaint)
    }
}
