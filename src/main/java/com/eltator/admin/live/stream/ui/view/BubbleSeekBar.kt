/*
 * Hand-drawn horizontal slider that picks a value between minProgress and maxProgress and reports
 * it through seekBarChange only when the finger lifts. onMeasure() fixes the height, derives
 * trackLength from the width and lays out the thumb, the played and unplayed track segments and a
 * small marker at defaultProgress. Each touch maps the x position to progress, moves the thumb
 * through updateThumbPosition() and redraws. showBubble() keeps a PopupWindow above the thumb that
 * shows the current whole value. From ACTION_DOWN until ACTION_UP or ACTION_CANCEL, the parent is
 * kept from intercepting touches, so a scrolling container does not take over the drag.
 */
package com.eltator.admin.live.stream.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.eltator.framework.common.ext.dpToPx
import unnamed.DimensionUtils
import unnamed.Logger2

class BubbleSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs, 0) {

    /**
     * Thumb radius in pixels; also the margin reserved at each end of the track.
     */
    private val radius = DimensionUtils.dpToPx(0.5f, 10).toInt()
    val minProgress = 14
    val maxProgress = 40
    private var width = 0
    /**
     * Width minus the thumb diameter, so the thumb centre runs from radius to width - radius.
     */
    private var trackLength = 0
    private val progressRect = RectF()
    private val secondaryRect = RectF()
    /**
     * Current value as a float; 16 until a touch or setProgress() changes it.
     */
    private var progress = 16f
    /**
     * Vertical padding above and below the thumb. It also lowers the bubble so that it overlaps
     * the top of the bar by this amount.
     */
    private val verticalOffset = DimensionUtils.dpToPx(0.5f, 16).toInt()
    /**
     * Bubble x from the last update(), used to skip updates that would not move it; -1 when there
     * is none.
     */
    private var lastBubbleX: Int = -1


    // 画笔
    private val trackPaint: Paint
    private val secondaryPaint: Paint
    private val thumbPaint: Paint
    /**
     * Thumb x for defaultProgress, recomputed in onMeasure(); a smaller dot is drawn there as a
     * marker.
     */
    var defaultThumbX: Float = 0f
    val defaultProgress = 16f
    /**
     * Called with progress.toInt() on ACTION_UP or ACTION_CANCEL, not during the drag.
     */
    var seekBarChange: ((progress: Int) -> Unit)? = null

    private val bubblePopup: PopupWindow

    init {
        val trackHeight = DimensionUtils.dpToPx(0.5f, 2).toInt()

        trackPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = trackHeight.toFloat()
            color = Color.WHITE
        }

        secondaryPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = trackHeight.toFloat()
            color = Color.parseColor("#33FFFFFF")
        }

        thumbPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        val bubbleText = TextView(context).apply {
            setTextSize(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    context.resources.displayMetrics
                ).toInt().toFloat()
            )
            setTextColor(Color.WHITE)
            text = ""
        }

        // The last argument false makes the popup non-focusable, so showing it does not take input
        // focus from the window.
        bubblePopup = PopupWindow(
            bubbleText,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
    }

    /**
     * Clamps x to [2 * radius, width] and maps it linearly onto 14..40. Example: radius 20 and
     * width 300 give trackLength 260. Then x 150 gives (150 - 40) * 26 / 260 + 14 = 25, x 40 or
     * less gives 14, and x 300 or more gives 40.
     */
    private fun updateProgressFromTouch(event: MotionEvent) {
        var pointX = event.x
        Logger2.tag("strong2")
        Logger2.debug("current pointX is $pointX")
        Logger2.tag("strong2")
        Logger2.debug("radius is $radius")
        if (pointX < radius * 2) {
            pointX = radius * 2.toFloat()
        } else if (pointX > width) {
            pointX = width.toFloat()
        }

        // 计算当前触摸对应的进度值
        progress =
            (pointX - (radius * 2)) * (maxProgress - minProgress) / trackLength + minProgress

        // 更新滑块位置
        updateThumbPosition(progress)

        // 触发重新绘制
        postInvalidate()

    }

    /**
     * Maps progress to the thumb centre, which starts at radius. With radius 20 and trackLength
     * 260, progress 25 gives 11 * 260 / 26 + 20 = 130. The played segment ends there and the
     * unplayed segment starts there.
     */
    private fun updateThumbPosition(progress: Float) {
        val thumbX =
            (progress - minProgress) * trackLength / (maxProgress - minProgress) + radius
        progressRect.right = thumbX
        secondaryRect.left = thumbX
    }

    /**
     * Sets the text to the whole-number value, measures the content unconstrained (a spec of 0 is
     * UNSPECIFIED) and centres the popup horizontally on the thumb.
     */
    private fun showBubble() {
        val bubbleText = bubblePopup.contentView as? TextView ?: return
        bubbleText.text = progress.toInt().toString()
        bubblePopup.contentView.measure(0, 0)
        if (bubblePopup.isShowing) {
            val r = progressRect.right.toInt() - bubblePopup.contentView.measuredWidth / 2
            // Skips update() when the truncated x has not changed since the last update.
            if (lastBubbleX == r) {
                return
            } else {
                // 宽高传 -1 表示保持不变
                bubblePopup.update(
                    this,
                    progressRect.right.toInt() - bubblePopup.contentView.measuredWidth / 2,
                    -(bubblePopup.contentView.measuredHeight + measuredHeight - verticalOffset),
                    -1,
                    -1,
                )
                lastBubbleX =
                    progressRect.right.toInt() - bubblePopup.contentView.measuredWidth / 2
            }
        } else {
            // showAsDropDown() places the popup below the anchor. The negative y offset (popup
            // height plus view height minus verticalOffset) lifts it above the bar, with its
            // bottom edge verticalOffset below the view's top.
            bubblePopup.showAsDropDown(
                this,
                progressRect.right.toInt() - bubblePopup.contentView.measuredWidth / 2,
                -(bubblePopup.contentView.measuredHeight + measuredHeight - verticalOffset)
            )
        }
    }

    /**
     * Every shape is centred vertically at radius + verticalOffset, the middle of the height set
     * in onMeasure(). The thumb is drawn at progressRect.right, which updateThumbPosition() keeps
     * at the thumb centre.
     */
    override fun onDraw(canvas: Canvas) {
        // 绘制可滑动的滑块
        canvas.drawCircle(progressRect.right, radius.toFloat() + verticalOffset, radius.toFloat(), thumbPaint)

        // 绘制默认进度位置的小圆点
        canvas.drawCircle(defaultThumbX, radius.toFloat() + verticalOffset, 4.dpToPx().toFloat(), thumbPaint)

        // 绘制已滑动的进度条
        canvas.drawLine(
            progressRect.left,
            radius.toFloat() + verticalOffset,
            progressRect.right,
            radius.toFloat() + verticalOffset,
            trackPaint
        )

        // 绘制未滑动的进度条
        canvas.drawLine(
            secondaryRect.left,
            radius.toFloat() + verticalOffset,
            secondaryRect.right,
            radius.toFloat() + verticalOffset,
            secondaryPaint
        )

    }

    /**
     * Recomputes the track geometry from the given width on every measure pass, so a width change
     * moves the thumb and the default marker to match the stored progress. Example: width 300 and
     * radius 20 give trackLength 260, and progress 16 puts the thumb at 2 * 260 / 26 + 20 = 40.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        width = MeasureSpec.getSize(widthMeasureSpec)

        // 计算可滑动区域的长度（总宽度 - 滑块直径）
        trackLength = width - 2 * radius

        // 测量高度：半径两倍加上两倍的垂直偏移
        val height = radius * 2 + 2 * verticalOffset
        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                height,
                MeasureSpec.EXACTLY
            )
        )

        // 初始化滑块位置
        progressRect.apply {
            left = 0f
            top = radius.toFloat() - verticalOffset
            right =
                (progress - minProgress) * trackLength.toFloat() / (maxProgress - minProgress) + radius
            bottom = radius.toFloat() + verticalOffset
        }
        defaultThumbX =
            (defaultProgress - minProgress) * trackLength.toFloat() / (maxProgress - minProgress) + radius

        secondaryRect.apply {
            left =
                (progress - minProgress) * trackLength.toFloat() / (maxProgress - minProgress) + radius // 滑块中心位置
            top = radius.toFloat() - verticalOffset
            // 2 * radius + trackLength equals the full width.
            right =
                2 * radius.toFloat() + trackLength.toFloat() // 延伸到可滑动区域末端
            bottom = radius.toFloat() + verticalOffset
        }
    }

    /**
     * Returns true unconditionally, so the view keeps receiving the MOVE and UP events of a
     * gesture it started.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Logger2.tag("strong")
                Logger2.debug("ACTION_DOWN")
                // Stops scrolling parents from intercepting the drag; released again on UP or
                // CANCEL.
                parent.requestDisallowInterceptTouchEvent(true)
                updateProgressFromTouch(event)
                showBubble()
            }
            MotionEvent.ACTION_MOVE -> {
                Logger2.tag("strong")
                Logger2.debug("ACTION_MOVE")
                updateProgressFromTouch(event)
                showBubble()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                Logger2.tag("strong")
                Logger2.debug("ACTION_UP ACTION_CANCEL")
                // Cleared so that the next gesture's bubble is not compared with a stale position.
                lastBubbleX = -1
                bubblePopup.dismiss()
                parent.requestDisallowInterceptTouchEvent(false)
                seekBarChange?.invoke(progress.toInt())
            }
        }
        return true;
    }


    /**
     * Sets the value and the thumb geometry without reporting through seekBarChange; the new thumb
     * appears at the next draw.
     */
    fun setProgress(p: Float) {
        progress = p
        updateThumbPosition(p)
    }

}
