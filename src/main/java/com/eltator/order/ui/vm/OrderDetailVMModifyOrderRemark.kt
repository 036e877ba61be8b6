/*
 * Saves a remark on the first order sequence, then reloads that order and hides the dialog once
 * the reload finishes.
 */
package com.eltator.order.ui.vm

suspend fun OrderDetailVM.modifyOrderRemarkBody(
    type: Int,
    newRemark: String,
    orderType: Int
) {
    // The !! throws NullPointerException when there is no first sequence, before any service call.
    findFirstOrderSeq()!!.let {
        // A type other than 1 or 2 calls no service but still reloads.
        when (type) {
            1 -> {
                orderDetailService.addChildOrderRemark(it, newRemark) // 新增备注
            }

            2 -> {
                orderDetailService.modifyChildOrderDeliveryRemark(
                    it,
                    newRemark
                ) // 修改配送备注
            }
        }
        // dismissDialog is run when the returned job completes, not when fetchOrder returns.
        fetchOrder(it, orderType, false).invokeOnCompletion { dismissDialog() }
    }
}
