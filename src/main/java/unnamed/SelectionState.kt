/*
 * Contract for a selection that reports its count, can be cleared and reports readiness.
 */
package unnamed

interface SelectionState {

    fun getCount(): Int

    fun clear()

    fun isReady(): Boolean

}
