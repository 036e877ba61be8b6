/*
 * Subscription request: user id plus channel, account type and account.
 */
package com.eltator.customer.http.model

data class SubscribeRequest(
    val userId: String, // 用户id
    val subscribeChannel: Int, // 订阅渠道
    val subscribeAccountType: Int, // 订阅账号类型
    val subscribeAccount: String // 订阅账号
)
