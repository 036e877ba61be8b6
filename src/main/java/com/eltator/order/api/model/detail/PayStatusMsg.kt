/*
 * Carries optional payment status texts and error codes; every field defaults to null.
 */
package com.eltator.order.api.model.detail

data class PayStatusMsg(
    val reason: String? = null,
    val pendingReason: String? = null,
    val sellerProtection: String? = null,
    val errorCode: String? = null,
    val businessErrorCode: String? = null,
)
