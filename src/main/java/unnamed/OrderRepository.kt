/*
 * Suspending data source for order screens. It fetches a shop's custom customer filters and paged
 * lists of backward and forward orders, each built from a request object, so callers must run it
 * in a coroutine.
 */
package unnamed

import com.eltator.common.http.model.PagedData
import com.eltator.order.api.model.config.OrderListCustomerFilterVo
import com.eltator.order.api.model.list.BackwardOrderRequestData
import com.eltator.order.api.model.list.BackwardOrderResponseData
import com.eltator.order.api.model.list.ForwardOrderRequestData
import com.eltator.order.api.model.list.ForwardOrderResponseData

interface OrderRepository {
    suspend fun fetchOrderCustomFilter(shopId: String): List<OrderListCustomerFilterVo>

    suspend fun fetchBackwardOrders(req: BackwardOrderRequestData): PagedData<BackwardOrderResponseData>

    suspend fun fetchForwardOrders(req: ForwardOrderRequestData): PagedData<ForwardOrderResponseData>
}
