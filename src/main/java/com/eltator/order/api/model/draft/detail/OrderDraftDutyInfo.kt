/*
 * Holds a draft's total duties, which may be null, alongside its per-line tax entries.
 */
package com.eltator.order.api.model.draft.detail

data class OrderDraftDutyInfo(
    val dutiesSumAmount: Long?,
    val taxLineInfoList: List<ProductTaxLineInfoInfo>
)
