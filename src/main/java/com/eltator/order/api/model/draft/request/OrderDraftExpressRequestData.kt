/*
 * Pairs a delivery sequence with an optional custom logistics amount; both default to null.
 */
package com.eltator.order.api.model.draft.request

data class OrderDraftExpressRequestData (
    val deliverySeq:String?=null,
    val logisticsCustomAmount:Long?=null
)
