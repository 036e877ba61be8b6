@file:JvmName("DraftCustomerInfoKt")

package com.eltator.order.api.model.draft

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo

fun DraftCustomerInfo.toOrderDraftBuyerInfo(): OrderDraftBuyerInfo {
    return OrderDraftBuyerInfo(
        userId = this.id,
        userName = "${this.firstName ?: ""} ${this.lastName ?: ""}",
        email = this.email,
        phone = this.phone,
        cellphoneArea = null,
        country = null,
        ordersCount = this.ordersCount ?: 0
    )
}
