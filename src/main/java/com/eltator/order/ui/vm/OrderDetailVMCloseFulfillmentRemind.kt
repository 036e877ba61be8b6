/*
 * Passes both sequence arguments unchanged to orderDetailService.closeFulfillmentRemind, with no
 * order reload afterwards.
 */
package com.eltator.order.ui.vm

suspend fun OrderDetailVM.closeFulfillmentRemindBody(
    safeOrderSeq: String,
    safeFulfillmentOrderSeq: String
) {
    orderDetailService.closeFulfillmentRemind(safeOrderSeq, safeFulfillmentOrderSeq)
}
