/*
 * Adds a cancellation check to the child order detail response.
 */
package com.eltator.order.api.model.detail

fun ChildOrderDetailResponseV3.isOrderCanceled(): Boolean {
    // A null bizOrderStatus gives false; otherwise any of four cancel statuses gives true.
    return this.bizOrderStatus?.let {
        it == OrderStatusEnum.CANCELLED.status
                || it == OrderStatusEnum.CANCELLED2.status
                || it == OrderStatusEnum.CUSTOMER_CANCELLED.status
                || it == OrderStatusEnum.MERCHANT_CANCELLED.status
    } ?: false
}
