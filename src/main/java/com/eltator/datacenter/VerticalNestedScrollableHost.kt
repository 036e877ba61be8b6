/*
 * Keeps vertical drags on an inner RecyclerView held by this FrameLayout from being taken by an
 * outer RecyclerView ancestor. The inner list is the first child or that child's first child; the
 * outer one is found by walking up the parents. On ACTION_DOWN the direct parent is told not to
 * intercept. On ACTION_MOVE past touch slop, a vertically dominant drag keeps or drops that block
 * according to canChildScrollVertically, while a horizontal one releases it. initialX/initialY
 * hold the down position between events.
 */
package com.eltator.datacenter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

class VerticalNestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var initialX = 0f
    var initialY = 0f
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * With no children, getChildAt returns null and falls to the else branch; only one level of
     * ViewGroup nesting is searched for the list.
     */
    private val child: RecyclerView? get() {
        val childView = getChildAt(0)
        return when (childView) {
            is RecyclerView -> {
               return childView
            }
            is ViewGroup -> {
                return (childView.getChildAt(0) as? RecyclerView)
            }
            else -> null
        }
    }

    private val parentRecyclerView: RecyclerView?
        get() {
            var v = parent as? View
            while (v != null && v !is RecyclerView) {
                v = v.parent as? View
            }
            return v as? RecyclerView
        }

    fun canChildScrollVertically(delta: Float): Boolean {

        val direction = -sign(delta).toInt()
        if(child?.canScrollVertically(direction) == true) {
            // the child can scroll vertically; check the outer RecyclerView
            return when (val parentRecyclerView = parentRecyclerView) {
                // With no outer RecyclerView, the inner list's own ability to scroll decides
                // alone.
                null -> true
                else -> {
                    // When dragging toward the content end (direction 1, negative delta), the
                    // inner list keeps the gesture only once the outer list cannot scroll further
                    // down. Toward the start, it keeps it only while the outer list can still
                    // scroll up. For example, a delta of -20f needs the outer list at its bottom.
                    if (direction > 0) {
                        !parentRecyclerView.canScrollVertically(direction)
                    } else {
                        parentRecyclerView.canScrollVertically(direction)
                    }
                }
            }
        }
        // the child can't scroll in this direction
        return false
    }


    private fun disallowParentFromInterceptTouchEvent(orientation: Float) =
        parent.requestDisallowInterceptTouchEvent(
            canChildScrollVertically(orientation)
        )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // If the inner list is missing or cannot scroll either way, the parent's intercept flag is
        // left untouched.
        if (canChildScrollVertically(-1f) || canChildScrollVertically(1f)) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                initialX = ev.x
                initialY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val scaledDx = abs(dx) *  1f
                // Halving dy means a drag counts as vertical only when |dy| exceeds 2|dx|. For
                // example, dy 50 and dx 20 give 25 versus 20, which is vertical.
                val scaledDy = abs(dy) *  .5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if ( scaledDy > scaledDx ) {
                        // The raw signed dy is passed so its sign picks the scroll direction
                        // checked.
                        disallowParentFromInterceptTouchEvent(dy)
                    }else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
