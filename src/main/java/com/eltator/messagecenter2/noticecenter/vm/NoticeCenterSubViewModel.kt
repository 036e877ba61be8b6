/*
 * Holds the notice type and screen state for one notice list and gives the base list view model a
 * NoticeCenterPagingSource. That source is built from this view model and the base refreshing,
 * loadingMore and loading flags.
 */
package com.eltator.messagecenter2.noticecenter.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.UiState
import com.eltator.baseui.pagingfragment.paging.BaseListPagingSource
import com.eltator.baseui.pagingfragment.viewmodels.BaseListViewModel
import com.eltator.messagecenter2.noticecenter.model.NoticeBaseItem
import com.eltator.messagecenter2.noticecenter.model.NoticeType

class NoticeCenterSubViewModel : BaseListViewModel<NoticeBaseItem>() {
    var noticeType: String = NoticeType.ORDER.type
    var needsRefresh: Boolean = false

    val uiState = MutableLiveData<UiState>(UiState.LOADING)
    /**
     * This is the same object as uiState, not a read-only view.
     */
    val uiStateLiveData = uiState

    override fun initBaseListPagingSource(): BaseListPagingSource<NoticeBaseItem> {
        return NoticeCenterPagingSource(this, refreshing, loadingMore, loading)
    }
}
