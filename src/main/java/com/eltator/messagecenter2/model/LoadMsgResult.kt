package com.eltator.messagecenter2.model

/**
 * One page of messages and whether older ([hasPrevious]) or newer ([hasNext]) pages remain; a
 * null flag means unknown.
 */
class LoadMsgResult(
    val messageList: List<MessageChat>? = null,
    var hasNext: Boolean? = null,
    var hasPrevious: Boolean? = null,
) {
    val list: List<MessageChat>? get() = messageList
}
