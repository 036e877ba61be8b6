/*
 * Payment method for a draft: id, localized name and type, each nullable.
 */
package com.eltator.order.api.model.draft

import com.eltator.order.api.model.config.PaymentMethodNameI18N

data class DraftPaymentResponseData(
    val id: String?,
    val methodName: PaymentMethodNameI18N?,
    val paymentType: String?
)
