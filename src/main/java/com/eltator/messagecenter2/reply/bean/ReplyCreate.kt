/*
 * Body for creating a reply, unpinned and of type MESSAGE unless set.
 */
package com.eltator.messagecenter2.reply.bean

data class ReplyCreate(
    val type: String = "MESSAGE",
    val title: String,
    // 必传
    val content: String,
    val general: Boolean,
    //默认是0，非置顶
    val priority: Int = 0
)
