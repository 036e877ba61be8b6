package com.eltator.baseui.rv.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuickPagingFilterFlow(
    private val upstream: Flow<PageEvent2>,
) : Flow<PageEvent2> {

    /**
     * Each collect runs upstream again through a fresh filter.
     */
    override suspend fun collect(collector: FlowCollector<PageEvent2>) {
        upstream.collect(QuickPagingFilterCollector(collector))
    }

}
