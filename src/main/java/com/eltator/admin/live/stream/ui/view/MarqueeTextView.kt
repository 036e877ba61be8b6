/*
 * Draws a message that scrolls from right to left, using copies of the text placed at the x
 * offsets held by textLayout. mData and drawPaint are lateinit: mData must be set before any
 * measure, draw or setter call. drawPaint is created by updateHeight(), which also sets
 * textHeight, the exact height that onMeasure() reports. When the view gets a width,
 * onSizeChanged() rebuilds the layout, centres the baseline and starts scrolling if autoScroll is
 * set. scrollMarquee() then shifts the offsets every 20 ms until autoScroll turns false or the job
 * is cancelled on detach.
 */
package com.eltator.admin.live.stream.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.framework.common.ext.parseIntOrZero
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.EmptyScope
import unnamed.MarqueeTextLayout
import unnamed.dp
import kotlin.math.max

class MarqueeTextView(context: Context) : View(context, null, 0) {
    var autoScroll = false
    private var viewWidth = 0f
    private var textHeight = 0f
    private var textBaseline = 0f
    val textLayout = MarqueeTextLayout()
    val lineWidth = 60
    var scrollJob: Job? = null
    lateinit var mData: AppLiveEffectMarqueeReq
    lateinit var drawPaint: TextPaint

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val base = this.textBaseline
        val layout = textLayout
        // Each offset is one copy of the text at that x; nothing is drawn for an empty message.
        if (mData.getOrDefaultMessage().length > 0) {
            val offsetIterator = layout.offsets.iterator()
            while (offsetIterator.hasNext()) {
                val nextInt = offsetIterator.next().position
                canvas.save()
                canvas.drawText(layout.text, nextInt.toFloat(), base, layout.paint)
                canvas.restore()
            }
        }
    }

    /**
     * The height comes from textHeight, so the view is 0 tall until updateHeight() has run; the
     * width is taken from the parent's spec.
     */
    override fun onMeasure(i: Int, i2: Int) {
        viewWidth = MeasureSpec.getSize(i).toFloat()
        val measuredHeight = this.textHeight.toInt()
        setMeasuredDimension(i, MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
    }

    /**
     * Runs only for a positive width, because the layout needs the view width to place the copies.
     */
    override fun onSizeChanged(i: Int, i2: Int, i3: Int, i4: Int) {
        super.onSizeChanged(i, i2, i3, i4)
        if (i > 0) {
            val charSequence = mData.getOrDefaultMessage()
            val paint = drawPaint
            val vW = viewWidth.toInt()
            val mLineWidth = lineWidth
            val layout = textLayout
            layout.update(charSequence, paint, vW, mLineWidth)
            if (autoScroll) {
                internalStart()
            }
            // With font metrics top -30 and bottom 10 and a height of 50, the baseline is 25 + 15
            // - 5 = 35. That puts the middle of the glyph box at 35 - 10 = 25, the view's centre.
            val metrics = drawPaint.fontMetrics
            // Vertically centers the text baseline
            textBaseline = height / 2 - metrics.top / 2.0f - metrics.bottom / 2.0f
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts scrolling after reattachment, because onDetachedFromWindow() cancels the job. A
        // positive width means onSizeChanged() has already built the layout.
        if (autoScroll && width > 0) {
            internalStart()
        }
    }

    override fun onDetachedFromWindow() {
        scrollJob?.cancel()
        scrollJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Cancels any running scroll before launching, so only one job moves the offsets at a time.
     */
    fun internalStart() {
        scrollJob?.cancel()
        scrollJob = EmptyScope.launch {
            this@MarqueeTextView.scrollMarquee()
        }
    }


    /**
     * Builds a fresh anti-aliased paint on every read (flag 1 is Paint.ANTI_ALIAS_FLAG) from
     * mData's font colour and size, with the size read as dp.
     */
    val textPaint: TextPaint
        get() {
            val textPaint = TextPaint(1)
            textPaint.style = Paint.Style.FILL
            textPaint.color = mData.safeFontColor()
            textPaint.textSize = mData.fontSize.parseIntOrZero().dpToPxFloat()
            return textPaint
        }

    /**
     * Full glyph height, from the top to the bottom of the current drawPaint's font metrics.
     */
    private val contentHeight: Float
        get() {
            val metrics = drawPaint.getFontMetrics()
            return Math.abs(metrics.bottom - metrics.top)
        }

    /**
     * Stores the size as a string, then rebuilds drawPaint and the height from it.
     */
    fun setSize(i: Int) {
        mData.fontSize = i.toString() + ""
        Companion.updateHeight(this)
    }

    /**
     * The layout is rebuilt with the current drawPaint before updateHeight() replaces that paint.
     */
    fun setText(s: String) {
        mData.message = s
        textLayout.update(mData.getOrDefaultMessage(), drawPaint, viewWidth.toInt(), lineWidth)
        Companion.updateHeight(this)
    }

    /**
     * Changes only the colour, so the height stays as it is.
     */
    fun setTextColor(s: String) {
        mData.fontColor = s
        drawPaint.setColor(mData.safeFontColor())
        textLayout.update(mData.getOrDefaultMessage(), drawPaint, viewWidth.toInt(), lineWidth)
    }

    companion object {
        /**
         * For a non-blank message, replaces drawPaint with a new centre-aligned paint and sets
         * textHeight to the font height plus a fixed margin. It then requests layout so that
         * onMeasure() applies the new height. A blank message leaves both unchanged.
         */
        @JvmStatic
        fun updateHeight(target: MarqueeTextView) {
            val notParsedString = target.mData.getOrDefaultMessage()
            if (!notParsedString.isNullOrBlank()) {
                val paint = target.textPaint
                target.drawPaint = paint
                paint.textAlign = Paint.Align.CENTER
                val rect = Rect()
                val paint2 = target.drawPaint
                val notParsedString2 = target.mData.getOrDefaultMessage()
                paint2.getTextBounds(
                    notParsedString2 ?: "",
                    0,
                    target.mData.getOrDefaultMessage().length,
                    rect
                )
                target.textHeight = target.contentHeight + (0.5f dp 12).toInt()
                target.requestLayout()
            }
        }
    }

}


/**
 * Each tick first finds the largest offset, then moves every copy 4 px left. The exception is a
 * copy that has fully left the view (x below -textWidth), which is placed textWidth + spacing
 * after that largest offset. With textWidth 100 and spacing 60, copies at -101 and 59 move to 219
 * and 55.
 */
suspend fun MarqueeTextView.scrollMarquee() {
    while (autoScroll && mData.getOrDefaultMessage().isNotEmpty()) {
        val layout = textLayout
        var maxChapterEnd = 0
        for (i in layout.offsets) {
            maxChapterEnd = max(maxChapterEnd, i.position)
        }

        for (i in layout.offsets) {
            // 完全移出左侧的文本接到最右侧文本之后
            if (i.position < -layout.textWidth) {
                i.position = maxChapterEnd + layout.textWidth + layout.spacing
            } else {
                i.position -= 4
            }
        }
        // 20 ms per tick gives 50 ticks, or 200 px of movement, per second.
        delay(1000 / 50L)
        postInvalidate()
    }
}
