/*
 * Filters an event flow down to the events whose page is 1, dropping the events of later pages.
 */
package com.eltator.baseui.rv.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuickPagingFilterFlow(
    private val upstream: Flow<QuickPagingEvent>,
) : Flow<QuickPagingEvent> {

    override suspend fun collect(collector: FlowCollector<QuickPagingEvent>) {
        upstream.collect(QuickPagingFilterCollector(collector))
    }

}
