/*
 * Carries a draft order's tax settings and per-line tax entries.
 */
package com.eltator.order.api.model.draft.detail

data class OrderDraftTaxInfo(
    val taxesIncluded: Boolean?,
    val useTaxes: Boolean?,
    val taxItemSumAmount: Long?,
    val taxLineInfoList: List<ProductTaxLineInfoInfo>
)
