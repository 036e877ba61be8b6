/*
 * Holds a summary of one order draft, with buyer details nested as their own type; every field is
 * nullable.
 */
package com.eltator.order.api.model.draft

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo

data class OrderDraftSummaryResponseData(
    val draftOrderSeq: String?,
    val status: Int?,
    val totalAmount: String?,
    val buyerInfo: OrderDraftBuyerInfo?,
    val createTime: Long?,
)
