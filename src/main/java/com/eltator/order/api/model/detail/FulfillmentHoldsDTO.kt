package com.eltator.order.api.model.detail

/**
 * 履约单[出库阻止]信息
 */
data class FulfillmentHoldsDTO(
    /**
     * 出库阻止的原因
     */
    val reason: String? = null,
    /**
     * 原因备注
     */
    val reasonNote: String = ""
)
