/*
 * Pairs the page and comment ids of a reply, and either may be null.
 */
package com.eltator.admin.live.stream.model

data class ReplyCommentVo(
    val pageId: String?,  // 回复的渠道id

    val commentId: String?  // 回复的评论id
)
