/*
 * Holds three ObjectFormatter markers, labelled NULL, UNINITIALIZED and DONE, exposed to Java as
 * static fields.
 */
package unnamed

/*
 * Shared sentinel markers.
 */
object SentinelStates {
    @JvmField
    val nullState = ObjectFormatter("NULL", 4)
    @JvmField
    val uninitializedState = ObjectFormatter("UNINITIALIZED", 4)
    @JvmField
    val doneState = ObjectFormatter("DONE", 4)
}
