/*
 * Holds a payment method's codes, display text and fee settings; only id and channelCode are
 * non-nullable.
 */
package com.eltator.product.api.model

class PaymentMethod constructor(
    val id: String,
    val channelCode: String,
    val mechanismCode: String?,
    val name: String?,
    val instruction: String?,
    val showInstruction: Boolean?,
    val feeType: Int?,
    val feeAmount: Double?,
)
