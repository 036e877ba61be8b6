package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow

interface ServiceBroadcastSource {
    fun register(context: Context, config: ServiceConfig)

    /**
     * Returns a flow of broadcast
     */
    fun broadcastFlow(): Flow<*>

    /**
     * The result is nullable, so callers must handle a null reply.
     */
    suspend fun <T> awaitBroadcast(request: Any, responseClazz: Class<T>): T?

    /** The service's connection state events. */
    fun stateEvent(): Flow<Pair<String, String>>

    /** The broadcasts of [responseClazz] (annotated with RouteMapping); null when it is not. */
    fun <T> subscribeBroadcast(responseClazz: Class<T>): Flow<T>?

    /**
     * Subscribes to the broadcast of the specified service.
     */
    fun subscribe(serviceType: Class<*>): Flow<*>
}
