/*
 * Carries nullable market name, region code, and four currency or rate strings, each defaulting to
 * null.
 */
package com.eltator.order.api.model.detail

data class MarketInfoDTO(
    val marketName: String? = null,
    val marketRegionCountryCode: String? = null,
    val marketCurrencyCode: String? = null,
    val storeCurrencyCode: String? = null,
    val settleCurrencyCode: String? = null,
    val store2PresentPlatformRate: String? = null,
)
