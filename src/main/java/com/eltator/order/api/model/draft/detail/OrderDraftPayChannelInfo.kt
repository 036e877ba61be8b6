/*
 * Payment channel data for an order draft; channel id and name must always be passed.
 */
package com.eltator.order.api.model.draft.detail

data class OrderDraftPayChannelInfo(
    val payMethod: String? = null,
    val payChannelId: String?,
    val payChannelName: String?,
    val payChannelStatus: Int? = null,
)
