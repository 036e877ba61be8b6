/*
 * Holds several gift card ids plus an optional dfpToken for one request.
 */
package com.raltabex.giftcard.api.model

data class GiftCardBatchRequest(
    val giftCardIdList: List<String>,
    val dfpToken: String?
)
