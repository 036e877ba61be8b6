/*
 * A ValueCollector implementation that declares no members of its own.
 */
package unnamed

class EmptyFlowCollector<T> : ValueCollector<T>
