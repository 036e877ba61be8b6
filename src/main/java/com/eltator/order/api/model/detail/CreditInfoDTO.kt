/*
 * Credit amounts, used and not yet released, each as a PriceSet.
 */
package com.eltator.order.api.model.detail

data class CreditInfoDTO(
    val usedAmountSet: PriceSet? = null,
    val unReleasedAmountSet: PriceSet? = null
)
