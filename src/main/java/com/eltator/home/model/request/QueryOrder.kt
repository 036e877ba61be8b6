/*
 * Holds optional pay and delivery status filters plus paging, defaulting to page 1 with size 1.
 */
package com.eltator.home.model.request

import com.eltator.order.api.state.OrderDeliveryState

data class QueryOrder(
        val bizPayStatuses: List<Int>? = null,
        val bizDeliveryStatuses: List<Int>? = null,
        val pageNum: Int = 1,
        val pageSize: Int = 1,
) {
        /**
         * The factory filters only on the IN_STOCK delivery code and leaves pay statuses null.
         */
        companion object {
                /**
                 * 获取需要发货的订单查询模型
                 */
                fun createQueryOrderToDeliver() = QueryOrder(
                        bizDeliveryStatuses = arrayListOf(OrderDeliveryState.IN_STOCK.code)
                )

        }
}
