/*
 * Adds a single suspending request, taking a query string, to the combined API type.
 */
package unnamed

interface SuspendRequestApi : HttpApi, TypedProvider, Configurable {
    suspend fun requestSuspend(query: String): Any?
}
