/*
 * Holds one forward order parsed from JSON by Gson, with each @SerializedName key equal to its
 * property name. The nested OrderTipsInfo and PaymentTipsInfo types reach an optional tip code.
 * Status values and createTime are primitive types, so an absent key leaves zero rather than null.
 */
package com.eltator.order.api.model.list

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so two instances with equal fields are still
 * unequal under ==. The null defaults on orderTime and lang2SaleChannelName apply only when the
 * class is built from Kotlin code.
 */
class ForwardOrderResponseData(
    @SerializedName("afterSaleType")
    val afterSaleType: String?,
    @SerializedName("appOrderSeq")
    val appOrderSeq: String?,
    @SerializedName("appScene")
    val appScene: String?,
    @SerializedName("bizDeliveryStatus")
    val bizDeliveryStatus: Int,
    @SerializedName("bizOrderStatus")
    val bizOrderStatus: Int,
    @SerializedName("bizPayStatus")
    val bizPayStatus: Int,
    @SerializedName("buyerEmail")
    val buyerEmail: String?,
    @SerializedName("buyerId")
    val buyerId: String?,
    @SerializedName("buyerNick")
    val buyerNick: String?,
    @SerializedName("createTime")
    val createTime: Long,
    val orderTime: Long? = null,
    @SerializedName("deliveryName")
    val deliveryName: String?,
    @SerializedName("expressTypeSource")
    val expressTypeSource: String?,
    @SerializedName("hideMark")
    val hideMark: Boolean?,
    @SerializedName("mainOrderSeq")
    val mainOrderSeq: String?,
    @SerializedName("orderAmount")
    val orderAmount: Double?,
    @SerializedName("orderFrom")
    val orderFrom: String?,
    val lang2SaleChannelName: Map<String, String>? = null,
    @SerializedName("orderSeq")
    val orderSeq: String,
    @SerializedName("payChannelDesc")
    val payChannelDesc: String?,
    @SerializedName("payChannelId")
    val payChannelId: Long?,
    @SerializedName("payPendingReason")
    val payPendingReason: String?,
    @SerializedName("payType")
    val payType: Int?,
    @SerializedName("productImage")
    val productImage: String?,
    @SerializedName("productImageList")
    val productImageList: List<String>?,
    @SerializedName("productNum")
    val productNum: Int?,
    @SerializedName("transCurrency")
    val transCurrency: String?,
    @SerializedName("orderTips")
    val orderTips: OrderTipsInfo?
) {
    // Both this wrapper and its paymentTips field may be null, so callers reach the code through a
    // safe-call chain such as orderTips?.paymentTips?.code.
    data class OrderTipsInfo(
        @SerializedName("paymentTips")
        val paymentTips: PaymentTipsInfo?
    )

    // A null code is a separate case from any numeric value.
    data class PaymentTipsInfo(
        @SerializedName("code")
        val code: Int?
    )
}
