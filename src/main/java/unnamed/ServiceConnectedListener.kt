package unnamed

import com.eltator.imsocket.remote.IIMService
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for the long-link service: on the "connected" event (4) it resumes [continuation] with the
 * bound service, once, and stops listening.
 */
class ServiceConnectedListener(private val continuation: CancellableContinuation<IIMService>) : IntListener {
    override fun onIndexChanged(index: Int) {
        if (index != 4) return
        val service = IMServiceConnection.imService ?: return
        IMServiceConnection.removeIMEventListener(this)
        if (continuation.isActive) continuation.resume(service)
    }
}
