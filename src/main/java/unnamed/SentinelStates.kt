package unnamed

/*
 * Shared sentinel markers.
 */
object SentinelStates {
    @JvmField
    val nullState = Marker("NULL", 4)
    @JvmField
    val uninitializedState = Marker("UNINITIALIZED", 4)
    @JvmField
    val doneState = Marker("DONE", 4)
}
