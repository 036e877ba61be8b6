/*
 * Bundles buyer, product, payment, receiver, discount, logistics, express, draft and billing
 * details into one request value with read-only properties.
 */
package com.eltator.order.api.model.draft.request

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.eltator.order.api.model.draft.detail.OrderDraftExpressInfo
import com.eltator.order.api.model.draft.detail.OrderDraftPayBillInfo
import com.eltator.order.api.model.draft.detail.OrderDraftPayChannelInfo
import com.eltator.order.api.model.draft.detail.OrderDraftReceiverInfo

/**
 * Only productInfoList has no default, so every constructor call must pass it, though null is
 * accepted; all other fields default to null, so callers can name just the parts they set.
 */
data class CreateOrderRequestData (
    val buyerInfo: OrderDraftBuyerInfo? = null,
    val productInfoList: List<OrderDraftProductRequestData>?,
    val payChannelInfo:OrderDraftPayChannelInfo? = null,
    val version:String? = null,
    val receiverInfo:OrderDraftReceiverInfo? = null,
    val discountAmount:Long? = null,
    val discountName: String? = null,
    val discountable:Boolean? = null,
    val logisticsAmountInfo:OrderDraftLogisticsAmountInfo? = null,
    val expressInfo:OrderDraftExpressInfo? = null,
    val draftOrderInfo:OrderDraftRequestInfo? = null,
    val payBillInfo:OrderDraftPayBillInfo? = null,
    val otherInfo:OrderDraftOtherRequestInfo? = null,
)
