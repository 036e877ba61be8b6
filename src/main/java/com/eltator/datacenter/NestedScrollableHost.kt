/*
 * Lets a single scrollable child inside a ViewPager2 keep drags along the pager's axis while it
 * can still scroll. On each intercepted event it walks up the view tree to the nearest ViewPager2.
 * If the first child cannot scroll either way, it does nothing. Otherwise, on ACTION_DOWN it sets
 * the direct parent's disallow-intercept flag. On a later ACTION_MOVE past touch slop, it clears
 * the flag for cross-axis drags, or keeps it only while the child can scroll in the drag
 * direction. initialX/initialY carry the down position to later moves, and the view itself never
 * changes the FrameLayout intercept result.
 */
package com.eltator.datacenter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import unnamed.DbCursorMapper
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    var initialX = 0f
    var initialY = 0f
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * 0 is ViewPager2's horizontal orientation constant; any other value reads as vertical here.
     */
    private val Int.horizontal get() = this == 0

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    fun canChildScroll(delta: Float, orientation: Int): Boolean {
        // The sign is negated because a finger moving right or down (positive delta) scrolls
        // content back toward its start. For example, a delta of 30f checks direction -1.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> {
                DbCursorMapper.throwEmptyIllegalArgument()
                false
            }
        }
    }

    // Keeps the enclosing ViewPager2 from taking over gestures the child can still scroll
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parentViewPager?.let { viewPager ->
            val orientation = viewPager.orientation
            if (!canChildScroll(
                    -1f,
                    orientation
                ) && !canChildScroll(1f, orientation)
            ) return@let

            if (ev.action == MotionEvent.ACTION_DOWN) {
                initialX = ev.x
                initialY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val dx =
                    ev.x - initialX
                val dy =
                    ev.y - initialY
                // The pager's own axis is halved, so an in-axis drag must be more than twice the
                // cross-axis distance to win. For example, in a horizontal pager, dx 40 and dy 25
                // give 20 versus 25, which counts as a vertical drag.
                val scaledDx = abs(dx) * if (orientation.horizontal) .5f else 1f
                val scaledDy = abs(dy) * if (orientation.horizontal) 1f else .5f
                // A drag dominant across the pager's axis lets ancestors intercept again. An
                // in-axis drag keeps the block only while the child can still scroll with that
                // signed delta.
                if (scaledDx > touchSlop || scaledDy > touchSlop) if (orientation.horizontal == scaledDy > scaledDx) parent.requestDisallowInterceptTouchEvent(
                    false
                ) else parent.requestDisallowInterceptTouchEvent(
                    canChildScroll(
                        if (orientation.horizontal) dx else dy,
                        orientation
                    )
                )
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
