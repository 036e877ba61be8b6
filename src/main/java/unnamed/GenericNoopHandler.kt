package unnamed

/**
 * Empty implementation of [FlowCollector].
 */
internal class GenericNoopHandler<T> : FlowCollector<T>
