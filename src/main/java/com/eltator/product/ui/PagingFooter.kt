package com.eltator.product.ui

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import unnamed.LoadState
import unnamed.StateAdapter
import androidx.paging.LoadState as PagingLoadState

/**
 * This paged list followed by [footer], which shows the state of loading the next page (loading,
 * failed, or no more pages), as paging's withLoadStateFooter does for its own footers.
 */
fun PagingDataAdapter<*, *>.withLoadStateFooter(footer: StateAdapter<*>): ConcatAdapter {
    addLoadStateListener { states ->
        footer.updateState(
            when (val append = states.append) {
                is PagingLoadState.Loading -> LoadState.Loading
                is PagingLoadState.Error -> LoadState.Error(append.error)
                is PagingLoadState.NotLoading ->
                    if (append.endOfPaginationReached) LoadState.End(itemCount > 0) else LoadState.NotLoading(false)
            }
        )
    }
    return ConcatAdapter(this, footer)
}
