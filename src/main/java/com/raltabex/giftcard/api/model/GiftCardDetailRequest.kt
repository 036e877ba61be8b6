/*
 * Carries one non-null giftCardId that names the gift card to fetch.
 */
package com.raltabex.giftcard.api.model

data class GiftCardDetailRequest(
    val giftCardId: String
)
