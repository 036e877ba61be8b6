package com.eltator.baseui.pagingfragment.viewmodels

import com.eltator.baseui.pagingfragment.model.BaseListItem
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData

class BaseListViewModelQueryPostCollector<D : BaseListItem>(
    private val downstream: FlowCollector<PagingData<D>>,
) : FlowCollector<Unit> {

    // Every query signal is turned into the empty holder
    override suspend fun emit(value: Unit) {
        // The Unit signal carries no data, so each signal becomes exactly one empty holder
        // downstream.
        downstream.emit(PagingData.empty())
    }

}
