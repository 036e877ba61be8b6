/*
 * Draws a row of vertical rounded bars that form an audio waveform. Bar heights come from a fixed
 * amplitude pattern scaled to the view height, and are regenerated only when the measured size
 * changes. While stopped it draws those static heights. After start(), each frame draws the
 * animated heights, then moves every bar 2px toward its current direction, bouncing between a
 * minimum and maximum. It then posts another invalidate, so frames repeat until stop(). With
 * showProgress, a DST_OUT rectangle erases the bars to the right of a point that sweeps across the
 * width over 3 seconds.
 */
package com.eltator.messagecenter2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.eltator.admin.R
import com.eltator.framework.common.ext.dpToPx
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class AudioWaveView(
  context: Context,
  attributes: AttributeSet?,
) : View(context, attributes, 0) {

  /**
   * Volatile because start and stop may be called off the main thread, while onDraw reads the flag
   * on it.
   */
  @Volatile
  private var animating = false
  private var lastWidth = 0
  private var lastHeight = 0
  private var startTime = 0L

  private var barWidth = defaultBarWidth
  private var barSpacing = defaultBarSpacing

  /**
   * staticBars keeps the generated heights shown when idle. barHeights is the mutable copy
   * animated each frame. barDirections holds +1 or -1 per bar.
   */
  private val staticBars: ArrayList<Int> = arrayListOf()
  private val barHeights: ArrayList<Int> = arrayListOf()
  private val barDirections: ArrayList<Int> = arrayListOf()

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    strokeCap = Paint.Cap.ROUND
  }

  private val eraseMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

  private val showProgress: Boolean

  init {
    // Attributes are read by styleable index: 0 is showProgress, 1 the colour, 2 the spacing and 3
    // the bar width. Missing values keep the defaults.
    val array = context.obtainStyledAttributes(attributes, R.styleable.AudioWaveView)
    val waveColor = array.getColor(1, Color.BLACK)
    showProgress = array.getBoolean(0, false)
    barWidth =
      array.getDimension(3, barWidth.toFloat()).toInt()
    barSpacing =
      array.getDimension(2, barSpacing.toFloat()).toInt()
    array.recycle()

    paint.color = waveColor
    paint.strokeWidth = barWidth.toFloat()
    
  }

  private fun drawBars(canvas: Canvas, list: ArrayList<Int>) {
    val size = list.size
    for (position in 0 until size) {
      val randomHeight = list[position]
      // Bars start half a width in so the first round cap is not clipped. Each following bar is
      // one width plus one spacing further right.
      val offset = barWidth / 2 + position * (barWidth + barSpacing)
      canvas.drawLine(
        offset.toFloat(),
        (height / 2 - randomHeight / 2).toFloat(),
        offset.toFloat(),
        (height - (height / 2 - randomHeight / 2)).toFloat(),
        paint
      )
    }
  }

  private fun generateBars() {
    val height = measuredHeight
    // Skips regeneration when the view has no height yet, or when the size matches the last
    // generation.
    if (height <= 0 || lastWidth == measuredWidth && lastHeight == measuredHeight) return
    lastWidth = measuredWidth
    lastHeight = measuredHeight

    staticBars.clear()
    barHeights.clear()
    barDirections.clear()

    // Subtracting barWidth leaves room for the round caps that extend past the line ends. For
    // example, height 30 and barWidth 9 give maxHeight 21, and minBarHeight is lowered to 21 if it
    // is larger.
    val maxHeight = height - barWidth
    var minHeight = minBarHeight
    if (maxHeight <= minHeight) {
      minHeight = maxHeight
    }
    // The bar count is how many width-plus-spacing slots fit. For example, width 210 with 9+12
    // gives 10 bars, and each bar's factor wraps around the 40-entry amplitude list.
    val split = measuredWidth / (barWidth + barSpacing)

    var heightIndex = 0
    var finalRandomHeight = (amplitudeFactors[heightIndex] * maxHeight).toInt()
    if (finalRandomHeight > maxHeight) {
      finalRandomHeight = maxHeight
    }
    if (finalRandomHeight < minHeight) {
      finalRandomHeight = minHeight
    }
    for (i in 0 until split) {
      staticBars.add(finalRandomHeight)
      barDirections.add(
        if (Random.nextBoolean()) 1 else -1
      )
      heightIndex++
      if (heightIndex == amplitudeFactors.size) {
        heightIndex = 0
      }
      finalRandomHeight = (amplitudeFactors[heightIndex] * maxHeight).toInt()
      if (finalRandomHeight > maxHeight) {
        finalRandomHeight = maxHeight
      }
      if (finalRandomHeight < minHeight) {
        finalRandomHeight = minHeight
      }
    }
    barHeights.addAll(staticBars)
  }

  fun start() {
    if (animating) return
    animating = true
    startTime = SystemClock.elapsedRealtime()
    generateBars()
    postInvalidate()
  }

  fun stop() {
    if (!animating) return
    animating = false
    postInvalidate()
  }

  override fun onDraw(canvas: Canvas) {
    // Drawing into a separate layer lets the DST_OUT erase remove only these bars, not whatever is
    // behind the view.
    val count = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint)
    if (animating) {
      drawBars(canvas, barHeights)

      if (showProgress) {
        val progressDuration = 3000f
        val durationPassed = SystemClock.elapsedRealtime() - startTime
        val currentProgress = if (showProgress) {
          // Progress grows linearly from x=0 to the full width over 3000ms. After that the erase
          // rectangle starts beyond the width and removes nothing.
          durationPassed * 1f / progressDuration * width
        } else {
          width.toFloat()
        }

        paint.xfermode = eraseMode
        canvas.drawRect(currentProgress, 0f, width.toFloat(), height.toFloat(), paint)
      }

      val dirs = barDirections
      val heights = barHeights

      val maxHeight = height - barWidth
      var minHeight = minBarHeight
      if (maxHeight <= minHeight) {
        minHeight = maxHeight
      }

      val s = heights.size
      for (position in 0 until s) {
        val dir = dirs[position]
        var height = heights[position]
        // Heights change by 2px per frame, clamped to the range. A bar reaching either bound
        // reverses its direction for the next frame.
        height = if (dir > 0) {
          min(height + 2, maxHeight)
        } else {
          max(height - 2, minHeight)
        }
        heights[position] = height

        if (height >= maxHeight) {
          dirs[position] = -1
        }
        if (height <= minHeight) {
          dirs[position] = 1
        }
      }
      // Requesting another frame keeps the animation running for as long as animating stays true.
      postInvalidate()
    } else {
      drawBars(canvas, staticBars)
    }

    paint.xfermode = null

    canvas.restoreToCount(count)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Bars are generated after every measure so they match the new size. The size check inside
    // avoids redundant work.
    generateBars()
  }

  companion object {
    private val defaultBarWidth = 3.dpToPx()
    private val defaultBarSpacing = 4.dpToPx()
    private val minBarHeight = 3.dpToPx()
    val amplitudeFactors = arrayListOf(
      0.20f, 0.30f, 0.30f, 0.40f, 0.70f, 1f, 0.6f, 0.5f,
      0.35f, 0.35f, 0.5f, 0.6f, 1f, 0.70f, 0.6f, 0.5f,
      0.30f, 0.60f, 0.45f, 0.35f, 0.45f, 0.70f, 1f, 0.6f,
      0.45f, 0.35f, 0.25f, 0.6f, 0.7f, 0.90f, 0.6f, 0.5f,
      0.30f, 0.35f, 0.25f, 0.20f, 0.20f, 0.20f, 0.20f, 0.25f
    )
  }
}
