/*
 * Implements OrderRepository over HTTP. Every call creates an OrderApi client from HttpManager's
 * Retrofit instance, sends the request and returns the response's data field. Both paged order
 * fetches assert that data is non-null, so a response without it throws a NullPointerException.
 */
package com.eltator.order.service

import com.eltator.common.http.model.PagedData
import com.eltator.framework.http.HttpManager
import com.eltator.order.api.model.config.OrderListCustomerFilterVo
import com.eltator.order.api.model.list.BackwardOrderRequestData
import com.eltator.order.api.model.list.BackwardOrderResponseData
import com.eltator.order.api.model.list.ForwardOrderRequestData
import com.eltator.order.api.model.list.ForwardOrderResponseData
import unnamed.OrderApi
import unnamed.OrderRepository

class OrderListService: OrderRepository {

    override suspend fun fetchBackwardOrders(data: BackwardOrderRequestData): PagedData<BackwardOrderResponseData> {
        return HttpManager.getRetrofit().create(OrderApi::class.java).fetchBackwardOrders(data).data!!
    }

    override suspend fun fetchForwardOrders(data: ForwardOrderRequestData): PagedData<ForwardOrderResponseData> {
        return HttpManager.getRetrofit().create(OrderApi::class.java).fetchForwardOrders(data).data!!
    }

    override suspend fun fetchOrderCustomFilter(
        usage: String
    ): List<OrderListCustomerFilterVo> {
        // A null data becomes an empty list, so callers of the filter fetch never get null.
        return HttpManager.getRetrofit().create(OrderApi::class.java).fetchOrderCustomFilter(usage).data ?: emptyList()
    }
}
