/*
 * Immutable result of a draft cost estimate: summed amounts as nullable Longs, optional tax and
 * duty details, and a required, non-null list of product details. As a data class it gets value
 * equality and copy().
 */
package com.eltator.order.api.model.draft

import com.eltator.order.api.model.draft.detail.OrderDraftDutyInfo
import com.eltator.order.api.model.draft.detail.OrderDraftTaxInfo

data class EstimateCostResponseData(
    val productSumAmount:Long?,
    val settleSumAmount: Long?,
    val productTaxSumAmount: Long?,
    val logisticsSumAmount: Long?,
    val logisticsSurchargeSumAmount: Long?,
    val logisticsTaxSumAmount: Long?,
    val discountSumAmountExt:Long?,
    val discountAmountExtName:String?,
    val taxesIncludedSumAmount: Long?,
    val taxSumAmount: Long?,
    val taxInfo: OrderDraftTaxInfo?,
    val dutyInfo: OrderDraftDutyInfo?,
    val productDetailInfoList: List<ProductDetailInfoList>
)
