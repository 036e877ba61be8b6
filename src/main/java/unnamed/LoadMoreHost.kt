/*
 * Contract for a list host that reports its load-more status and starts loading more on request.
 */
package unnamed

import com.eltator.baseui.rv.LoadMoreStatus

interface LoadMoreHost {
    fun getLoadMoreStatus(): LoadMoreStatus
    fun loadMore()
}
