package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.order.api.model.config.CustomOrderState
import com.eltator.order.api.model.config.OrderListCustomerFilterVo
import com.eltator.order.api.model.config.OrderPaymentMethod
import com.eltator.order.api.model.list.ForwardOrderRequestData
import com.eltator.order.api.model.list.PayMethodCondition
import com.eltator.order.api.state.OrderDeliveryState
import com.eltator.order.api.state.OrderState
import com.eltator.order.api.state.OrderStateAll
import com.eltator.order.service.OrderConfigService
import com.eltator.order.service.OrderListService
import unnamed.ForwardOrderErrorHandler
import unnamed.Logger
import unnamed.NotifyRvRefresh
import unnamed.OrderItemViewHolder
import com.eltator.order.api.state.IOrderState
import unnamed.OrderPaymentStateBuilder
import unnamed.OrderStateResolver

/**
 * Holds the forward-order list screen's state: a query built from the filters, the accumulated
 * rows, and LiveData that the list view observes for refresh, paging and filter updates.
 */
class ForwardOrderVM : BaseBizVM() {

    private val orderListService = OrderListService()
    private val orderConfigService = OrderConfigService()

    /**
     * totalCount is sent as the page number and selectedCount as the page size, so pages hold 20
     * rows; refresh resets totalCount to 1 and loadMore raises it by one.
     */
    val query = OrderPaymentStateBuilder().apply {
        orderState = OrderStateAll.ALL
        totalCount = 1
        selectedCount = 20
    }
    /**
     * Rows from every loaded page in order; only refresh clears it.
     */
    val orders = ArrayList<OrderItemViewHolder.ItemData>()
    val orderCount = MutableLiveData(0)
    val paymentMethodOptions = ArrayList<OrderPaymentMethod>()
    val defaultTab = MutableLiveData(3)

    val refreshing = MutableLiveData(false)
    val listUpdate = MutableLiveData<NotifyRvRefresh>()
    val loadMoreStatus = MutableLiveData(LoadMoreStatus.HIDE)

    val customFilters = MutableLiveData<List<OrderListCustomerFilterVo>>()

    /**
     * Builds a request from query, fetches one page, maps each row to ItemData, appends the rows
     * to orders and then posts loadMoreStatus and a NotifyRvRefresh covering just the new range.
     */
    private fun loadListData(loadMore: Boolean) = safeLaunch(autoShowLoading = true) {
        val result = orderListService.fetchForwardOrders(query.run {
            ForwardOrderRequestData(
                pageNum = totalCount,
                pageSize = selectedCount,
                searchContent = searchKeyword,
                bizOrderStatuses = orderStates?.map { it.code },
                bizPayStatuses = paymentStates?.map { it.code },
                bizDeliveryStatuses = deliveryStates?.map { it.code },
                payChannelIds = customPaymentMethods?.flatMapIndexedTo(mutableListOf()) { index, item -> item.getIds() },
                payMethodCondition = PayMethodCondition(selectedPayMethods)
            )
        }.also {
            val state = query.orderState
            // Only a custom filter state adds its saved context conditions; for other states they
            // stay unset.
            if (state is CustomOrderState) {
                it.createOrderTimeCondition = state.vo.context?.createOrderTimeCondition
                it.exportStatusCondition = state.vo.context?.run {
                    // The export condition needs both flags; if either is null, no export
                    // condition is sent.
                    if (orderDetailExport != null && pickingExport != null) {
                        ForwardOrderRequestData.ExportStatusCondition(orderDetailExport, pickingExport)
                    } else {
                        null
                    }
                }
                it.includeHide = state.vo.context?.includeHide
                it.orderFromCondition = state.vo.context?.run {
                    when (orderFromCondition) {
                        null -> null
                        else -> ForwardOrderRequestData.OrderFromCondition(orderFromCondition!!)
                    }
                }
                it.productEditStatusCondition = state.vo.context?.run {
                    when (orderProductEditStatus) {
                        null -> null
                        else -> ForwardOrderRequestData.ProductEditStatusCondition(orderProductEditStatus!!)
                    }
                }
                // Payment methods from the custom filter that are missing from payChannelIds are
                // put in front, e.g. a context with [a, b] and ids [b] sends [a, b]; when
                // payChannelIds is null every context method counts as missing.
                state.vo.context?.let { ctx ->
                    // payment methods of the custom filter that are not among the requested channel ids
                    val missing = ctx.paymentMethod?.filter { m ->
                        it.payChannelIds?.contains(m) != true
                    }
                    if (!missing.isNullOrEmpty()) {
                        Logger.warn("missing payment: $missing")
                        it.payChannelIds = missing + (it.payChannelIds ?: emptyList())
                    }
                }
            }
        })

        val newItems = mutableListOf<OrderItemViewHolder.ItemData>()

        // A null result or list adds no rows, and the status below then becomes NO_MORE.
        result?.list?.forEach {
            val info = OrderItemViewHolder.ItemData.RequestInfo(
                seq = it.orderSeq,
                // 2 is the forward-order type the detail page loads (returns use 3).
                orderType = 2
            )
            // orderId falls back to orderSeq and createTime to the create time when the app
            // sequence or order time is null.
            val item = OrderItemViewHolder.ItemData(
                requestInfo = info,
                orderId = it.appOrderSeq ?: it.orderSeq,
                createTime = it.orderTime ?: it.createTime,
                orderState = if (it.hideMark == true) {
                    OrderState.ARCHIVED
                } else {
                    OrderState.fromCode(it.bizOrderStatus)
                },
                deliveryState = OrderDeliveryState.fromCode(it.bizDeliveryStatus),
                paymentState = OrderStateResolver.resolvePaymentState(
                    it.bizPayStatus,
                    it.afterSaleType
                ),
                paymentTipsState = it.orderTips?.paymentTips?.code ?: -1
            ).apply {
                // An empty reason gives no warning, the same as a null one.
                paymentWarning = it.payPendingReason?.takeIf { it.isNotEmpty() }?.let { info ->
                    OrderItemViewHolder.ItemData.PaymentWarnInfo(
                        reason = info
                    )
                }
                // Null image entries become empty strings; without a list the single productImage
                // is used, and otherwise one empty entry, so productPics never ends up empty.
                productPics = it.productImageList?.takeIf { it.isNotEmpty() }?.mapIndexedTo(mutableListOf()) { index, it -> it ?: "" }
                    ?: it.productImage?.takeIf { it.isNotEmpty() }?.let { image -> listOf(image) } ?: listOf("")
                productCount = it.productNum
                customerName = it.buyerNick
                customerContact = it.buyerEmail
                currency = it.transCurrency
                totalAmount = it.orderAmount
            }
            newItems.add(item)
        }

        // Taken before addAll so the notification starts at the first new row: with 20 rows held
        // and 20 fetched, it reports start 20, count 20.
        val startIndex = orders.size
        orders.addAll(newItems)
        // Only an explicit lastPage == false keeps loading; true or null shows NO_MORE.
        loadMoreStatus.value = if (result?.lastPage == false) {
            LoadMoreStatus.LOADING
        } else {
            LoadMoreStatus.NO_MORE
        }
        // A first page replaces the whole list, while a further page is an append.
        val op = if (loadMore) Op.APPEND else Op.ALL
        val count = newItems.size
        listUpdate.value = NotifyRvRefresh(op, startIndex, count)

    }

    /** Shows the orders of [state] from the first page. */
    fun applyOrderState(state: IOrderState) {
        query.applyOrderState(state)
        // Forced so that a new state is loaded even while a refresh is marked as running.
        refresh(true)
    }

    /** Loads the next page. */
    fun loadMore() {
        // The page number goes up before the request, so the call fetches the following page.
        query.totalCount += 1
        loadListData(true).invokeOnCompletion { if (it != null) ForwardOrderErrorHandler(this, 0).invoke(it) }
    }

    fun refresh(force: Boolean = false) {
        // Without force, a call made while refreshing is true does nothing.
        if (refreshing.value == true && !force) {
            return
        }
        refreshing.value = true

        // The list is emptied and the view told to redraw before the first page loads, so old rows
        // are not shown under the new filter.
        orders.clear()
        loadMoreStatus.value = LoadMoreStatus.HIDE
        listUpdate.value = NotifyRvRefresh(Op.ALL)
        query.totalCount = 1
        // the filter bar's count: the states and payment methods picked in the filter sheet
        orderCount.value = (query.orderStates?.size ?: 0) + (query.paymentStates?.size ?: 0) +
                (query.deliveryStates?.size ?: 0) + (query.selectedPayMethods?.size ?: 0)

        loadListData(false)
            .invokeOnCompletion(ForwardOrderErrorHandler(this, 1) as (Throwable?) -> Unit)

        // The options are loaded only while the list is empty, so a failed or empty load is tried
        // again on the next refresh.
        if (paymentMethodOptions.isEmpty()) {
            safeLaunch {
                paymentMethodOptions.clear()
                val list = orderConfigService.getHistoryPaymentMethods()
                // A channel is kept only when its channel name resolves and at least one of its
                // methods has a resolvable name; all other channels are dropped.
                paymentMethodOptions.addAll(list.filterNotTo(mutableListOf()) { paymentMethod ->
                    paymentMethod.channelName?.getPaymentNameI18N() == null
                            || (
                            paymentMethod.methods?.filterNotTo(mutableListOf()) { method ->
                                method.methodName?.getPaymentNameI18N() == null
                            }?.size ?: 0
                            ) <= 0
                })
                // The query is given the filtered options as its payment methods.
                query.paymentMethods = paymentMethodOptions

                // Custom filters are fetched in the same coroutine, after the options, so they are
                // reloaded only when the options were empty.
                val result = orderListService.fetchOrderCustomFilter("ORDER_LIST")
                customFilters.value = result
            }
        }
    }

}
