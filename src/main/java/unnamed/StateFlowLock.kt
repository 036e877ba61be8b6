/*
 * Marks a flow slot as taken. tryAcquire claims it only while lockHolder is null, by storing
 * StateFlowMarkers.NONE, and release clears it again, returning an empty array.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.StateFlowImpl

class StateFlowLock : FlowSlot<StateFlowImpl<*>>() {
    @JvmField
    val lockHolder: AtomicReference<Any> = AtomicReference<Any>(null)

    override fun tryAcquire(flow: StateFlowImpl<*>): Boolean {
        if (this.lockHolder.get() == null) {
            this.lockHolder.set(StateFlowMarkers.NONE)
            return true
        } else {
            return false
        }
    }

    override fun release(flow: StateFlowImpl<*>): Array<Resumable?> {
        // After this, the next tryAcquire succeeds again.
        this.lockHolder.set(null)
        return CommonHelper.emptyArray
    }
}
