/*
 * Holds an optional list of sale channels; every field defaults to null, and channelType is
 * untyped.
 */
package com.eltator.customer.api.model

data class SaleChannelListDTO(
    val channels: List<SaleChannelDTO>? = null,
) {
    data class SaleChannelDTO(
        val channelHandle: String? = null,
        val channelName: String? = null,
        val appKey: String? = null,
        val channelType: Any? = null,
    )
}
