/*
 * Both fields are nullable but have no default, so callers must pass each, possibly as null.
 */
package com.eltator.order.api.model.draft.request

data class OrderDraftLogisticsAmountInfo(
    //这2个允许传null
    val logisticsCustomAmount:Long?,
    val logisticsCustomName:String?
)
