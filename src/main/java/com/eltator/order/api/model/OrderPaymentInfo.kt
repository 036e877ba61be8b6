/*
 * Holds one payment record of an order, with every field nullable and defaulting to null.
 * finalPaymentWay turns the payment method code into a display label, taken from string resources,
 * the store's own payment name, or a formatted gift card text.
 */
package com.eltator.order.api.model

import com.eltator.admin.R
import com.eltator.order.api.model.config.PaymentMethodNameI18N
import unnamed.AppContextHolder
import unnamed.StartupHelper
import unnamed.TextDefaults

data class OrderPaymentInfo(
    val orderSeq: String? = null,
    val payMethod: String? = null,
    val payAmount: Double? = null,
    val payStatus: Int? = null,
    val payBillInfo: Any? = null,
    val createTime: Long? = null,
    val updateTime: Long? = null,
    val payStatusMsg: Any? = null,
    val transactionId: Any? = null,
    val payChannelDealId: String? = null,
    val payTime: Any? = null,
    val storePaymentId: String? = null,
    val storePaymentName: String? = null,
    val refundAmount: Double? = null,
    val payType: Int? = null,
    val paySeq: String? = null,
    val payRelateSeq: String? = null,
    val payerAccount: String? = null,
    val payChannelName: PaymentMethodNameI18N? = null,
    val visible: Boolean? = null,
) {

    /**
     * Recomputed on every read, since it has a getter and no backing field.
     */
    val finalPaymentWay: String
        get() {
            // Codes match exactly and case-sensitively, so any other code, including null or
            // "paypal" in lowercase, falls through to the credit card label.
            return when (payMethod) {
                "Paypal" -> "PayPal"
                "codPay" -> StartupHelper.getStringResource(R.string.Order_CashOnDelivery)
                // Custom payments show the store's own name, falling back to a generic label
                "customPay" -> TextDefaults.orDefault(
                    storePaymentName,
                    AppContextHolder.getAppContext().getString(R.string.Order_Unknownpaymentmethods)
                )
                "GiftCard" ->
                    String.format(
                        StartupHelper.getStringResource(R.string.order_price_gift_card), payerAccount
                    )

                else -> StartupHelper.getStringResource(R.string.Order_CreditCard)
            }
        }
}
