/*
 * Holds the full detail of one draft order as a record whose fields are all nullable, so any part
 * may be absent; nested info objects group the buyer, product, payment, shipping, price, receiver,
 * tax and extra discount data.
 */
package com.eltator.order.api.model.draft.detail

/**
 * Top-level properties are read-only vals, and data-class equality and copy cover every one of
 * them.
 */
data class OrderDraftDetailResponseData(
    val draftOrderSeq: String?,
    val status: Int?,
    val storeId: String?,
    val mainOrderSeq: String?,
    val orderSeq: String?,
    val orderCreateTime: Long?,
    val abandonedOrderSeq: String?,
    val stockReserved: Boolean?,
    val stockReservedTime: Long?,
    val orderFrom: String?,
    val invoiceUrl: String?,
    val orderRemark: String?,
    val tagNameList: List<String>?,
    val buyerInfo: OrderDraftBuyerInfo?,
    val productInfoList: List<OrderDraftProductInfo>?,
    val payChannelInfo: OrderDraftPayChannelInfo?,
    val payBillInfo: OrderDraftPayBillInfo?,
    val expressInfo: OrderDraftExpressInfo?,
    val priceInfo: OrderDraftPriceInfo?,
    val receiverInfo: OrderDraftReceiverInfo?,
    val taxInfo: OrderDraftTaxInfo?,
    val discountAmountExtInfo: DiscountAmountExtInfo?,
) {
    /**
     * Unlike the outer record, these are mutable vars with defaults, so an instance can be built
     * empty and filled later; discountable defaults to true, the rest to null.
     */
    data class DiscountAmountExtInfo(
        // 额外优惠名称
        var discountAmountExtName: String? = null,

        // 额外优惠金额
        var discountAmountExt: Long? = null,

        // 额外优惠比率
        var discountAmountRate: Long? = null,

        // 额外优惠类型
        var discountType: String? = null,

        // 是否可优惠
        var discountable: Boolean? = true,
    )
}
