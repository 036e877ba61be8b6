package com.eltator.framework.feedback.protocol

import broadcast.Broadcast

/**
 * 拉取反馈的广播协议
 */
@Broadcast(url = "broadcast://_emas/feedback")
data class PullFeedbackBroadcast(val id: String, val start: Long? = null, val end: Long? = null)
