/*
 * getItemOffsets reserves a gap of height pixels after each row but the last, below the row or to
 * its right depending on orientation, and onDraw paints a rectangle into each such gap. Both use
 * the same position test, so paint only lands in reserved space.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A thin line between the rows of a vertical list: [height] pixels high in [color], none after
 * the last row. [orientation] 1 draws between rows; 0 draws between columns.
 */
class ListDividerDecoration(
    private val orientation: Int,
    private val height: Int,
    color: Int = 0xFFEEEEEE.toInt(),
) : RecyclerView.ItemDecoration() {

    /** A one-pixel (at least) light divider between rows. */
    constructor(context: Context) : this(1, (context.resources.displayMetrics.density * 0.5f + 0.5f).toInt().coerceAtLeast(1))

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items last is 4, so positions 0 to 3 get a gap; without an adapter last is -1 and
        // no row gets one.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == 1) {
            outRect.set(0, 0, 0, height)
        } else {
            outRect.set(0, 0, height, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Rows being removed or not yet laid out have NO_POSITION and, like the last row, get
            // no line.
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            if (orientation == 1) {
                // Fills the gap under the child, across the list's width inside its left and right
                // padding.
                val top = child.bottom.toFloat()
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
            } else {
                // Column mode fills the gap to the right of the child, between the top and bottom
                // padding.
                val left = child.right.toFloat()
                c.drawRect(left, parent.paddingTop.toFloat(), left + height, (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
