/*
 * Holds the old and new top reply lists, plus an optional removed top reply.
 */
package com.eltator.messagecenter2.reply.event

import com.eltator.messagecenter2.reply.bean.Reply

data class SetTopReplyEvent(
    val topList: List<Reply>,
    val deleteTopReply: Reply?,
    val newTopList: List<Reply>,
    )
