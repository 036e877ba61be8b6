/*
 * Slot that is free while index is negative. a claims it from flow.i, lowering flow.j if it is
 * larger, and returns false when the slot is already held. b resets index and job, then returns
 * flow.v of the old index.
 */
package unnamed

import kotlin.coroutines.Continuation

class FlowSlotAllocator : a1<kotlinx.coroutines.flow.c<*>>() {
    @JvmField
    var job: kotlinx.coroutines.c<*>? = null
    @JvmField
    var index = -1L

    override fun a(flow: kotlinx.coroutines.flow.c<*>): Boolean {
        if (index >= 0) return false
        val i = flow.i
        if (i < flow.j) {
            flow.j = i
        }
        index = i
        return true
    }

    override fun b(flow: kotlinx.coroutines.flow.c<*>): Array<Continuation<*>?> {
        val i = index
        index = -1L
        job = null
        return flow.v(i)
    }
}
