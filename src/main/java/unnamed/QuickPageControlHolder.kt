package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.eltator.baseui.rv.paging.QuickPagingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What quickPaging hands back: the latest page event (null before the first load) and the pager
 * whose [flow] gives the pages.
 */
class QuickPageControlHolder<DATA : Any>(
    val pageEvents: StateFlow<QuickPagingEvent?>,
    val pager: Pager<Int, DATA>,
) {
    val flow: Flow<PagingData<DATA>>
        get() = pager.flow
}

/**
 * The paging setup: [pageSize] items a page, the next page fetched [prefetchDistance] items before
 * the end, [initialLoadSize] items on the first load, at most [maxSize] items kept.
 */
fun PageLoadConfig(pageSize: Int, prefetchDistance: Int, initialLoadSize: Int, maxSize: Int): PagingConfig =
    PagingConfig(
        pageSize = pageSize,
        prefetchDistance = prefetchDistance,
        initialLoadSize = initialLoadSize,
        maxSize = maxSize,
    )
