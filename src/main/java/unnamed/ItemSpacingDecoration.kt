package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.framework.common.ext.dpToPxFloat

/** Puts a [spaceDp] gap above every row but the first (the gift card form's card spacing). */
class ItemSpacingDecoration(private val spaceDp: Int = 12) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position > 0) (spaceDp.dpToPxFloat() + 0.5f).toInt() else 0
    }
}
