/*
 * Finds a usable connection for a call. It keeps the call's current connection while that still
 * fits the address; otherwise it tries the pool, then picks a route and connects a new connection.
 * Route state (the selector, the current selection and a saved route) lives in fields and lasts
 * across loop passes and calls, so later attempts continue where earlier ones stopped. Each
 * candidate is health-checked. An unhealthy one is closed to new exchanges, and the loop retries
 * while routes remain. trackFailure counts failure kinds in counters that findConnection zeroes.
 */
package unnamed

import okhttp3.Address

import java.io.IOException
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.RouteSelector
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException

class ExchangeFinder(
    val connectionPool: RealConnectionPool,
    val address: Address,
    val call: RealCall,
    val eventListener: EventListener,
) {
    /**
     * Created lazily on the first pass that runs out of selected routes, then reused.
     */
    var routeSelector: RouteSelector? = null

    /**
     * Routes from the latest selector step; each new connection takes one of them.
     */
    var routeSelection: RouteSelector.Selection? = null

    /**
     * The three failure counters are raised by trackFailure and zeroed whenever findConnection
     * looks beyond the call's own connection.
     */
    var refusedStreamCount = 0

    var connectionShutdownCount = 0

    var otherFailureCount = 0

    /**
     * Set when a newly connected route loses to a pooled connection, so a later pass tries it
     * first without a new selection; trackFailure clears it.
     */
    var nextRouteToTry: Route? = null

    fun findConnection(
        connectionRetryEnabled: Boolean,
        doExtensiveHealthChecks: Boolean,
        connectTimeout: Int,
        readTimeout: Int,
        writeTimeout: Int,
    ): RealConnection {
        // Cancellation ends the loop and falls through to the Canceled exception.
        while (!call.isCanceled()) {
            val connection: RealConnection = run candidate@{
                // Keep the call's current connection only while it still accepts exchanges for the same host and port.
                val callConnection = call.connection
                if (callConnection != null) {
                    // Under the connection's lock, a connection that still takes exchanges for the
                    // same host and port is kept (null result). Otherwise it is released, and the
                    // value returned by the release is closed outside the lock.
                    val toClose = synchronized(callConnection) {
                        if (!callConnection.noNewExchanges) {
                            val connectedUrl = callConnection.route().address.url
                            val url = address.url
                            if (connectedUrl.port == url.port && connectedUrl.host == url.host) {
                                null
                            } else {
                                call.releaseConnectionNoEvents()
                            }
                        } else {
                            call.releaseConnectionNoEvents()
                        }
                    }
                    // A connection still on the call means it was kept, so nothing can be pending
                    // to close.
                    if (call.connection != null) {
                        check(toClose == null)
                        return@candidate callConnection
                    }
                    toClose?.closeQuietly()
                    eventListener.connectionReleased(call, callConnection)
                }

                refusedStreamCount = 0
                connectionShutdownCount = 0
                otherFailureCount = 0

                // First pool lookup, made without a route list.
                if (connectionPool.callAcquirePooledConnection(address, call, null, false)) {
                    val result = call.connection!!
                    eventListener.connectionAcquired(call, result)
                    return@candidate result
                }

                val routes: List<Route>?
                val route: Route
                val localNextRoute = nextRouteToTry

                // A saved route is used once, then cleared.
                if (localNextRoute != null) {
                    nextRouteToTry = null
                    routes = null
                    route = localNextRoute
                } else {
                    val localRouteSelection = routeSelection
                    if (localRouteSelection != null && localRouteSelection.hasNext()) {
                        routes = null
                        route = localRouteSelection.next()
                    } else {
                        // When the current selection is used up, the selector yields a new
                        // selection, and its routes drive the second pool lookup.
                        val localRouteSelector = routeSelector
                            ?: RouteSelector(address, call.client.routeDatabase, call, eventListener).also { routeSelector = it }
                        val newRouteSelection = localRouteSelector.next()
                        routeSelection = newRouteSelection
                        routes = newRouteSelection.routes

                        // A canceled call stops here, before the second lookup and the connect.
                        if (call.isCanceled()) {
                            throw IOException("Canceled")
                        }

                        if (connectionPool.callAcquirePooledConnection(address, call, routes, false)) {
                            val result = call.connection!!
                            eventListener.connectionAcquired(call, result)
                            return@candidate result
                        }

                        route = newRouteSelection.next()
                    }
                }

                val newConnection = RealConnection(connectionPool, route)

                // Exposed to the call while connecting so a cancel can reach it, and cleared in
                // finally even when connect throws.
                call.connectionToCancel = newConnection

                try {
                    newConnection.connect(connectTimeout, readTimeout, writeTimeout, connectionRetryEnabled, call, eventListener)
                } finally {
                    call.connectionToCancel = null
                }

                // Records the route as connected in the client's route database.
                call.client.routeDatabase.connected(newConnection.route())

                // Third lookup, after connecting. If the pool now supplies a connection, the new
                // socket is closed and its route is kept in nextRouteToTry for a later pass.
                if (connectionPool.callAcquirePooledConnection(address, call, routes, true)) {
                    val result = call.connection!!
                    nextRouteToTry = route
                    newConnection.socket().closeQuietly()
                    eventListener.connectionAcquired(call, result)
                    return@candidate result
                }

                // The connection is added to the pool, cleanup is scheduled and the connection is
                // attached to the call, all while holding its lock.
                synchronized(newConnection) {
                    connectionPool.connections.add(newConnection)
                    connectionPool.cleanupQueue.schedule(connectionPool.cleanupTask)
                    call.acquireConnectionNoEvents(newConnection)
                }

                eventListener.connectionAcquired(call, newConnection)
                newConnection
            }

            if (connection.isHealthy(doExtensiveHealthChecks)) {
                return connection
            }

            // An unhealthy connection takes no new exchanges, so the next pass will not keep it.
            connection.noNewExchanges()

            // A saved route, or a selection that is missing or not exhausted, means retry.
            // Otherwise the loop throws "exhausted all routes" only when an existing selector has
            // no more selections.
            if (nextRouteToTry != null) continue
            if (routeSelection?.hasNext() ?: true) continue
            if (!(routeSelector?.hasNext() ?: true)) {
                throw IOException("exhausted all routes")
            }
        }
        throw IOException("Canceled")
    }

    /**
     * Classifies a failure. A REFUSED_STREAM stream reset counts as refused, and a connection
     * shutdown has its own counter. Any other reset or exception counts as other. The saved route
     * is always dropped.
     */
    fun trackFailure(e: IOException) {
        nextRouteToTry = null

        when (e) {
            is StreamResetException -> {
                if (e.errorCode == ErrorCode.REFUSED_STREAM) {
                    refusedStreamCount++
                } else {
                    otherFailureCount++
                }
            }

            is ConnectionShutdownException -> {
                connectionShutdownCount++
            }

            else -> {
                otherFailureCount++
            }
        }
    }
}
