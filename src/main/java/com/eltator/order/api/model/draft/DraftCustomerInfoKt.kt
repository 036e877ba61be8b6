/*
 * Maps a draft customer to order-draft buyer info under a fixed JVM class name.
 */
@file:JvmName("DraftCustomerInfoKt")

package com.eltator.order.api.model.draft

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo

fun DraftCustomerInfo.toOrderDraftBuyerInfo(): OrderDraftBuyerInfo {
    return OrderDraftBuyerInfo(
        buyerId = this.id,
        buyerNick = "${this.firstName ?: ""} ${this.lastName ?: ""}",
        email = this.email,
        phone = this.phone,
        phoneAreaCode = null,
        memberLevelCode = null,
        orderNum = this.ordersCount ?: 0
    )
}
