/*
 * Builds a paging holder around a caller's page loader and shares each source's reported state
 * through one flow.
 */
package com.eltator.baseui.rv.paging

import androidx.paging.Pager
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PageLoadConfig
import unnamed.QuickPageControlHolder

fun <DATA : Any> quickPaging(
    loader: suspend (Int, Int) -> Pair<List<DATA>, Boolean>?
): QuickPageControlHolder<DATA> {
    // Stays null until a source reports its first event.
    val stateFlow = MutableStateFlow<QuickPagingEvent?>(null)
    val onState: suspend (QuickPagingEvent) -> Unit = {
        stateFlow.value = it
    }
    return QuickPageControlHolder(
        stateFlow, Pager(PageLoadConfig(12, 1, 12, 48), 1) {
            // Each new load gets a fresh source with the same state callback and loader.
            QuickPagingSource(onState, loader)
        }
    )
}
