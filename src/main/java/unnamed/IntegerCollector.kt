/*
 * A Flow of Int whose collect returns at once and never emits a value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// no op
class IntegerCollector : Flow<Int> {
	override suspend fun collect(collector: FlowCollector<Int>) { }
}
