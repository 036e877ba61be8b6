package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid lines of [color] for a table drawn as a list of rows: a [rowLineHeight]-pixel line under
 * every row and a [columnLineWidth]-pixel line between neighbouring cells (children) of a row.
 */
class GridDividerDecoration(
    private val rowLineHeight: Int,
    color: Int,
    private val columnLineWidth: Int,
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color; style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, rowLineHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val row = parent.getChildAt(i)
            val top = row.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + rowLineHeight, paint)
            if (row is ViewGroup) {
                // A line after each cell but the last, over the row's full height.
                for (j in 0 until row.childCount - 1) {
                    val x = (row.left + row.getChildAt(j).right).toFloat()
                    c.drawRect(x, row.top.toFloat(), x + columnLineWidth, row.bottom.toFloat(), paint)
                }
            }
        }
    }
}
