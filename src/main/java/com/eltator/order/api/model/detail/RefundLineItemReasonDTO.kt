package com.eltator.order.api.model.detail

/**
 * 退货原因
 */
data class RefundLineItemReasonDTO(
    /**
     * 退货原因SEQ
     */
    val returnReason: String? = null,
    /**
     * 退货自定义原因
     */
    val returnReasonNote: String? = null,
)
