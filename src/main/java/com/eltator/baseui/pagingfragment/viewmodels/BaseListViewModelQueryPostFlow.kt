package com.eltator.baseui.pagingfragment.viewmodels

import com.eltator.baseui.pagingfragment.model.BaseListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PagingEventHolder

class BaseListViewModelQueryPostFlow(
    private val upstream: Flow<Unit>,
) : Flow<PagingEventHolder<BaseListItem>> {

    /**
     * Each collect starts a new collection of upstream, and every signal from it is mapped by the
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<PagingEventHolder<BaseListItem>>) {
        upstream.collect(BaseListViewModelQueryPostCollector(collector))
    }

}
