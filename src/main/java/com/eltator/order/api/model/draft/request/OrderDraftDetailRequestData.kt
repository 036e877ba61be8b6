/*
 * Carries the whole contents of an order draft in one immutable value: buyer, products, payment
 * channel, receiver, shipping, stock reservation, logistics and bill amounts, an extra discount,
 * source, remark, tags and tax use. Every field is nullable, so any section may be absent.
 */
package com.eltator.order.api.model.draft.request

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.eltator.order.api.model.draft.detail.OrderDraftExpressInfo
import com.eltator.order.api.model.draft.detail.OrderDraftPayBillInfo
import com.eltator.order.api.model.draft.detail.OrderDraftPayChannelInfo
import com.eltator.order.api.model.draft.detail.OrderDraftReceiverInfo

/**
 * Only productInfoList has no default, so every constructor call must name it, even when passing
 * null.
 */
data class OrderDraftDetailRequestData(
    val draftOrderSeq: String?=null,
    val buyerInfo: OrderDraftBuyerInfo?=null,
    val productInfoList: List<OrderDraftProductRequestData>?,
    val payChannelInfo: OrderDraftPayChannelInfo?=null,
    val receiverInfo: OrderDraftReceiverInfo?=null,
    val expressInfo: OrderDraftExpressInfo?=null,
    val stockReserved:Boolean?=null,
    val stockReservedTime:Long?=null,
    val logisticsAmountInfo: OrderDraftLogisticsAmountInfo?=null,
    val payBillInfo: OrderDraftPayBillInfo?=null,
    val discountAmountExt:Long?=null,
    val discountAmountExtName:String?=null,
    val discountable:Boolean?=null,
    val orderFrom:String?=null,
    val orderRemark:String?=null,
    val tagNameList:List<String>?=null,
    val useTaxes:Boolean?=null
)
