package unnamed

import android.view.View
import com.eltator.messagecenter2.inbox.search.InboxSearchMsgActivity

/**
 * Observers of the inbox message search screen, one per [kind]: 0 the result list changed (it is
 * shown, or the empty state when there is no result), 1 a search failed (the error state, when
 * nothing is listed), 2 whether more pages follow changed (the load-more footer is redrawn).
 */
class SearchResultObserver(val activity: InboxSearchMsgActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = activity.getBinding()
        val items = activity.getViewModel().items
        when (kind) {
            0 -> {
                val empty = items.isEmpty()
                binding.stateLayout.setViewState(if (empty) 2 else 0)
                binding.revSearchList.visibility = if (empty) View.GONE else View.VISIBLE
                activity.userAdapter.items = items
                (value as? NotifyRvRefresh)?.notifyAdapter(activity.userAdapter)
                    ?: activity.userAdapter.notifyDataSetChanged()
            }
            1 -> if (value == true && items.isEmpty()) binding.stateLayout.setViewState(1)
            else -> activity.loadMoreAdapter.notifyDataSetChanged()
        }
    }
}
