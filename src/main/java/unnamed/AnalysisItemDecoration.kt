/*
 * Sets rounded 12 dp left and right insets on every item, and chooses the bottom inset by the type
 * of the adapter item at that position.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.analysis.model.TitleInfo
import com.eltator.framework.common.ext.dpToPxFloat

/**
 * Adds side and bottom spacing to items; title items get a smaller bottom gap.
 */
class AnalysisItemDecoration : RecyclerView.ItemDecoration()  {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val space: Int = 12
        val position: Int = parent.getChildAdapterPosition(view)
        val items = parent.adapter as MultiTypeAdapter
        // For a view being removed, getChildAdapterPosition returns -1; getOrNull then yields
        // null, which takes the else branch.
        outRect.bottom = when (items.items.getOrNull(position)) {
            is TitleInfo -> DimensionUtils.toPx(0.5f, 8).toInt()
            else -> (space.dpToPxFloat() + 0.5f).toInt()
        }
        outRect.left = (space.dpToPxFloat() + 0.5f).toInt()
        outRect.right = (space.dpToPxFloat() + 0.5f).toInt()
    }
}
