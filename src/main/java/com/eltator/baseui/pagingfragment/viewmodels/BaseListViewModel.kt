package com.eltator.baseui.pagingfragment.viewmodels

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.BaseViewModel
import com.eltator.baseui.pagingfragment.model.BaseListItem
import androidx.paging.PagingData
import com.eltator.baseui.pagingfragment.paging.BaseListPagingSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 列表页面的基础ViewModel
 */
abstract class BaseListViewModel<D : BaseListItem> : BaseViewModel() {
    val refreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingMore: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    // 列表数据是否还有更多
    protected var hasMore = true

    /**
     * A rendezvous channel with no buffer, so a send suspends until a collector receives it and
     * signals are never queued.
     */
    protected val queryChannel = Channel<Unit>()

    /** True until the list screen has started collecting; the screen clears it. */
    var hasInit = true

    /** Makes the paging source of a new load of the list. */
    abstract fun initBaseListPagingSource(): BaseListPagingSource<D>

    /** An empty page for each query signal, so a new query first clears the list. */
    fun queryPost(): Flow<PagingData<D>> = BaseListViewModelQueryPostFlow(queryChannel.receiveAsFlow())
}
