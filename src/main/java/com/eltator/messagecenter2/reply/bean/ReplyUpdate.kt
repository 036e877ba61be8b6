/*
 * Like the create body, but it also carries the id of the reply to change.
 */
package com.eltator.messagecenter2.reply.bean

data class ReplyUpdate(
    val type: String = "MESSAGE",
    val id: Long,
    val title: String,
    // 必传
    val content: String,
    val general: Boolean,

    //默认是0，非置顶
    val priority: Int = 0
)
