/*
 * Operation request that carries the activity ids as one string.
 */
package com.eltator.discount.http.model

data class ActivityOperateReq(
    val activitySeqList: String // 活动唯一ID列表
)
