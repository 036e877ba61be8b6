/*
 * Carries a payment method name plus how to display it.
 */
package com.eltator.order.api.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.toI18nText

@Parcelize
data class PaymentMethodNameI18N(
    val type: String?,  //国际化类型：text 表示 value 直接显示
    val value: String?
) : Parcelable {

    /**
     * 支付方式名称国际化字段
     */
    fun getPaymentNameI18N(): String? {
        // Only type "text" shows value as is; other types, null included, translate value.
        return if(type == "text") value else      value?.toI18nText()
    }

}
