package com.eltator.messagecenter2.model

/**
 * The "new messages" marker of a chat. It stands above the first unread message: that message's
 * id and time are kept so the chat can load the page around it and jump there.
 */
class MessageNewLine {
    /** Unread count of the conversation when the chat was opened. */
    var unreadCount: Int = 0
    var firstUnreadMsgId: String? = null
    var firstUnreadMsgTimestamp: Long = Long.MAX_VALUE
    /** The newest message shown when the chat was opened. */
    var bottomMsgId: String? = null

    /** Marks [msg] as the first unread one, unless one is marked already. */
    fun trySetFirstUnreadMsgId(msg: MessageChat) {
        if (firstUnreadMsgId != null) return
        firstUnreadMsgId = msg.id
        firstUnreadMsgTimestamp = msg.createTime
    }

    /** Forgets the first unread message once it has been seen. */
    fun resetFirstUnreadMsg() {
        firstUnreadMsgId = null
        firstUnreadMsgTimestamp = Long.MAX_VALUE
    }

    /**
     * Puts the marker above the first unread message of [list] (the last [unreadCount] messages),
     * once. Returns where it was inserted, or null when there is nothing unread, it is in the list
     * already, or the list holds too few messages.
     */
    fun tryInsertSelf(list: MutableList<Any>): Int? {
        if (unreadCount <= 0 || list.contains(this)) return null
        val chats = list.filterIsInstance<MessageChat>()
        if (chats.size < unreadCount) return null
        val first = chats[chats.size - unreadCount]
        trySetFirstUnreadMsgId(first)
        val index = list.indexOf(first)
        list.add(index, this)
        return index
    }
}
