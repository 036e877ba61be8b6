/*
 * Flow that emits nothing: collect returns at once without calling the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyCollectorFlow : Flow<Any> {
    override suspend fun collect(collector2: FlowCollector<Any>) {
        // Do Nothing
    }

}
