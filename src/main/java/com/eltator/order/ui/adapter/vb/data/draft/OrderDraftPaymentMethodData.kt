/*
 * Holds one payment method's nullable id and name, plus an isSelected flag that starts false and
 * can be changed in place.
 */
package com.eltator.order.ui.adapter.vb.data.draft

data class OrderDraftPaymentMethodData(
    val paymentId: String?,
    val paymentName: String?,
    var isSelected: Boolean = false
)
