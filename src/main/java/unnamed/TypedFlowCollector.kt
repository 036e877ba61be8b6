/*
 * An abstract FlowCollector with no members, so subclasses must supply emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

abstract class TypedFlowCollector<T> : FlowCollector<T> {

}
