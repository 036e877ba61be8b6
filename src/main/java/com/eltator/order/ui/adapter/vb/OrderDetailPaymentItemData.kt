/*
 * Holds one payment row's content text, amount and description as strings.
 */
package com.eltator.order.ui.adapter.vb

data class OrderDetailPaymentItemData(
    val content: String,
    val amount: String,
    val desc: String
)
