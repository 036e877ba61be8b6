package com.eltator.order.api.model.detail

/**
 * 支付拒付相关信息
 */
data class PaymentDisputeInfoDTO(
    val disputeId: String? = null,
    val channelDisputeId: String? = null,
    val status: String? = null,
    val reason: String? = null,
)
