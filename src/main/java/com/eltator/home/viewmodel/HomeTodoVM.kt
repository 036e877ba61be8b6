package com.eltator.home.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.home.model.request.QueryOrder
import com.eltator.order.api.model.list.ForwardOrderRequestData
import unnamed.OrderRepository
import unnamed.ServiceLocator

/**
 * The home to-do card: how many orders wait to be shipped, and how many customer messages are
 * unread (set from the message events, see ObserverDispatcher kind 13).
 */
class HomeTodoVM : IHomeModuleVM() {

    /** True when some order waits to be shipped (the order row is then offered). */
    val hasPendingOrders = MutableLiveData<Boolean>()
    val pendingOrderCount = MutableLiveData<Long>()
    val unreadCount = MutableLiveData<Int>()

    override fun onCreate(owner: LifecycleOwner) {
        loadTodoSummary()
    }

    /** Counts the orders to ship: a one-row page of the orders in the to-deliver state, read for its total. */
    fun loadTodoSummary() {
        launchBiz {
            val repository = ServiceLocator.findOrNull(OrderRepository::class.java) ?: return@launchBiz
            val query = QueryOrder.createQueryOrderToDeliver()
            val page = repository.fetchForwardOrders(
                ForwardOrderRequestData(
                    pageNum = query.pageNum,
                    pageSize = query.pageSize,
                    bizPayStatuses = query.bizPayStatuses,
                    bizDeliveryStatuses = query.bizDeliveryStatuses,
                )
            )
            pendingOrderCount.value = page.total
            hasPendingOrders.value = page.total > 0
        }
    }

    /** The card's rows come from the same summary. */
    fun loadTodoList() = loadTodoSummary()

    fun refresh() = loadTodoSummary()

    fun onRefresh() = loadTodoSummary()
}
