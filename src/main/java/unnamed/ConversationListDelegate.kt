package unnamed

/** The conversation list's diff callback under the name the list page uses. */
typealias ConversationListDelegate = com.eltator.messagecenter2.inbox.ConversationItemDiffCallback
