package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.baseui.divider.FlexibleDividerDecoration

/**
 * Divider visibility for a list decoration: every divider is drawn. [kind] is the id its
 * callers pass (R8 merged-lambda id); no caller shows a kind that hides a divider.
 */
class DividerVisibilityProvider(val kind: Int) : FlexibleDividerDecoration.VisibilityProvider {

    override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean = false
}
