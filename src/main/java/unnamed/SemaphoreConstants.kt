/*
 * Tuning values looked up by property name with defaults (100 spin cycles, segment size 16), plus
 * named marker objects for semaphore slot states.
 */
package unnamed

object SemaphoreConstants {
    @JvmField
    val maxSpinCycles: Int = getInt("kotlinx.coroutines.semaphore.maxSpinCycles", 100)
    @JvmField
    val permitSymbol = ObjectFormatter("PERMIT", 4)
    @JvmField
    val takenSymbol = ObjectFormatter("TAKEN", 4)
    @JvmField
    val brokenSymbol = ObjectFormatter("BROKEN", 4)
    @JvmField
    val cancelledSymbol = ObjectFormatter("CANCELLED", 4)
    @JvmField
    val segmentSize: Int = getInt("kotlinx.coroutines.semaphore.segmentSize", 16)
}
