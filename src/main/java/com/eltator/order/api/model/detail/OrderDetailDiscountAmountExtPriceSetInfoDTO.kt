package com.eltator.order.api.model.detail

//自定义金额折扣详情
data class OrderDetailDiscountAmountExtPriceSetInfoDTO(
    /**自定义金额标签名*/
    val discountAmountExtName: String? = null,

    /**自定义金额折扣金额*/
    val discountAmountExtPrice: PriceSet? = null,
)
