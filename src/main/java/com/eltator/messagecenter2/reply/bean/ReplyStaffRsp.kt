package com.eltator.messagecenter2.reply.bean

/**
 * 获取会话员工回复
 */
data class ReplyStaffRsp(
    val staff_replies: MutableList<Reply>,

    val replies_list: List<Reply>,
)
