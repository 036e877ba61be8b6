package unnamed

/** Where coroutine work runs, under the name some callers use. */
typealias AppDispatchers = CoroutineDispatchers
