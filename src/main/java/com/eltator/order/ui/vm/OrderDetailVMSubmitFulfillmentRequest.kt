/*
 * Submits the fulfillment request with null and false as the last two arguments, then reloads the
 * order using orderType.
 */
package com.eltator.order.ui.vm

suspend fun OrderDetailVM.submitFulfillmentRequestBody(
    safeOrderSeq: String,
    safeFulfillmentOrderSeq: String,
    orderType: Int
) {
    orderDetailService.submitFulfillmentRequest(safeOrderSeq, safeFulfillmentOrderSeq, null, false)
    fetchOrder(safeOrderSeq, orderType, false)
}
