/*
 * A Boolean callback for ConversationListFragment whose behaviour is fixed by type. Type 0 updates
 * the load-more footer; any other type ignores the flag, switches the state layout to view state 1
 * and wires its retry button.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.messagecenter2.databinding.Mc2MessagecenterFragmentConversationListBinding
import com.eltator.messagecenter2.ui.ConversationListFragment

class ConversationListObserver constructor(
    val fragment: ConversationListFragment,
    val type: Int
) :
    (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        // true shows LOADING and false shows NO_MORE.
        if (type == 0) {
            fragment.loadMoreAdapter.setStatus(if (p0) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE)
        } else {
            val binding = fragment.binding as Mc2MessagecenterFragmentConversationListBinding
            binding.stateLayout.setViewState(1)
            binding.stateLayout.findViewById<View>(com.eltator.admin.R.id.btn_retry)?.apply {
                visibility = View.VISIBLE
                bind(ConversationListClickListener(fragment, 1))
            }
            val stateView = binding.stateLayout.getStateView(1)
            if (stateView != null) {
                // Assumes margin layout params; reassigning layoutParams makes the view pick up
                // the new top margin.
                val params = stateView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = DimensionUtils.dpToPx(0.5f, 12).toInt()
                stateView.layoutParams = params
            }
        }
    }
}
