/*
 * Immutable record of one action on a user in a store, holding the new action value and an
 * optional old one.
 */
package com.eltator.customer.api.model

data class ActionLogExtInfo constructor(
    val actionType: Int,
    val actionTime: Long,
    val createBy: String,
    val createEmail: String?,
    val actionValue: String,
    val updateBy: String,
    val createTime: Long,
    val userIdType: Int,
    val oldActionValue: String?,
    val storeId: String,
    val userId: String,
    val extInfo: Any?
)
