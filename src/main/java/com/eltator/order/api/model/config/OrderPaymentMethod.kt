package com.eltator.order.api.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * <p>
 * 订单模块支付方式DTO
 */
@Parcelize
data class OrderPaymentMethod(
    val channelCode: String?,
    val channelName: PaymentMethodNameI18N?,
    var methods: List<Methods>?
) : Parcelable
