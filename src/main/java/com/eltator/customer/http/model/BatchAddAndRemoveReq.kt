/*
 * Carries customer ids along with the tag ids to remove from them and to add to them.
 */
package com.eltator.customer.http.model

data class BatchAddAndRemoveReq(
    val userIds: List<String>, // 客户id列表
    val removeTagIds: List<String>?, // 待删除的标签id列表
    val addTagIds: List<String>? // 待添加的标签id列表
)
