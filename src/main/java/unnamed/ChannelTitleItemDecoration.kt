/*
 * Draws a divider under each RecyclerView row except channel title rows. getItemOffsets reserves
 * the space below a row and onDraw paints into that same space. Both methods use the same binding
 * type test, so the reserved gap and the painted line always cover the same rows.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.ItemFbLiveChannelTitleBinding
import com.eltator.framework.common.ext.CommonExt.dpToPxFloat

class ChannelTitleItemDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = context.getColor(R.color.common_dividers_grey_06)
    }

    /**
     * One Rect is reused for every child in onDraw, so drawing allocates nothing per row.
     */
    private val tempRect = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val holder = parent.getChildViewHolder(view)
        // A holder that is not a BindingViewHolder2 gives null here and falls to else, so it also
        // gets a divider.
        when ((holder as? BindingViewHolder2<*>)?.binding) {
            is ItemFbLiveChannelTitleBinding,
            -> Unit

            else -> {
                // Only the bottom gets an offset. Its height comes from
                // DimensionUtils.applyDimension(0.5f, 1) truncated to Int, which is the same value
                // onDraw uses for the line height.
                outRect.set(
                    0,
                    0,
                    0,
                    DimensionUtils.applyDimension(0.5f, 1).toInt(),
                )
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val childView = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(childView)
            when ((holder as? BindingViewHolder2<*>)?.binding) {
                is ItemFbLiveChannelTitleBinding,
                -> Unit

                else -> {
                    tempRect.top = childView.bottom
                    tempRect.bottom = childView.bottom + DimensionUtils.applyDimension(0.5f, 1).toInt()
                    // Adding 0.5f before toInt rounds the 16dp inset to the nearest pixel. For
                    // example, at density 2.625, 16dp is 42.0, which becomes 42; the same inset is
                    // taken off the right edge.
                    tempRect.left = childView.left + (dpToPxFloat(16) + 0.5f).toInt()
                    tempRect.right = childView.right - (dpToPxFloat(16) + 0.5f).toInt()
                    c.drawRect(tempRect, dividerPaint)
                }
            }
        }
    }
}
