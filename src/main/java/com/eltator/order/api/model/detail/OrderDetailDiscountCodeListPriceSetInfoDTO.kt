package com.eltator.order.api.model.detail

//订单折扣码列表
data class OrderDetailDiscountCodeListPriceSetInfoDTO(

    /**优惠金额 */
    val amountSet: PriceSet? = null,

    /**优惠详情展示折叠类型 */
    val discountShowType: String? = null,

    /**折扣详情列表 */
    val discountDetailInfos: List<OrderDetailDiscountCodePriceSetInfoDTO>? = null
)
