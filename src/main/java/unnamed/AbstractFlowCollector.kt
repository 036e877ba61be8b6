/*
 * Abstract base that leaves a FlowCollector's emit to subclasses.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

abstract class AbstractFlowCollector<T> : FlowCollector<T>
