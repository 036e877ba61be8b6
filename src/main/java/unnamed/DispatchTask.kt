package unnamed

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/**
 * The critical section that CallbackDispatcher2 (the app's copy of the transport runtime's
 * scheduler) runs under its guard for one decorated event: kind 0, the only kind that
 * MultiTaskRunnable builds, stores the event for its transport context and asks the work
 * scheduler for a first upload attempt.
 */
class DispatchTask(
    val dispatcher: CallbackDispatcher2,
    val kind: Int,
    val transport: TransportContext,
    val event: EventInternal,
) : SynchronizationGuard.CriticalSection<Any?> {

    override fun execute(): Any? {
        dispatcher.decoder.persist(transport, event)
        dispatcher.transport.schedule(transport, 1)
        return null
    }
}
