/*
 * Fetches the first five forward orders for a customer and converts each into row data in
 * allOrders. It then fills recentOrders with either the first two of them or all of them,
 * depending on showAll, and signals a full refresh through orderUpdates. Both lists are cleared
 * before the request is launched.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.order.api.model.list.ForwardOrderRequestData
import unnamed.CatalogSelector
import unnamed.CustomerManageOrderVBData
import unnamed.OrderRepository
import unnamed.ServiceLocator

class CustomerManageOrderVM : BaseBizVM() {

    val recentOrders: ArrayList<CustomerManageOrderVBData> = ArrayList()
    val allOrders: ArrayList<CustomerManageOrderVBData> = ArrayList()
    var showAll = false

    val orderUpdates = MutableLiveData<CatalogSelector>()

    fun loadRecentOrders(customerId: String) {
        recentOrders.clear()
        allOrders.clear()

        launchRequest { //获取 客户对应的订单信息
            val repository = ServiceLocator.getService(OrderRepository::class.java)
            // With no OrderRepository registered, datas is null and both lists stay empty, yet
            // orderUpdates still fires.
            val datas =
                if (repository == null) null
                else {
                    // A customer id that is not a number filters by no buyer.
                    val userIds = customerId.toLongOrNull()
                    val request = ForwardOrderRequestData(
                        pageNum = 1,
                        pageSize = 5,
                        buyerId = userIds
                    )
                    val result = repository.fetchForwardOrders(request)
                    result?.list
                }


            datas?.forEach { data ->
                val orderTime = data.orderTime ?: data.createTime
                allOrders.add(
                    CustomerManageOrderVBData(
                        data.appOrderSeq, data.orderSeq, "${data.orderAmount}", orderTime, data.productImageList,
                        data.bizOrderStatus, data.hideMark, data.orderFrom, data.lang2SaleChannelName
                    )
                )
            }
            // With showAll false and five orders fetched, recentOrders gets the first two; with
            // two or fewer orders, or with showAll true, it gets all of them.
            if (!showAll && allOrders.size > 2) {
                recentOrders.addAll(allOrders.take(2))
            } else {
                recentOrders.addAll(allOrders)
            }
            orderUpdates.value = CatalogSelector(Op.ALL)
        }
    }
}
