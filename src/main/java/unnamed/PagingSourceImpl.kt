/*
 * A PagingSource base adding a mutable currentPage that starts at 0.
 */
package unnamed

import androidx.paging.PagingSource

abstract class PagingSourceImpl<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    var currentPage = 0
}
