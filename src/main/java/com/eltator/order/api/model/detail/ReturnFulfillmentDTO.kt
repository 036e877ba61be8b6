package com.eltator.order.api.model.detail

/**
 * 申请关联的fulfillment信息
 */
data class ReturnFulfillmentDTO(
    val returnFulfillmentSeq: String = "",
    val returnPackageList: List<ReturnPackageDTO>? = null
)
