/*
 * Passes its arguments to LoadMoreAdapter2 and reports view type -1 for every position.
 */
package unnamed

import com.eltator.baseui.rv.LoadMoreStatus

class LoadMoreStatusItem(
    status: LoadMoreStatus,
    empty: String,
    loadMoreAction: LoadMoreHost
) : LoadMoreAdapter2(status, empty, loadMoreAction) {

    override fun getItemViewType(position: Int): Int = -1
}
