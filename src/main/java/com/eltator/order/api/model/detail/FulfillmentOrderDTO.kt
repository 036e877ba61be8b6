package com.eltator.order.api.model.detail

/**
 * 履约单信息
 */
data class FulfillmentOrderDTO(
    /**
     * 履约单SEQ
     */
    val fulfillmentOrderSeq: String? = null,
    /**
     * 履约单状态
     */
    val status: String? = null,
    /**
     * 履约单配送资料
     */
    val deliveryMethod: FulfillmentDeliveryDTO? = null,
    /**
     * 履约单[出库阻止]资料
     */
    val fulfillmentHolds: List<FulfillmentHoldsDTO>? = null,
    /**
     * 操作类型
     */
    val actionType: String? = null,
    /**
     * 请求状态
     */
    val requestStatus: String? = null,
    /**
     * 来源
     */
    val source: String? = null,
    /**
     * 扩展信息
     */
    val extInfo: FulfillmentOrderExtInfoDTO? = null,
    /**
     * 是否发送履约单通知：
     * - TRUE(是)
     * - FALSE(否)
     */
    val sendNotify: Boolean? = null,
    /**
     * 是否能拆单：
     * - TRUE(是)
     * - FALSE(否)
     */
    val allowSplitFulfillmentOrder: Boolean? = null,
    /**
     * 是否允许修改履约点：
     * - TRUE(是)
     * - FALSE(否)
     */
    val enableChangeLocation: Boolean? = null,
    /**
     * 是否允许生成面单：
     * - TRUE(是)
     * - FALSE(否)
     */
    val canCreateShippingLabel: Boolean? = null
)
