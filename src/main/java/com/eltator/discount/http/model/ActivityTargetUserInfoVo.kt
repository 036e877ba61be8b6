/*
 * Describes the users an activity targets; every criterion is optional and defaults to null.
 */
package com.eltator.discount.http.model

data class ActivityTargetUserInfoVo(
    val level: String? = null, // 等级
    val label: String? = null, // 标签
    val memberId: String? = null, // 会员ID
    val groupId: String? = null, // 会员组ID
    val targetValue: String? = null, // 指定会员Value
)
