package com.eltator.framework.ui.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A horizontally paged banner: a ViewPager2 that turns to the next page on its own every
 * [setAutoTurningTime] milliseconds (wrapping to the first after the last) while it is attached,
 * and tells an outside page listener about page changes.
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewPager = ViewPager2(context)
    private val handler = Handler(Looper.getMainLooper())
    private var autoTurningTime = 0L
    private var outerListener: ViewPager2.OnPageChangeCallback? = null

    private val turnTask = object : Runnable {
        override fun run() {
            val count = viewPager.adapter?.itemCount ?: 0
            if (count > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % count
            }
            if (autoTurningTime > 0) handler.postDelayed(this, autoTurningTime)
        }
    }

    init {
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                outerListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                outerListener?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                outerListener?.onPageScrollStateChanged(state)
            }
        })
    }

    /** Shows the pages of [adapter], starting at [startPosition]. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>, startPosition: Int) {
        @Suppress("UNCHECKED_CAST")
        viewPager.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        viewPager.setCurrentItem(startPosition, false)
        restartTurning()
    }

    /** Turns pages every [time] ms; 0 or less stops turning. */
    fun setAutoTurningTime(time: Long) {
        autoTurningTime = time
        restartTurning()
    }

    /** Hears the banner's page changes. */
    fun setOuterPageChangeListener(listener: ViewPager2.OnPageChangeCallback?) {
        outerListener = listener
    }

    private fun restartTurning() {
        handler.removeCallbacks(turnTask)
        if (autoTurningTime > 0 && isAttachedToWindow) handler.postDelayed(turnTask, autoTurningTime)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartTurning()
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(turnTask)
        super.onDetachedFromWindow()
    }
}
