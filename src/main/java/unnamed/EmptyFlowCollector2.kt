/*
 * Declares EmptyFlowCollector2 as a subclass of kotlinx.coroutines.flow.d with no members of its
 * own.
 */
package unnamed

class EmptyFlowCollector2 : kotlinx.coroutines.flow.d
