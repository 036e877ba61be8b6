/*
 * Mutable data holder for the open flag, lastBackTime and rate.
 */
package unnamed

data class FingerAuthInfo(
    var open: Boolean,
    var lastBackTime: Long,
    var rate: Long
)
