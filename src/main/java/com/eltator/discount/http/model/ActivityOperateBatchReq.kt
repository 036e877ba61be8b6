/*
 * Batch operation request over several activity ids, with an optional apply type.
 */
package com.eltator.discount.http.model

data class ActivityOperateBatchReq(
    val activitySeqList: List<String>, // 活动唯一ID列表
    val applyType: Int? = null,
)
