package com.eltator.order.api.model.detail

/**
 * 退款相关配置
 */
data class RefundInfoConfigDTO(
    /**
     * 是否支持部分退
     */
    val supportPartRefund: Boolean? = null,
    /**
     * 是否需要退款原因
     */
    val needRefundReason: Boolean? = null,
)
