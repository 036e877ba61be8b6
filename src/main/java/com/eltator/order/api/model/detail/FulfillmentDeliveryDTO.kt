package com.eltator.order.api.model.detail

/**
 * 履约单配送信息
 */
data class FulfillmentDeliveryDTO(
    /**
     * 配送方法
     */
    val methodType: String? = null,
    /**
     * 配送名称
     */
    val deliveryName: String? = null,
    /**
     * 配送群组策略
     */
    val deliveryGroupStrategy: String? = null,
    /**
     * 配送群组策略ID
     */
    val deliveryGroupStrategyId: String? = null,
    /**
     * 配送群组KEY
     */
    val deliveryGroupKey: String? = null,
    /**
     * 配送群组类型
     */
    val deliveryGroupType: String? = null
)
