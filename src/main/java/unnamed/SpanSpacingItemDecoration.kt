package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical gap between the rows of a grid of [spanCount] columns: every item below the first
 * row is pushed down by [spacing] pixels. (Column gaps come from [GridSpacingItemDecoration].)
 */
class SpanSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position >= spanCount) spacing else 0
    }
}
