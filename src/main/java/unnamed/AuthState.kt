package unnamed

import com.eltator.platform.service.ServiceMessages
import java.util.Collections

/**
 * The long link's sign-in state in this process: the user bound to the link ([uid], [token]) and
 * the broadcast groups the link is subscribed to. It sits last in the dispatcher's interceptors;
 * it keeps state only and lets every message go on to the handlers.
 */
object AuthState : ExchangeMessageFilter {
    @Volatile
    @JvmField
    var uid: String? = null

    @Volatile
    @JvmField
    var token: String? = null

    @JvmField
    val subscribedGroups: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    override fun accept(message: ServiceMessages.ExchangeMessage.Builder): Boolean = false
}
