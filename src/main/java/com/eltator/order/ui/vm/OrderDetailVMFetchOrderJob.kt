/*
 * Fetches the child order for orderId, but only when orderType is 2.
 */
package com.eltator.order.ui.vm

suspend fun OrderDetailVM.fetchOrderJobBody(
    orderType: Int,
    orderId: String
) {
    // Any other value throws IllegalStateException through error(), so fetchChildOrder never runs.
    if (orderType != 2) {
        error("not accepted orderType: $orderType")
    }

    fetchChildOrder(orderId)
}
