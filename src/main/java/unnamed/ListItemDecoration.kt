/*
 * getItemOffsets adds one pixel of space below each qualifying row, and onDraw fills exactly that
 * pixel with the divider colour. Both use the same 0 until last test, so drawing and spacing
 * match.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R

/** A one-pixel grey divider under every row of a vertical list but the last. */
class ListItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.common_dividers_grey_06)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // The range excludes NO_POSITION (-1) and the last row: with 3 items, rows 0 and 1 get the
        // pixel and row 2 gets none.
        outRect.set(0, 0, 0, if (position in 0 until last) 1 else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position !in 0 until last) continue
            val top = child.bottom.toFloat()
            // The rectangle is one pixel tall, starts at the child's bottom and spans the width
            // inside the horizontal padding.
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + 1, paint)
        }
    }
}
