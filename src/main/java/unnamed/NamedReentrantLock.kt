/*
 * Instances built with the same name share one ReentrantLock, created on first use in a companion
 * map guarded by the companion's monitor; trackHoldTime only decides whether a MultiKindHolder is
 * made.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class NamedReentrantLock(name: String, trackHoldTime: Boolean) {
    private val lock: ReentrantLock
    private val logger: MultiKindHolder?

    init {
        lock = synchronized(Companion) {
            locksByName.getOrPut(name) { ReentrantLock() }
        }
        logger = if (trackHoldTime) MultiKindHolder(name) else null
    }

    companion object {
        private val locksByName = LinkedHashMap<String, ReentrantLock>()
    }
}
