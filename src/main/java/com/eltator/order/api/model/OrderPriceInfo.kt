/*
 * Carries an order's price breakdown as read-only values with no logic. Amounts are Doubles, and
 * optional parts are nullable.
 */
package com.eltator.order.api.model

/**
 * This is not a data class, so equality is by identity and there is no generated copy or toString.
 */
class OrderPriceInfo(
    val productPrice: Double,
    val productPriceWithPromotion: Double,
    val productNum: Int,
    val discountAmountExt: Double?,
    val expressAmount: Double,
    val productAmount: Double,
    val productAmountWithPromotion: Double,
    val channelSurchargeAmount: Double?,
    val tipAmount: Double?,
    val discountCodeAmount: Double?,
    val discountAmount: Double,
    val discountAmountWithPromotion: Double?,
    val taxAmount: Double?,
    val expressSurchargeAmount: Double?,
    val totalAmount: Double,
    val addVoucherNum: Double?,
    val addVoucherAmount: Double?,
    val deductVoucherNum: Double?,
    val deductVoucherAmount: Double?,
    val refundMaxAmount: Double,
    val discountAmountExtName: String?,
    val payChannelId: String?,
    val payChannelDesc: String?,
    val orderAmount: Double?
)
