package unnamed

/**
 * Event of the message centre's conversation pages, sent through the event bus. The inbox search
 * page (InboxSearchMsgActivity) closes itself when it receives one.
 */
class ConversationEvent
