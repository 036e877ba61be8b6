/*
 * Describes one product line of a draft: ids, quantity, price and discount amounts as Long values,
 * purchase minimum and stock fields, all nullable.
 */
package com.eltator.order.api.model.draft

data class ProductDetailInfoList(
    val groupId: String?,
    val productSku: String?,
    val productSeq: String?,
    val productNum: Int?,
    val productPrice: Long?,
    val beforeDiscountAmount: Long?,
    val productPriceType: String?,
    val promotionAmount: Long?,
    val discountAmount: Long?,
    val minPurchaseNum: Int?,
    val stockType: Int?,
    val stockNum: Int?
)
