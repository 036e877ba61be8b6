/*
 * Another bodiless ValueCollector implementation, generic in T, declaring no members.
 */
package unnamed

class EmptyFlowCollectorT<T> : ValueCollector<T>
