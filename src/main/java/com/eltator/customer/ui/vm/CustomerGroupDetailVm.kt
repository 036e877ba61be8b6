package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.customer.ui.ListEvent
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData
import com.eltator.customer.ui.adapter.vb.data.ListCustomerBaseVo
import com.eltator.customer.ui.adapter.vb.data.QueryCustomerGroupReq
import com.eltator.customer.ui.vm.bean.GroupSortInfo
import unnamed.CustomerApi
import unnamed.NotifyRvRefresh
import unnamed.StartupHelper

class CustomerGroupDetailVm : BaseBizVM() {
    var page: Int = 0
    val customers = arrayListOf<ListCustomerBaseVo>()
    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()
    val listEvent: MutableLiveData<NotifyRvRefresh?> = MutableLiveData()
    val totalCount : MutableLiveData<Long?> = MutableLiveData(0L)
    var loading: Boolean = false

    /** True when the last list change was an appended page (not a first load or refresh). */
    var isLoadNext: Boolean = false

    /** The group and sort of the last request, so [requestLoadMore] asks for their next page. */
    private var lastGroup: CustomerGroupInfoData? = null
    private var lastSort: GroupSortInfo? = null

    /** Number of the latest request, and a way to cancel it when a refresh replaces it. */
    private var loadSeq = 0
    private var cancelLoad: (() -> Unit)? = null

    /**
     * [listEvent] as the list screen reads it: a first page or refresh, and an appended page, are
     * both InsertAll ([isLoadNext] tells them apart); a single-row update or an empty page posts
     * nothing.
     */
    val listChange: LiveData<ListEvent> = MediatorLiveData<ListEvent>().apply {
        addSource(listEvent) {
            when (it?.operation) {
                Op.ALL, Op.APPEND -> {
                    isLoadNext = it.operation == Op.APPEND
                    value = ListEvent.InsertAll
                }
                else -> {}
            }
        }
    }

    /** Loads the first page ([refresh]) or the next one of [data] in [sortInfo]'s order. */
    fun requestLoadData(refresh: Boolean, data: CustomerGroupInfoData, sortInfo: GroupSortInfo?) {
        loadData(refresh, data, sortInfo)
    }

    /** Loads the next page of the group last requested; nothing before a first request. */
    fun requestLoadMore() {
        val group = lastGroup ?: return
        requestLoadData(false, group, lastSort)
    }
    /**
     * Refresh resets page to 1 and clears the in-flight flag so it always sends a request;
     * load-more advances page once its page arrives.
     */
    fun loadData(refresh: Boolean, data:CustomerGroupInfoData,sortInfo: GroupSortInfo?) {
        lastGroup = data
        lastSort = sortInfo
        if (refresh) {
            cancelLoad?.invoke()
            loading = false
            page = 1
        }
        if (loading) return
        val requestPage = if (refresh) 1 else page + 1
        val groupType = data.groupType
        // Group type 1 drops searchSaveCode, so only the copied search fields filter the list.
        val localSearchCode =  if (groupType != null && groupType == 1) null else data.searchSaveCode
        // Pages hold 20 customers; the page number is fixed here, before the request launches.
        val request = QueryCustomerGroupReq(
            page = requestPage,
            size = PAGE_SIZE,
            queryParam = data.searchSaveInfo?.queryParam,
            searchSaveCode = localSearchCode, //原始筛选条件
            emailSubscribeFlag = data.searchSaveInfo?.emailSubscribeFlag,
            state = data.searchSaveInfo?.state,  //用户状态
            tagIds = data.searchSaveInfo?.tagIds, //标签
            language = data.searchSaveInfo?.language,
            orderDate = data.searchSaveInfo?.orderDate,
            lastAbandonedOrderDate = data.searchSaveInfo?.lastAbandonedOrderDate,
            mobileSubscribeFlag = data.searchSaveInfo?.mobileSubscribeFlag,
            acceptsMarketing = data.searchSaveInfo?.acceptsMarketing,
            tags = data.searchSaveInfo?.tags,
            customerDate = data.searchSaveInfo?.customerDate,
            ordersCount = data.searchSaveInfo?.ordersCount,
            totalSpent = data.searchSaveInfo?.totalSpent,
            lastBuyerOrderDate = data.searchSaveInfo?.lastBuyerOrderDate,
            firstOrderDate = data.searchSaveInfo?.firstOrderDate,
            productQueryParam = data.searchSaveInfo?.productQueryParam,
        )

        // Without a sort, a default GroupSortInfo is sent, so sortList is never empty.
        sortInfo?.let { sort ->
            request.sortList = arrayListOf(sort)
        }?:kotlin.run {
            request.sortList = arrayListOf(GroupSortInfo())
        }
        val seq = ++loadSeq
        loading = true
        val job = launchRequest {
            val api = HttpManager.getRetrofit().create(CustomerApi::class.java)
            api.listCustomerByParamOrCode(request).data?.let {
                page = requestPage
                // A zero total keeps the previous count.
                if(it.total > 0) {
                    totalCount.value = it.total
                }
                loadMoreStatus.value = when{
                    it.total <= 0 -> LoadMoreStatus.HIDE
                    it.lastPage -> LoadMoreStatus.NO_MORE
                    else -> LoadMoreStatus.LOADING
                }
                var opPair: NotifyRvRefresh? = null
                // An empty next page leaves customers untouched and posts a null event.
                if (refresh || !it.list.isNullOrEmpty()) {
                    if (refresh) {
                        customers.clear()
                        customers.addAll(it.list.orEmpty())
                        opPair = NotifyRvRefresh(operation = Op.ALL)
                    } else {
                        customers.addAll(it.list)
                        opPair = NotifyRvRefresh(
                            operation = Op.APPEND,
                            count = it.list.size
                        )
                    }
                }
                listEvent.value = opPair
                // For example, 20 shown plus 20 appended gives index 19, the former last row.
                if (opPair?.operation == Op.APPEND) {
                    // refresh the last item that was shown before the appended page
                    val index = customers.size - it.list.size - 1
                    if (index >= 0 && index < customers.size) {
                        listEvent.value =
                            NotifyRvRefresh(operation = Op.MODIFY, position = index)
                    }
                }
            }
        }
        cancelLoad = { job.cancel() }
        // Clears the guard whether the request succeeds, fails or is cancelled, unless a newer one runs.
        job.invokeOnCompletion {
            if (seq == loadSeq) loading = false
        }
        // Failure or cancellation hides the footer; postValue because completion handlers can run
        // off the main thread.
        val onLoadFinished: (Throwable?) -> Unit = { error ->
            if (error != null && seq == loadSeq) loadMoreStatus.postValue(LoadMoreStatus.HIDE)
        }
        job.invokeOnCompletion { onLoadFinished(it) }
    }

    companion object {
        /** Customers asked for per page. */
        const val PAGE_SIZE = 20
    }
}
