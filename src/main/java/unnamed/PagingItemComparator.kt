package unnamed

import com.eltator.baseui.rv.paging.QuickPagingEvent

/**
 * Declares nothing beyond Flow2 of QuickPagingEvent.
 */
class PagingItemComparator
    : Flow2<QuickPagingEvent>
