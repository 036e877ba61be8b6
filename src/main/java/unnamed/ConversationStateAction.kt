package unnamed

import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.FollowState

/**
 * A choice of a conversation row's state popup, done through the list's view model: [kind] 0
 * follows or unfollows [item], 1 marks it read (when it has unread messages) or unread.
 */
class ConversationStateAction(
    private val delegate: ConversationListAdapter2,
    private val item: ConversationItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val viewModel = delegate.viewModel
        when (kind) {
            0 -> viewModel.updateFollowed(item, item.state != FollowState.FollowUp)
            else -> if ((item.unreadCount ?: 0) == 0) viewModel.updateUnReadState(item) else viewModel.updateReadState(item)
        }
    }
}
