/*
 * Abstract collector type for flows of paging PageEvent values.
 */
package unnamed

import androidx.paging.PageEvent
import kotlinx.coroutines.flow.FlowCollector

abstract class PageEventCollector: FlowCollector<PageEvent<Any?>>
