package com.eltator.order.api.model.draft.request

import com.eltator.order.api.model.draft.detail.OrderDraftReceiverInfo

/**
 * 请求计算价格
 */
data class EstimateCostRequestData(
    val buyerId: String?,
    val orderFrom: String? = null,
    val discountAmountExt: Long?,
    val useTaxes: String? = null,
    val productInfoList: List<OrderDraftProductRequestData>?,
    val receiverInfo: OrderDraftReceiverInfo?,
    val expressInfo: OrderDraftExpressRequestData?
)
