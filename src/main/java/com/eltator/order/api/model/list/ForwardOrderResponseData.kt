package com.eltator.order.api.model.list

import com.google.gson.annotations.SerializedName as AlternateName

class ForwardOrderResponseData(
    @AlternateName("afterSaleType")
    val afterSaleType: String?,
    @AlternateName("appOrderSeq")
    val appOrderSeq: String?,
    @AlternateName("appScene")
    val appScene: String?,
    @AlternateName("bizDeliveryStatus")
    val bizDeliveryStatus: Int,
    @AlternateName("bizOrderStatus")
    val bizOrderStatus: Int,
    @AlternateName("bizPayStatus")
    val bizPayStatus: Int,
    @AlternateName("buyerEmail")
    val buyerEmail: String?,
    @AlternateName("buyerId")
    val buyerId: String?,
    @AlternateName("buyerNick")
    val buyerNick: String?,
    @AlternateName("createTime")
    val createTime: Long,
    val orderTime: Long? = null,
    @AlternateName("deliveryName")
    val deliveryName: String?,
    @AlternateName("expressTypeSource")
    val expressTypeSource: String?,
    @AlternateName("hideMark")
    val hideMark: Boolean?,
    @AlternateName("mainOrderSeq")
    val mainOrderSeq: String?,
    @AlternateName("orderAmount")
    val orderAmount: Double?,
    @AlternateName("orderFrom")
    val orderFrom: String?,
    val lang2SaleChannelName: Map<String, String>? = null,
    @AlternateName("orderSeq")
    val orderSeq: String,
    @AlternateName("payChannelDesc")
    val payChannelDesc: String?,
    @AlternateName("payChannelId")
    val payChannelId: Long?,
    @AlternateName("payPendingReason")
    val payPendingReason: String?,
    @AlternateName("payType")
    val payType: Int?,
    @AlternateName("productImage")
    val productImage: String?,
    @AlternateName("productImageList")
    val productImageList: List<String>?,
    @AlternateName("productNum")
    val productNum: Int?,
    @AlternateName("transCurrency")
    val transCurrency: String?,
    @AlternateName("orderTips")
    val orderTips: OrderTipsInfo?
) {
    // Every level is nullable, so reading the tip code needs orderTips?.paymentTips?.code.
    data class OrderTipsInfo(
        @AlternateName("paymentTips")
        val paymentTips: PaymentTipsInfo?
    )

    // A null code cannot be told apart from a missing paymentTips.
    data class PaymentTipsInfo(
        @AlternateName("code")
        val code: Int?
    )
}
