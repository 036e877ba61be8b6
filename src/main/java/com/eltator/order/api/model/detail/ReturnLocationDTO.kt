package com.eltator.order.api.model.detail

/**
 * 退货地址
 */
data class ReturnLocationDTO(
    /**
     * 地址id
     */
    val locationSeq: String? = null,

    /**
     * 地址名字
     */
    val locationName: String? = null,

    /**
     * 退的件数
     */
    val returnNum: Long? = null
)
