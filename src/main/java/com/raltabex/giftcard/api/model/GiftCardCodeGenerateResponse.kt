/*
 * Holds one giftCardCode, which defaults to null when absent.
 */
package com.raltabex.giftcard.api.model

data class GiftCardCodeGenerateResponse(
        val giftCardCode: String? = null
)
