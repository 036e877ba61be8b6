/*
 * Keeps the paged list of backward orders: refresh clears it and asks for page 1, loadMore asks
 * for the next page, and both run loadListData. loadListData fetches with the shared requestData,
 * maps each record to a row and appends it to orderList. Observers follow changes through
 * listState, which names the range touched, and loadMoreStatus, which tells whether more pages
 * exist. Filters set on requestData take effect at the next fetch.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.order.api.model.list.BackwardOrderRequestData
import com.eltator.order.api.state.OrderReturnFundState
import com.eltator.order.api.state.OrderReturnGoodsState
import com.eltator.order.api.state.OrderReturnState
import com.eltator.order.service.OrderListService
import kotlinx.coroutines.Job
import unnamed.NotifyRvRefresh
import unnamed.OrderItemViewHolder

class BackwardOrderVM  : BaseBizVM() {
    private val orderListService = OrderListService()

    val requestData = BackwardOrderRequestData()
    /**
     * Rows accumulate across pages and only refresh clears them, so loadMore appends to what is
     * already there.
     */
    val orderList = ArrayList<OrderItemViewHolder.ItemData>()


    val totalCount = MutableLiveData(0)
    val defaultTab = MutableLiveData(3)
    val loading = MutableLiveData(false)
    val listState = MutableLiveData<NotifyRvRefresh>()
    val loadMoreStatus = MutableLiveData(LoadMoreStatus.HIDE)


    fun loadListData(loadMore: Boolean): Job {
        return launchTask(loading = true) {
            val data = orderListService.fetchBackwardOrders(requestData)
            // Each record becomes a row keyed by its after-sale sequence with order type 3. A
            // status code that matches no enum entry maps to UNKNOWN, and a null response yields
            // an empty page.
            val list = data?.list?.map { itemData ->
                OrderItemViewHolder.ItemData(
                    requestInfo = OrderItemViewHolder.ItemData.RequestInfo(
                        seq = itemData.afterSaleOrderSeq,
                        orderType = 3
                    ),
                    orderId = itemData.afterSaleOrderSeq,
                    createTime = itemData.createTime,

                    orderState = OrderReturnState.values()
                        .firstOrNull { it.code == itemData.bizReturnOrderStatus } ?: OrderReturnState.UNKNOWN,
                    deliveryState = OrderReturnGoodsState.values()
                        .firstOrNull { it.code == itemData.bizReturnGoodsStatus } ?: OrderReturnGoodsState.UNKNOWN,
                    paymentState = OrderReturnFundState.values()
                        .firstOrNull { it.code == itemData.bizReturnFundStatus } ?: OrderReturnFundState.UNKNOWN,
                ).apply {
                    this.customerName = itemData.buyerNick
                    this.customerContact = itemData.buyerEmail
                }
            } ?: emptyList()
            val listOldSize = orderList.size
            orderList.addAll(list)
            // A null response counts as the end of the list, so paging stops after that fetch.
            loadMoreStatus.value = if (data != null && !data.lastPage) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE

            // The range starts at the old size: with 20 rows already loaded and a page of 10,
            // position is 20 and count is 10.
            listState.value = NotifyRvRefresh(
                operation = if (loadMore) Op.APPEND else Op.ALL,
                position = listOldSize,
                count = list.size
            )
        }
    }
    /** Loads the next page. */
    fun loadMore() {
        // The page number advances before the fetch; refresh resets it to 1.
        requestData.pageNum += 1
        loadListData(true)
    }

    fun refresh() {
        // A refresh requested while loading is true is ignored, so the list is not cleared during
        // a load.
        if (loading.value == true) return
        loading.value = true

        orderList.clear()
        loadMoreStatus.value = LoadMoreStatus.HIDE
        // Tells observers to redraw the now empty list before the first page arrives.
        listState.value = NotifyRvRefresh(operation = Op.ALL)

        // 请求第一页的数据
        requestData.pageNum = 1
        // invokeOnCompletion runs on success, failure and cancellation alike, so the loading flag
        // is always released.
        // it also sets defaultTab, the list's state: 0 content, 1 error, 2 empty
        @Suppress("UNCHECKED_CAST")
        loadListData(false).invokeOnCompletion(unnamed.BackwardOrderCallback2(this, 0) as (Throwable?) -> Unit)
        //更新数据条数
        totalCount.value = (requestData.bizReturnOrderStatuses?.size ?: 0) +
                (requestData.bizReturnGoodsStatuses?.size ?: 0) + (requestData.bizReturnFundStatuses?.size ?: 0) + (requestData.bizInspectionTypes?.size?: 0)
    }

}
