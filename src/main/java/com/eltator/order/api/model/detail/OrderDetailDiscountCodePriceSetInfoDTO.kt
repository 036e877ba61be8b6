package com.eltator.order.api.model.detail

//订单使用的折扣码
data class OrderDetailDiscountCodePriceSetInfoDTO(

    /**优惠码*/
    val discountCode: String? = null,

    /**优惠金额 */
    val amountSet: PriceSet? = null,

    /**优惠详情展示折叠类型 */
    val discountShowType: String? = null,

    /**销售优惠类型*/
    val saleBenefitType: Long? = null,

    /**标题 */
    val title: String? = null
)
