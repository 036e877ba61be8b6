package unnamed

/** The coroutine waiting for a service connection, under the name some callers use. */
typealias ServiceContinuation<T> = kotlin.coroutines.Continuation<T>
