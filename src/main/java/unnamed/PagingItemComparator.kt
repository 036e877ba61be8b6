package unnamed

import com.eltator.baseui.rv.paging.PageEvent2

/**
 * Declares nothing beyond Flow2 of PageEvent2.
 */
class PagingItemComparator
    : Flow2<PageEvent2>
