package com.eltator.baseui.rv.paging

import kotlinx.coroutines.flow.FlowCollector

class QuickPagingFilterCollector(
    private val downstream: FlowCollector<QuickPagingEvent>,
) : FlowCollector<QuickPagingEvent> {

    // Only states of the first page are passed on
    override suspend fun emit(value: QuickPagingEvent) {
        // Events for any other page are dropped.
        if (value.page == 1) {
            downstream.emit(value)
        }
    }

}
