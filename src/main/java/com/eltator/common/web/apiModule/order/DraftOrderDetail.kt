/*
 * Holds a draft order's sequence, invoice link, source, price and products.
 */
package com.eltator.common.web.apiModule.order

data class DraftOrderDetail(
    val draftOrderSeq: String,
    val invoiceUrl: String,
    val orderFromInfo: OrderFromInfo,
    val priceInfo: PriceInfo,
    val productInfoList: List<ProductInfo>
)
