/*
 * Turns each Unit signal from the upstream flow into one empty PagingData for the collector.
 */
package com.eltator.baseui.pagingfragment.viewmodels

import com.eltator.baseui.pagingfragment.model.BaseListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData

class BaseListViewModelQueryPostFlow<D : BaseListItem>(
    private val upstream: Flow<Unit>,
) : Flow<PagingData<D>> {

    /**
     * Each collect collects upstream again through a fresh mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<D>>) {
        upstream.collect(BaseListViewModelQueryPostCollector(collector))
    }

}
