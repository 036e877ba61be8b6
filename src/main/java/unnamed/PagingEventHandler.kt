/*
 * Declares an EventCollector of PageEvent values, with no body of its own.
 */
package unnamed

import androidx.paging.PageEvent

class PagingEventHandler : EventCollector<PageEvent<Any>>
