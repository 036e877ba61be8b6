package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Receives the IM service's event codes (registered with IMServiceConnection) and passes them on
 * as [events]; codes arriving while no one collects are kept up to the buffer size.
 */
class ServiceEventListener : IntListener {
    private val eventFlow = MutableSharedFlow<Int>(extraBufferCapacity = 16)

    val events: SharedFlow<Int>
        get() = eventFlow

    override fun onIndexChanged(index: Int) {
        eventFlow.tryEmit(index)
    }
}
