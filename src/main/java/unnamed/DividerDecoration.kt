/*
 * Reserves space below each row in getItemOffsets and paints the line into that space in onDraw.
 * Both steps ask hasDivider, so a row that gets no offset also gets no line.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [height]-pixel line of [color] under every row of a list; rows for which [skip] says true
 * (by adapter position) get none.
 */
class DividerDecoration @JvmOverloads constructor(
    private val height: Int,
    color: Int,
    private val skip: ((Int) -> Boolean)? = null,
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color; style = Paint.Style.FILL }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A row with no adapter position, such as one being removed during an animation, gets no
        // divider. The skip function is asked only for real positions.
        return position != RecyclerView.NO_POSITION && skip?.invoke(position) != true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(parent, view)) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val top = child.bottom.toFloat()
            // Draws from the row's bottom edge down by height, between the list's left and right
            // padding. The row's translation is not added, so the line does not follow a row that
            // is moving in an animation.
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
