package com.eltator.baseui.rv.paging

import kotlinx.coroutines.flow.FlowCollector

class QuickPagingFilterCollector(
    private val downstream: FlowCollector<PageEvent2>,
) : FlowCollector<PageEvent2> {

    // Only states of the first page are passed on
    override suspend fun emit(value: PageEvent2) {
        // Events for any other page are dropped.
        if (value.page == 1) {
            downstream.emit(value)
        }
    }

}
