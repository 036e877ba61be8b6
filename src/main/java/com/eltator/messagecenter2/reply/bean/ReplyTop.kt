package com.eltator.messagecenter2.reply.bean

/**
 * One request pins or unpins every id; these ids are strings, while Reply.id is a Long.
 */
data class ReplyTop(
    /// true 置顶
    var top: Boolean,
    /// quick reply ids
    var ids: MutableList<String>
)
