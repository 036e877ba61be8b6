/*
 * Groups an extra-fee total with its detail entries; the list and its entries may be null.
 */
package com.eltator.order.api.model

data class ExtraFeeInfo(
    val amount: Long?,
    val extraFeeDetailInfoList: List<ExtraFeeDetailInfoList?>?
)
