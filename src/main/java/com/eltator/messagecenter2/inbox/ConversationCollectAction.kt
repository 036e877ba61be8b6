package com.eltator.messagecenter2.inbox

import com.eltator.messagecenter2.model.ConversationItem
import unnamed.ConversationItemDelegate

/**
 * The inbox row's collect popup callback ([kind] 0): receives the new favourite state and stores it
 * for [item] through the inbox list's view model.
 */
class ConversationCollectAction(
    private val kind: Int,
    private val function: ConversationItemDelegate,
    private val item: ConversationItem,
) : (Boolean) -> Any? {
    override fun invoke(collected: Boolean): Any? {
        if (kind == 0) function.viewModel.updateFollowed(item, collected)
        return Unit
    }
}
