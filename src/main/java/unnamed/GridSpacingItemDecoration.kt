/*
 * Splits horizontal spacing across the two grid columns so that each item gives up equal width.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    private val spanCount = 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // With spacing 10, gap is 5: column 0 gets left 0 and right 5, and column 1 gets left 5
        // and right 0, so 10 lies between the columns and none at the outer edges.
        val column = position % spanCount
        //分割成几份
        val gap = (spanCount - 1) * spacing * 1.0 / spanCount
        //（1）这个项列左边距
        val left = spacing * column
        //（1）这个项列右边距
        val right = gap * (column + 1) - left
        //当前列的左边需要减去（column）个左边距
        outRect.left = (left - column * gap).roundToInt()
        outRect.right = right.roundToInt()
    }
}
