package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.baseui.divider.FlexibleDividerDecoration

/**
 * Insets a list's dividers by fixed left and right margins in pixels (both 0 unless given),
 * the same for every position.
 */
class DividerMarginProvider(
    private val leftMargin: Int = 0,
    private val rightMargin: Int = 0,
) : FlexibleDividerDecoration.MarginProvider {

    override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int = leftMargin

    override fun dividerRightMargin(position: Int, parent: RecyclerView): Int = rightMargin
}
