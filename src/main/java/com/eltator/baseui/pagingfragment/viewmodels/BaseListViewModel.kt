package com.eltator.baseui.pagingfragment.viewmodels

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.BaseViewModel
import com.eltator.baseui.pagingfragment.model.BaseListItem
import com.eltator.messagecenter2.noticecenter.vm.NoticeCenterPagingSource
import kotlinx.coroutines.channels.Channel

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

    abstract fun getNoticeViewModel(): NoticeCenterPagingSource
}
