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
    suspend fun awaitBroadcast(message: Any, serviceType: Class<*>): Any?

    /**
     * Subscribes to the broadcast of the specified service.
     */
    fun subscribe(serviceType: Class<*>): Flow<*>
}
