/*
 * Loads a paged timeline of customer events, five per page, filtered by the keyword property and a
 * fixed event-type filter. Each event becomes a TimelineData with a title built from the sale
 * channels and a formatted time. Sale channels are fetched only while loading page 1 and are
 * reused for later pages. loadMoreStatus2 drives the footer: LOADING while a later page starts,
 * HIDE after page 1 or a failed load-more, and NO_MORE after other pages. Every completed load
 * posts a full list refresh.
 */
package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.timeline.TimelineData
import com.eltator.baseui.util.Op
import com.eltator.common.ui.list.vm.AbsListVM
import com.eltator.common.ui.list.vm.CommonListVM
import com.eltator.customer.api.model.EventDataResponse
import com.eltator.customer.api.model.SaleChannelListDTO
import com.eltator.customer.api.model.request.CustomerEventReq
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import unnamed.AppLogger
import unnamed.CustomerApi
import unnamed.NotifyRvRefresh
import unnamed.StartupHelper

class CustomerEventVM : CommonListVM<TimelineData>(){
    var saleChannels: List<SaleChannelListDTO.SaleChannelDTO>? = null
    var keyword: String? = null
    private val timeFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm") }
    /**
     * Sent unchanged with every request; it sets no channel filters and limits results to two
     * event types.
     */
    private val eventFilter: String by lazy {
        """{"saleChannels":null,"distributionChannels":null,"eventTypes":["F","SC"]}"""
    }
    val loadMoreStatus2 = MutableLiveData(LoadMoreStatus.NO_MORE)

    /** The loaded events, the list the timeline adapter shows. */
    val eventList: List<TimelineData> get() = items
    override suspend fun checkStateAfterLoad(keyword: String?, firstPage: Boolean) {
        // Later pages always end as NO_MORE here, whatever hasMore reported.
        loadMoreStatus2.value = if(firstPage) LoadMoreStatus.HIDE else LoadMoreStatus.NO_MORE
        publicOpState.value = NotifyRvRefresh(Op.ALL)
    }

    override suspend fun fetchPage(keyword: String?, page: Int): AbsListVM.DataInfo<TimelineData> {
        if(page != 1){
            loadMoreStatus2.value = LoadMoreStatus.LOADING
        }else if(saleChannels.isNullOrEmpty()){
            saleChannels = HttpManager.getRetrofit().create(CustomerApi::class.java).querySalesChannels().data?.channels
        }
        val resp = HttpManager.getRetrofit().create(CustomerApi::class.java)
            .queryEventData(CustomerEventReq(page, 5, this.keyword, eventFilter))
        return AbsListVM.DataInfo(
            hasMore = (resp.data?.total ?: 0L) > page * 5,
            dataList = resp.data?.logInfos?.map { event ->
                TimelineData(
                    title = event.display(saleChannels),
                    content = timeFormat(event).orEmpty()
                )
            }
        )
    }

    /**
     * eventTime is read as epoch milliseconds. A formatting failure is logged and yields null, and
     * both a null time and a failure end as "".
     */
    private fun timeFormat(event: EventDataResponse.LogInfo): String? = event.eventTime?.toLong()?.run {
        runCatching {
            return@run timeFormat.format(Date(this))
        }.onFailure {
            AppLogger.e(it, "CustomerEvent eventTime error! $this")
        }
        return@run null
    }.orEmpty()

    override fun onLoadMoreStarted(loadMoreJob: Job) {
        val onComplete: (Throwable?) -> Unit = { error ->
            if (error != null) loadMoreStatus2.postValue(LoadMoreStatus.HIDE)
        }
        // Failure or cancellation hides the footer. postValue is used because the completion
        // handler may run off the main thread.
        loadMoreJob.invokeOnCompletion { onComplete(it) }
    }
}
