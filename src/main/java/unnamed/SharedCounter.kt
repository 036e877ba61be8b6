/*
 * A process-wide mutable counter; @JvmField exposes it as a static field without synchronization.
 */
package unnamed

object SharedCounter {
    
    @JvmField
    var count = 0
}
