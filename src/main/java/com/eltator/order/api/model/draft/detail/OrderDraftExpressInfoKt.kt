@file:JvmName("OrderDraftExpressInfoKt")

package com.eltator.order.api.model.draft.detail

import com.eltator.order.api.model.draft.request.OrderDraftExpressRequestData
import com.eltator.order.api.model.draft.request.OrderDraftLogisticsAmountInfo

// A selected delivery sequence takes precedence; the amount is only sent when none is set.
fun OrderDraftExpressInfo.toOrderDraftExpressRequestData(expressAmount: Long?): OrderDraftExpressRequestData {
    // A blank sequence such as "  " counts as unset, so it is sent as null and the amount is sent
    // instead.
    return OrderDraftExpressRequestData(
        deliverySeq.takeIf { !it.isNullOrBlank() },
        expressAmount.takeIf { deliverySeq.isNullOrBlank() },
    )
}
/**
 * Unlike the request data, this always passes the amount, even when a delivery sequence is set.
 */
fun OrderDraftExpressInfo.toOrderDraftLogisticsAmountInfo(expressAmount: Long?): OrderDraftLogisticsAmountInfo {
    return OrderDraftLogisticsAmountInfo(
        expressAmount,
        deliveryName
    )
}
