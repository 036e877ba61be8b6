package com.eltator.shop.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DiffUtil
import com.eltator.common.base.BaseBizVM
import com.eltator.shop.setting.apis.log.ShopLogPagingSource
import com.eltator.shop.setting.models.GetShopLogReq
import com.eltator.shop.setting.models.ShopLogRsp
import kotlinx.coroutines.flow.collectLatest
import unnamed.MultiKindHolder
import unnamed.PageConfig
import unnamed.PagingMultiTypeAdapter
import unnamed.ServerTimeFormatter

/**
 * Page data comes from repo. The list is driven by adapter, which receives every new PagingData.
 */
class ShopOpLogVm : BaseBizVM() {

    val repo = MultiKindHolder('\u0000', 23).apply {
        secondary = GetShopLogReq(1).apply { reset() }
    }

    /** The range the log is filtered to, as the screen's filter label shows it. */
    val resultLiveData = MutableLiveData<LogTimeRange>()

    /** True while the log shows its default range (no time filter chosen, or it was reset). */
    var defeatTime = true
        private set

    private val request: GetShopLogReq get() = repo.secondary as GetShopLogReq

    /** The log's paging state as the filter dialog reads it: request is the current log query. */
    val pageLoader = PageLoader()

    /** Gives the current log query ([repo]'s request) to readers outside this view model. */
    inner class PageLoader {
        val request: GetShopLogReq get() = this@ShopOpLogVm.request
    }

    /** The range's start and end (the last moment of its last day), in milliseconds. */
    val startTimeStamp: Long get() = request.startTime ?: 0L
    val endTimeStamp: Long get() = request.endTime ?: 0L

    /**
     * Filters the log to the range the time filter dialog returned (milliseconds as text; a
     * missing or unreadable end leaves that bound open). The next refresh loads it from page 1.
     */
    fun setTimeFilter(startTime: String?, endTime: String?) {
        request.startTime = startTime?.toLongOrNull()
        request.endTime = endTime?.toLongOrNull()
        request.pageNum = 1
        defeatTime = false
        publishTimeRange()
    }

    /** Back to the default range, the current month up to today (as GetShopLogReq.reset sets it). */
    fun resetTimeFilter() {
        request.startTime = null
        request.endTime = null
        request.setCurrentMonth()
        request.pageNum = 1
        defeatTime = true
        publishTimeRange()
    }

    /**
     * Publishes the request's range on [resultLiveData]: each bound as a server-time date
     * (yyyy-MM-dd), blank when the request has none.
     */
    fun publishTimeRange() {
        val format = ServerTimeFormatter.getDateFormat("yyyy-MM-dd")
        resultLiveData.value = LogTimeRange(
            begin = request.startTime?.let { format.format(it) } ?: "",
            end = request.endTime?.let { format.format(it) } ?: "",
        )
    }

    /** A date range as display texts. */
    data class LogTimeRange(val begin: String, val end: String)

    val adapter = PagingMultiTypeAdapter(
        LogDiffCallback()
    )

    fun initData(shopId:String?){
        repo.primary = shopId
        publishTimeRange()

        launchRequest {
            // Page size 20; each new paging snapshot is handed to the adapter
            Pager(PageConfig(20, 1, 0, 56), null){
                // Pager calls this factory again on each refresh or invalidation, so it must
                // return a new source every time.
                repo.getShopOpLog()
            }.flow.cachedIn(viewModelScope).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /**
     * The log pages of the shop [MultiKindHolder.primary] (an enterprise token, or null for the
     * current shop) from the request in [MultiKindHolder.secondary]; a new source each call.
     */
    private fun MultiKindHolder.getShopOpLog(): ShopLogPagingSource =
        ShopLogPagingSource(secondary as GetShopLogReq, primary as String?)

    class LogDiffCallback: DiffUtil.ItemCallback<ShopLogRsp>() {
        override fun areItemsTheSame(oldItem: ShopLogRsp, newItem: ShopLogRsp): Boolean {
            // Equality decides identity, so an item with any changed field counts as removed and
            // re-inserted, not updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ShopLogRsp, newItem: ShopLogRsp): Boolean {
            return oldItem == newItem
        }

    }
}
