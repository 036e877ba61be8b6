/*
 * Passes each outgoing client message builder to every registered listener in turn. The default
 * listener, added when the companion initializes, writes its routeTag into the header map under
 * "_route_tag". Listeners live in a copy-on-write list, so one added during a dispatch is seen
 * only by later dispatches.
 */
package unnamed

import com.eltator.platform.service.ServiceMessages
import java.util.concurrent.CopyOnWriteArrayList

class RouteTagInjector {
    class RouteTagListener : Listener {
        var routeTag: String? = null
        override fun onMessage(messageBuilder: ServiceMessages.ClientMessage.Builder) {
            val routeTag: String? = routeTag
            messageBuilder.internalGetMutableHeader().mutableMap.put("_route_tag", routeTag)
        }
    }

    companion object {
        val listeners = CopyOnWriteArrayList<Listener>()
        val defaultListener = RouteTagListener()
        fun dispatch(messageBuilder: ServiceMessages.ClientMessage.Builder) {
            for (listener in listeners) {
                listener.onMessage(messageBuilder)
            }
        }

        init {
            defaultListener.routeTag = ""
            listeners.add(defaultListener)
        }
    }

    interface Listener {
        fun onMessage(messageBuilder: ServiceMessages.ClientMessage.Builder)
    }
}
