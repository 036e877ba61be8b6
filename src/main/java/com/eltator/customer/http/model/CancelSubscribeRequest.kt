/*
 * Identifies the user's subscription to cancel by channel, account type and account.
 */
package com.eltator.customer.http.model

data class CancelSubscribeRequest(
    val userId: String,
    val subscribeChannel: Int,
    val subscribeAccountType: Int,
    val subscribeAccount: String
)
