package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eltator.product.ui.GiftcardListFragment

/**
 * Pull-to-refresh of the gift card list, picked by [kind]: 0 reloads the list from the first page.
 */
class GiftcardRefreshListener(
    private val fragment: GiftcardListFragment,
    private val kind: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            0 -> fragment.viewModel.refresh()
        }
    }
}
