/*
 * A flow that completes at once without emitting anything.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyNullableFlow : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) { }
}
