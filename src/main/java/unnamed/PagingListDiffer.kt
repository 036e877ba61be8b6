/*
 * Builds androidx.paging.a from this instance, a ConfigHolder and the main dispatcher, then wraps
 * its l in a FlowWrapper. Declaration order matters, since each initializer reads earlier
 * properties.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class PagingListDiffer3<T : Any>(
    val diffCallback: androidx.recyclerview.widget.q.e<T>,
    val listUpdateCallback: androidx.recyclerview.widget.b,
    mainDispatcher: BaseDatabase,
    val backgroundDispatcher: BaseDatabase
) {
    var busy = false

    val mainThreadExecutor = ConfigHolder(this, 6)

    val pager = androidx.paging.a(this, mainThreadExecutor, mainDispatcher)

    val generation = AtomicInteger(0)

    init {
        FlowWrapper(pager.l, null)
    }
}
