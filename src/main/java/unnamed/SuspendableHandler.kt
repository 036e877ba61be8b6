/*
 * Combines a message sink and a coroutine scope provider with a suspending handler that takes a
 * Collector.
 */
package unnamed

interface SuspendableHandler<T> : MessageSink<T>, CoroutineScopeProvider {
    suspend fun handleSuspend(collector: Collector): Any?
}
