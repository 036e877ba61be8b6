/*
 * Holds a shipping fee amount, an origin amount and a required, non-null title.
 */
package com.eltator.order.api.model

data class ExpressFeeInfo(
    val amount: Long?,
    val originAmount: Long?,
    val title: String
)
